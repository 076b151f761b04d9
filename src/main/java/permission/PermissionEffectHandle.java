package permission;

import androidx.compose.runtime.DisposableEffectResult;

public final class PermissionEffectHandle implements DisposableEffectResult {

  public final PermissionStateImpl permissionState;

  public PermissionEffectHandle(PermissionStateImpl permissionState) {
    this.permissionState = permissionState;
  }

  @Override // androidx.compose.runtime.DisposableEffectResult
  public void dispose() {
    // Runs when the effect leaves composition. It drops the launcher so the state holds none
    // afterwards.
    this.permissionState.launcher = null;
  }
}
