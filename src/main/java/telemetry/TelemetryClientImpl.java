/*
 * Connection client that binds to the client telemetry service in Google Play services. GmsClient
 * calls these overrides while connecting. The start action and descriptor identify the service.
 * The required features and minimum APK version limit which service versions can connect. The
 * stored options supply the request extras, and createServiceInterface turns the returned binder
 * into a TelemetryServiceProxy.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import ipc.TelemetryFeatures;

import java.util.Objects;

public final class TelemetryClientImpl extends GmsClient {
  public final TelemetryLoggingOptions apiOptions;

  public TelemetryClientImpl(Context context, Looper looper, ClientSettings clientSettings,
      TelemetryLoggingOptions apiOptions, ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener onConnectionFailedListener) {
    // The fixed integer goes to GmsClient unchanged; the options are kept for
    // getGetServiceRequestExtraArgs.
    super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
    this.apiOptions = apiOptions;
  }

  @Override // com.google.android.gms.common.internal.GmsClient
  public final Bundle getGetServiceRequestExtraArgs() {
    TelemetryLoggingOptions apiOptions = this.apiOptions;
    // The constructor accepts any TelemetryLoggingOptions, but building the extra arguments needs a non-null
    // one.
    Objects.requireNonNull(apiOptions);
    return apiOptions.zaa();
  }

  @Override // com.google.android.gms.common.internal.GmsClient
  @NonNull
  public final String getStartServiceAction() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override // com.google.android.gms.common.internal.GmsClient
  public final Feature[] getRequiredFeatures() {
    return TelemetryFeatures.TELEMETRY_FEATURES;
  }

  @Override // com.google.android.gms.common.internal.GmsClient
  public final int getMinApkVersion() {
    return 203400000;
  }

  @Override // com.google.android.gms.common.internal.GmsClient
  public final boolean usesClientTelemetry() {
    return true;
  }

  @Override // com.google.android.gms.common.internal.GmsClient
  @Nullable
  public final IInterface createServiceInterface(IBinder iBinder) {
    if (iBinder != null) {
      // A local object comes back only when the service lives in this process. If that object is
      // already a proxy it is reused; otherwise the raw binder is wrapped for cross-process calls.
      IInterface queryLocalInterface = iBinder.queryLocalInterface(
          "com.google.android.gms.common.internal.service.IClientTelemetryService");
      return queryLocalInterface instanceof TelemetryServiceProxy
          ? (TelemetryServiceProxy) queryLocalInterface
          : new TelemetryServiceProxy(iBinder);
    }
    return null;
  }

  @Override // com.google.android.gms.common.internal.GmsClient
  @NonNull
  public final String getServiceDescriptor() {
    // Must match the descriptor string in createServiceInterface and TelemetryServiceProxy, or the
    // lookup and the proxy name a different interface.
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }
}
