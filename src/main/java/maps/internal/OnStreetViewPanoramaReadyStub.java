/*
 * Delivers a ready Street View panorama on code 1. The request's binder becomes a
 * PanoramaDelegate, either the object in the same process or a StreetViewPanoramaProxy around the
 * binder. It is wrapped in m6.h_2 and handed on through a cast of this object to m6.s_2.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnStreetViewPanoramaReadyStub extends f6.b implements OnStreetViewPanoramaReadyCallback {
    public OnStreetViewPanoramaReadyStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            IBinder binder = parcel.readStrongBinder();
            PanoramaDelegate panorama;
            // A null binder is passed on as a null panorama inside m6.h_2 rather than rejected.
            if (binder == null) {
                panorama = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                panorama = local instanceof PanoramaDelegate ? (PanoramaDelegate) local : new StreetViewPanoramaProxy(binder);
            }

            ((m6.s_2) this).b.a(new m6.h_2(panorama));
            parcel2.writeNoException();
            return true;
        }
    }
}
