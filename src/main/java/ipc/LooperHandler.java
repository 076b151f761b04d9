package ipc;

import android.os.Handler;
import android.os.Looper;

/**
 * {@link Handler} bound to a given {@link Looper}.
 */
public class LooperHandler extends Handler {
    /**
     * Messages run on the given looper's thread rather than the thread that creates this handler.
     */
    public LooperHandler(Looper looper) {
        super(looper);
    }
    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
