package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for the map-view delegate. Its codes differ from the fragment proxy's, e.g. onResume is 3
 * here but 5 there, so the numbers cannot be shared.
 */
public final class MapViewProxy extends f6.a_2 implements MapViewDelegate {
    public MapViewProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapViewDelegate", 2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = this.v();
        h6.d.b(parcel, bundle);
        this.y1(2, parcel);
    }

    @Override
    public final void onResume() {
        this.y1(3, this.v());
    }

    @Override
    public final void onDestroy() {
        this.y1(5, this.v());
    }

    @Override
    public final void onLowMemory() {
        this.y1(6, this.v());
    }

    @Override
    public final void onPause() {
        this.y1(4, this.v());
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getView() throws RemoteException {
        // The binder must be read before recycle; the reply parcel is unusable afterwards.
        Parcel parcel = this.u(8, this.v());
        com.google.android.gms.dynamic.IObjectWrapper view = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = this.v();
        h6.d.b(parcel, bundle);
        Parcel parcel2 = this.u(7, parcel);
        // The bundle is only overwritten when the reply's leading flag int is nonzero; a zero
        // leaves it as passed in.
        if (parcel2.readInt() != 0) {
            bundle.readFromParcel(parcel2);
        }
        parcel2.recycle();
    }

    @Override
    public final void onStart() {
        this.y1(12, this.v());
    }

    @Override
    public final void onStop() {
        this.y1(13, this.v());
    }

    @Override
    public final void getMapAsync(IOnSnapshotReadyCallback callback) {
        Parcel parcel = this.v();
        h6.d.c(parcel, callback);
        this.y1(9, parcel);
    }

}
