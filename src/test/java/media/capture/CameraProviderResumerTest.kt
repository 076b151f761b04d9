package media.capture

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.ResolvableFuture
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The document picture screen waits for the camera provider through CameraProviderResumer. */
@RunWith(RobolectricTestRunner::class)
class CameraProviderResumerTest {

    @Test
    fun aCameraProviderThatFailsEndsTheWaitWithItsCause() {
        val noCamera = IllegalStateException("no camera")
        val future = ResolvableFuture.create<ProcessCameraProvider>().apply { setException(noCamera) }
        val executor = Executors.newSingleThreadExecutor()
        val thrown = runCatching {
            runBlocking {
                withTimeout(10_000) {
                    suspendCancellableCoroutine<ProcessCameraProvider> { future.addListener(CameraProviderResumer(it, future), executor) }
                }
            }
        }.exceptionOrNull()
        executor.shutdown()
        // The coroutine hands on a copy of the cause, with its own stack trace.
        assertEquals(noCamera.toString(), thrown.toString())
    }
}
