/*
 * Client-side Binder proxy for a map fragment behind the descriptor given to the superclass. It
 * relays lifecycle calls, inflation, view creation and callback registration. Most methods send a
 * request with a fixed transaction code and ignore the reply. Only onSaveInstanceState and
 * onCreateView go through zzJ and read the reply parcel, then recycle it. Each integer code must
 * match the one the remote side switches on, or a different remote method runs.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentProxy extends com.google.android.gms.internal.maps.zza implements IMapLifecycleDelegate {
    public MapFragmentProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onPause() throws RemoteException {
        // Calls without arguments send the parcel from zza unchanged and read nothing back.
        this.zzc(6, this.zza());
    }

    @Override
    public final void onInflate(com.google.android.gms.dynamic.IObjectWrapper firstWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        // The wrapper goes in through zzg and the options and bundle through zze. The remote side
        // reads them in this same order, so reordering these writes would misalign every later
        // field.
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zzg(parcel, firstWrapper);
        com.google.android.gms.internal.maps.zzc.zze(parcel, googleMapOptions);
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        this.zzc(2, parcel);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        Parcel parcel2 = this.zzJ(10, parcel);
        // A nonzero int means the remote side wrote a bundle back, and it is read into the
        // caller's bundle in place. Saved state therefore comes back through the argument, not a
        // return value, and on zero the bundle stays as it was.
        if (parcel2.readInt() != 0) {
            bundle.readFromParcel(parcel2);
        }
        parcel2.recycle();
    }

    @Override
    public final void onDestroy() throws RemoteException {
        this.zzc(8, this.zza());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        this.zzc(3, parcel);
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        this.zzc(7, this.zza());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        this.zzc(9, this.zza());
    }

    @Override
    public final void onResume() throws RemoteException {
        this.zzc(5, this.zza());
    }

    @Override
    public final void onStart() throws RemoteException {
        this.zzc(15, this.zza());
    }

    @Override
    public final void onStop() throws RemoteException {
        this.zzc(16, this.zza());
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper onCreateView(com.google.android.gms.dynamic.IObjectWrapper firstWrapper, com.google.android.gms.dynamic.IObjectWrapper secondWrapper, Bundle bundle) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zzg(parcel, firstWrapper);
        com.google.android.gms.internal.maps.zzc.zzg(parcel, secondWrapper);
        com.google.android.gms.internal.maps.zzc.zze(parcel, bundle);
        // The view wrapper is built from the reply's strong binder before the reply is recycled.
        Parcel parcel2 = this.zzJ(4, parcel);
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return result;
    }

    @Override
    public final void getMapAsync(IOnSnapshotReadyCallback callback) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zzg(parcel, callback);
        this.zzc(12, parcel);
    }

}
