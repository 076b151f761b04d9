package app.compose.effect;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A [DisposableEffectResult] that does nothing when disposed.
 */
public final class NoOpDisposableEffect implements DisposableEffectResult
{
    /**
     * Disposal needs no cleanup, so the effect can be left or torn down at any time.
     */
    @Override
    public void dispose() {}
}
