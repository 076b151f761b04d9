/*
 * Declares the CLIENT_TELEMETRY Play services feature at version 1, also in a one-element array.
 */
package ipc;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY_FEATURE =
            new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES =
            new Feature[]{CLIENT_TELEMETRY_FEATURE};
}
