// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is served only from
// Google's repository): the one interface the committed binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
