/*
 * Models a permission result as either Granted, one shared instance, or Denied, which carries
 * whether a rationale should be shown. Denied compares and hashes by that flag alone. Granted
 * keeps Object identity equality, so checks compare against Granted.INSTANCE.
 */
package permission;

import androidx.compose.runtime.Stable;
import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ColumnLayoutHelpers;
@Stable
public interface PermissionStatus {

  @StabilityInferred(parameters = 0)
  final class Denied implements PermissionStatus {

    public final boolean shouldShowRationale;

    public Denied(boolean shouldShowRationale) {
      this.shouldShowRationale = shouldShowRationale;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Denied)) {
        return false;
      }
      return this.shouldShowRationale == ((Denied) other).shouldShowRationale;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Gives 1 for true and 0 for false, consistent with equals, which compares only the flag.
      return this.shouldShowRationale ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
      return ColumnLayoutHelpers.appendBoolean(
          ColumnLayoutHelpers.startBuilder("Denied(shouldShowRationale="), this.shouldShowRationale,
              ')');
    }
  }

  @StabilityInferred(parameters = 0)
  final class Granted implements PermissionStatus {

    public static final Granted INSTANCE;

    static {
      Granted granted = new Granted();
      INSTANCE = granted;
    }
  }
}
