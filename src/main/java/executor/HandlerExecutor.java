/*
 * Adapts an Android Handler to Executor: each submitted Runnable is posted to a Handler built over
 * the given Looper.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import ipc.LooperHandler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(@NonNull Looper looper) {
        handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        handler.post(runnable);
    }
}
