/*
 * Holds PendingIntent.FLAG_MUTABLE on API level S and later, otherwise 0.
 */
package ipc;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Platform flags.
 */
public final class PlatformFlags {
  public static final int PENDING_INTENT_MUTABLE_FLAG =
          (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_MUTABLE : 0;
}
