/*
 * Client-side Binder proxy that sends camera-update construction to the remote object named by the
 * descriptor given to the superclass. Each method writes its one parcelable argument into a
 * request parcel, sends it with a fixed transaction code, and wraps the binder found in the reply
 * as an IObjectWrapper.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactoryProxy extends com.google.android.gms.internal.maps.zza implements ICameraUpdateFactory {
    public CameraUpdateFactoryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zze(parcel, cameraPosition);
        // The reply is read before recycle because a recycled parcel goes back to the pool and may
        // already hold other data.
        Parcel parcel2 = this.zzJ(7, parcel);
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
        Parcel parcel = this.zza();
        com.google.android.gms.internal.maps.zzc.zze(parcel, latLng);
        Parcel parcel2 = this.zzJ(8, parcel);
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return result;
    }

}
