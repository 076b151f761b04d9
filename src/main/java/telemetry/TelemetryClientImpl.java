package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import client.ApiOptions;
import client.ClientSettings;
import client.GmsClient;

import com.google.android.gms.common.Feature;

import ipc.TelemetryFeatures;

import java.util.Objects;

import remote.ConnectionCallbacks;
import remote.OnConnectionFailedListener;

public final class TelemetryClientImpl extends GmsClient {
  public final ApiOptions apiOptions;

  public TelemetryClientImpl(Context context, Looper looper, ClientSettings clientSettings,
      ApiOptions apiOptions, ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener onConnectionFailedListener) {
    super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
    this.apiOptions = apiOptions;
  }

  @Override // client.GmsClient
  public final Bundle buildExtraArgs() {
    ApiOptions apiOptions = this.apiOptions;
    // The constructor accepts any ApiOptions, but building the extra arguments needs a non-null
    // one.
    Objects.requireNonNull(apiOptions);
    Bundle bundle = new Bundle();
    String apiName = apiOptions.apiName;
    // The api key is added only when a name is set. Otherwise the bundle goes out empty.
    if (apiName != null) {
      bundle.putString("api", apiName);
    }
    return bundle;
  }

  @Override // client.GmsClient
  @NonNull
  public final String getStartServiceAction() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override // client.GmsClient
  public final Feature[] getRequiredFeatures() {
    return TelemetryFeatures.TELEMETRY_FEATURES;
  }

  @Override // client.GmsClient
  public final int getMinApkVersion() {
    return 203400000;
  }

  @Override // client.GmsClient
  public final boolean usesClientTelemetry() {
    // Always true for this client.
    return true;
  }

  @Override // client.GmsClient
  @Nullable
  public final IInterface createServiceInterface(IBinder iBinder) {
    // A null binder yields no interface.
    if (iBinder != null) {
      // An existing local TelemetryServiceProxy is reused. Any other binder is wrapped in a new
      // proxy. The descriptor must match getServiceDescriptor and TelemetryServiceProxy.
      IInterface queryLocalInterface = iBinder.queryLocalInterface(
          "com.google.android.gms.common.internal.service.IClientTelemetryService");
      return queryLocalInterface instanceof TelemetryServiceProxy
          ? (TelemetryServiceProxy) queryLocalInterface
          : new TelemetryServiceProxy(iBinder);
    }
    return null;
  }

  @Override // client.GmsClient
  @NonNull
  public final String getServiceDescriptor() {
    // This must stay identical to the descriptor used in createServiceInterface and
    // TelemetryServiceProxy.
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }
}
