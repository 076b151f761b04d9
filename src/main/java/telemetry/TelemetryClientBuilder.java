/*
 * Factory behind TelemetryClient.API: it hands the context, looper, settings, options and both
 * callbacks unchanged to a new TelemetryClientImpl.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
  /**
   * Builds the client behind TelemetryClient.API. obj must be a TelemetryLoggingOptions, or the cast throws
   * ClassCastException.
   */
  @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
  public final Api.Client buildClient(Context context, Looper looper,
      ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener onConnectionFailedListener) {
    // The cast options become TelemetryClientImpl.apiOptions, which are read later when the
    // service request extras are built.
    return new TelemetryClientImpl(context, looper, clientSettings, ((TelemetryLoggingOptions) obj),
        connectionCallbacks, onConnectionFailedListener);
  }
}
