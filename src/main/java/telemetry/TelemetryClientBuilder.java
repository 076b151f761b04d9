package telemetry;

import android.content.Context;
import android.os.Looper;

import api.Api;

import client.ApiOptions;
import client.ClientSettings;

import remote.ConnectionCallbacks;
import remote.OnConnectionFailedListener;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
  /**
   * Builds the client behind TelemetryClient.API. obj must be an ApiOptions, or the cast throws
   * ClassCastException.
   */
  @Override // api.Api.AbstractClientBuilder
  public final Api.Client buildClient(Context context, Looper looper,
      ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener onConnectionFailedListener) {
    return new TelemetryClientImpl(context, looper, clientSettings, ((ApiOptions) obj),
        connectionCallbacks, onConnectionFailedListener);
  }
}
