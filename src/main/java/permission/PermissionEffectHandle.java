/*
 * Undo handle for a Compose DisposableEffect: dispose sets the launcher on the given
 * MutablePermissionState to null, detaching it when the effect is disposed.
 */
package permission;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.accompanist.permissions.MutablePermissionState;

public final class PermissionEffectHandle implements DisposableEffectResult {

  public final MutablePermissionState permissionState;

  public PermissionEffectHandle(MutablePermissionState permissionState) {
    this.permissionState = permissionState;
  }

  @Override // androidx.compose.runtime.DisposableEffectResult
  public void dispose() {
    this.permissionState.setLauncher$permissions_release(null);
  }
}
