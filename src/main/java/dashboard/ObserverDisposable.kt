package dashboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Detaches the observer from the owner's lifecycle when the effect leaves the composition.
 */
class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Without this the observer outlives the composition and keeps sending actions while the
        // owner lives.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
