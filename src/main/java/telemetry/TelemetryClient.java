package telemetry;

import android.content.Context;

import api.Api;
import api.GoogleApi;

import calls.SendTelemetryCall;

import client.ApiOptions;
import client.TelemetryInterface;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import ipc.TelemetryFeatures;

import remote.RemoteCall;

import tasks.Task;

/**
 * Sends TelemetryData as remote calls through API. A new call is built for every send.
 */
public final class TelemetryClient extends GoogleApi implements TelemetryInterface {
  public static final Api API;

  static {
    Api.ClientKey clientKey = new Api.ClientKey();
    // The new ClientKey ties this Api to TelemetryClientBuilder.
    API = new Api<>("ClientTelemetry.API", new TelemetryClientBuilder(), clientKey);
  }

  public TelemetryClient(Context context, ApiOptions apiOptions) {
    super(context, API, apiOptions, Settings.DEFAULT_SETTINGS);
  }

  @Override // client.TelemetryInterface
  public final Task<Void> sendTelemetryData(TelemetryData telemetryData) {
    RemoteCall.Builder builder = new RemoteCall.Builder();
    // Each call declares the client-telemetry feature it needs, and autoResolve is kept off.
    builder.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY_FEATURE};
    builder.autoResolve = false;
    builder.call = new SendTelemetryCall(telemetryData);
    return doWrite(2, builder.build());
  }
}
