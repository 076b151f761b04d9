package app.ui.common;

import androidx.compose.runtime.DisposableEffectResult;

import com.a2a.wallet.components.ui.common.CommonKt;

/**
 * Ties a registration's lifetime to a Compose effect: leaving the composition removes it.
 */
public final class DisposableRemover implements DisposableEffectResult {
    public final CommonKt.Registration registration;

    public DisposableRemover(CommonKt.Registration registration) {
        this.registration = registration;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // Each dispose call goes to remove, so a second dispose removes again.
        this.registration.remove();
    }
}
