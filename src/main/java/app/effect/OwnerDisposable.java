package app.effect;

import androidx.compose.runtime.DisposableEffectResult;

import owner.Owner;

/**
 * Ties the owner's lifecycle to a Compose disposable effect, releasing it when the effect leaves
 * composition.
 */
public final class OwnerDisposable implements DisposableEffectResult {
    public final Owner owner;

    public OwnerDisposable(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void dispose() {
        // Runs once per disposal, when the effect leaves composition or its keys change.
        owner.lifecycle.release();
    }
}
