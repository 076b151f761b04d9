/*
 * Client-side Binder proxy implementing MapViewDelegate. Each method packs its arguments into a
 * request parcel and sends it, with a fixed transaction code, under the descriptor passed to the
 * superclass. Only getView and onSaveInstanceState read a reply, and both recycle it before
 * returning. For calls with the same names these codes differ from those in MapFragmentProxy, so
 * the two proxies cannot share them.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapViewProxy extends com.google.android.gms.internal.maps.zza implements MapViewDelegate {
    public MapViewProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        this.zzc(2, parcel);
    }

    @Override
    public final void onResume() throws RemoteException {
        this.zzc(3, this.zza());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        this.zzc(5, this.zza());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        this.zzc(6, this.zza());
    }

    @Override
    public final void onPause() throws RemoteException {
        this.zzc(4, this.zza());
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getView() throws RemoteException {
        // The request has no arguments, and the reply's strong binder is wrapped as the view
        // before the parcel is recycled.
        Parcel parcel = this.zzJ(8, this.zza());
        com.google.android.gms.dynamic.IObjectWrapper view = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        Parcel parcel2 = this.zzJ(7, parcel);
        // Zero means no bundle came back, so the caller's bundle is left unchanged; otherwise it
        // is overwritten from the reply.
        if (parcel2.readInt() != 0) {
            bundle.readFromParcel(parcel2);
        }
        parcel2.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        this.zzc(12, this.zza());
    }

    @Override
    public final void onStop() throws RemoteException {
        this.zzc(13, this.zza());
    }

    @Override
    public final void getMapAsync(IOnSnapshotReadyCallback callback) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zzg(parcel, callback);
        this.zzc(9, parcel);
    }

}
