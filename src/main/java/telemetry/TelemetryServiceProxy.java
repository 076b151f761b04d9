package telemetry;

import android.os.IBinder;

import binder.ProxyBase;

public final class TelemetryServiceProxy extends ProxyBase {
  public TelemetryServiceProxy(IBinder iBinder) {
    // This descriptor must match the one queried and returned in TelemetryClientImpl.
    super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
  }
}
