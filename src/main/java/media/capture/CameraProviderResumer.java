package media.capture;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.Continuation;

/**
 * A [Runnable] that resumes a [Continuation] with the result of a [ListenableFuture].
 */

public final class CameraProviderResumer implements Runnable {
    public final Continuation<ProcessCameraProvider> continuation;
    public final ListenableFuture<ProcessCameraProvider> future;

    public CameraProviderResumer(Continuation<? super ProcessCameraProvider> continuation, ListenableFuture<ProcessCameraProvider> future) {
        this.continuation = (Continuation<ProcessCameraProvider>) continuation;
        this.future = future;
    }

    @Override
    public final void run() {
        // get() is called on the running thread; if it throws, the exception is rethrown and the
        // continuation is never resumed.
        try {
            continuation.resumeWith(future.get());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
