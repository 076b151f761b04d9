package media.capture;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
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
        // get() is called on the running thread; if the future failed or was cancelled, the
        // continuation is resumed with that failure (the future's own cause where it has one).
        try {
            continuation.resumeWith(future.get());
        } catch (Throwable thrown) {
            continuation.resumeWith(ResultKt.createFailure(thrown instanceof ExecutionException ? thrown.getCause() : thrown));
        }
    }

}
