package app.effect;

import androidx.compose.runtime.DisposableEffectResult;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Ties the scanner view's camera to a Compose disposable effect, pausing it when the effect leaves
 * composition.
 */
public final class OwnerDisposable implements DisposableEffectResult {
    public final DecoratedBarcodeView owner;

    public OwnerDisposable(DecoratedBarcodeView owner) {
        this.owner = owner;
    }

    @Override
    public void dispose() {
        // Runs once per disposal, when the effect leaves composition or its keys change.
        owner.getBarcodeView().pause();
    }
}
