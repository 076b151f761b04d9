/*
 * Client-side entry point for sending telemetry records to Google Play services. The static API
 * object ties together a name, TelemetryClientBuilder and a client key. log wraps each record in a
 * task call that the GoogleApi base sends as a best-effort write.
 */
package telemetry;

import android.content.Context;

import calls.SendTelemetryCall;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import ipc.TelemetryFeatures;

public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
  public static final Api API;

  static {
    Api.ClientKey clientKey = new Api.ClientKey();
    // Built once during class initialization, so it exists before any constructor passes it to
    // GoogleApi.
    API = new Api<>("ClientTelemetry.API", new TelemetryClientBuilder(), clientKey);
  }

  public TelemetryClient(Context context, TelemetryLoggingOptions apiOptions) {
    super(context, API, apiOptions, Settings.DEFAULT_SETTINGS);
  }

  @Override // com.google.android.gms.common.internal.TelemetryLoggingClient
  public final Task<Void> log(TelemetryData telemetryData) {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    builder.setFeatures(new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY_FEATURE});
    // Missing features are not resolved automatically, so the call relies on the service already
    // offering CLIENT_TELEMETRY_FEATURE.
    builder.setAutoResolveMissingFeatures(false);
    builder.run(new SendTelemetryCall(telemetryData));
    return doBestEffortWrite(builder.build());
  }
}
