// Stands in for LitePal's org.litepal.crud.callback.FindMultiCallback (LitePal is not served).
package org.litepal.crud.callback;

import java.util.List;

/** Receives the rows of a findAsync query on the main looper. */
public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}
