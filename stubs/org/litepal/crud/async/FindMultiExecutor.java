// Stands in for LitePal's org.litepal.crud.async.FindMultiExecutor (LitePal is not served).
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;

/** Holds the rows a findAsync query read and hands them to the listener through the main looper. */
public class FindMultiExecutor<T> {
    private final List<T> result;

    /**
     * Rows come already read, unlike LitePal, which queries on a background thread when listen is
     * called.
     */
    public FindMultiExecutor(List<T> result) {
        this.result = result;
    }

    public void listen(final FindMultiCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onFinish(result);
        });
    }
}
