/*
 * Contract for a permission holder: request the permission, read its current PermissionStatus.
 */
package permission;

import androidx.compose.runtime.Stable;

@Stable
public interface PermissionState {
  void requestPermission();

  PermissionStatus getStatus();
}
