/*
 * Undo handle for a Compose DisposableEffect: dispose removes the stored observer from the stored
 * lifecycle, so both must be the pair registered earlier.
 */
package permission;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverHandle implements DisposableEffectResult {

  public final Lifecycle lifecycle;

  public final LifecycleEventObserver observer;

  public LifecycleObserverHandle(Lifecycle lifecycle, LifecycleEventObserver observer) {
    this.lifecycle = lifecycle;
    this.observer = observer;
  }

  @Override // androidx.compose.runtime.DisposableEffectResult
  public void dispose() {
    this.lifecycle.removeObserver(this.observer);
  }
}
