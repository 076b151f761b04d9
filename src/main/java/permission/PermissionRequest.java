/*
 * Empty marker interface, flagged @Stable for Compose, with no members.
 */
package permission;

import androidx.compose.runtime.Stable;

@Stable
public interface PermissionRequest {
}
