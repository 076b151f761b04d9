package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Proxy that turns each fragment-delegate method into a call with a fixed transaction code on the
 * remote binder. Each code and argument order must match the remote side.
 */
public final class MapFragmentProxy extends f6.a_2 implements IMapFragmentDelegate {
    public MapFragmentProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 2);
    }

    @Override
    public final void onCreate() {
        this.y1(6, this.v());
    }

    @Override
    public final void onCreateView(com.google.android.gms.dynamic.IObjectWrapper firstWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) {
        // Argument order is part of the wire format: first wrapper, then options, then bundle.
        // Reordering these writes breaks decoding on the remote side.
        Parcel parcel = this.v();
        h6.d.c(parcel, firstWrapper);
        h6.d.b(parcel, googleMapOptions);
        h6.d.b(parcel, bundle);
        this.y1(2, parcel);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = this.v();
        h6.d.b(parcel, bundle);
        Parcel parcel2 = this.u(10, parcel);
        // The reply starts with a flag int. The bundle is refilled from the reply only when the
        // flag is nonzero; otherwise it keeps what it held.
        if (parcel2.readInt() != 0) {
            bundle.readFromParcel(parcel2);
        }
        parcel2.recycle();
    }

    @Override
    public final void onPause() {
        this.y1(8, this.v());
    }

    @Override
    public final void onCreateMapState(Bundle bundle) {
        Parcel parcel = this.v();
        h6.d.b(parcel, bundle);
        this.y1(3, parcel);
    }

    @Override
    public final void onDestroy() {
        this.y1(7, this.v());
    }

    @Override
    public final void onLowMemory() {
        this.y1(9, this.v());
    }

    @Override
    public final void onResume() {
        this.y1(5, this.v());
    }

    @Override
    public final void onStart() {
        this.y1(15, this.v());
    }

    @Override
    public final void onStop() {
        this.y1(16, this.v());
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper onInflateView(com.google.android.gms.dynamic.IObjectWrapper firstWrapper, com.google.android.gms.dynamic.IObjectWrapper secondWrapper, Bundle bundle) throws RemoteException {
        Parcel parcel = this.v();
        h6.d.c(parcel, firstWrapper);
        h6.d.c(parcel, secondWrapper);
        h6.d.b(parcel, bundle);
        Parcel parcel2 = this.u(4, parcel);
        // The binder is read before the reply is recycled, because a recycled Parcel must not be
        // read again.
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return result;
    }

    @Override
    public final void getMapAsync(IOnSnapshotReadyCallback callback) {
        Parcel parcel = this.v();
        h6.d.c(parcel, callback);
        this.y1(12, parcel);
    }

}
