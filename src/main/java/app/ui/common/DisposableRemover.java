/*
 * Links a back-press callback to a Compose disposable effect: when the effect is disposed, the
 * callback is removed from every dispatcher it was added to.
 */
package app.ui.common;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.activity.OnBackPressedCallback;

public final class DisposableRemover implements DisposableEffectResult {
    public final OnBackPressedCallback registration;

    public DisposableRemover(OnBackPressedCallback registration) {
        this.registration = registration;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        this.registration.remove();
    }
}
