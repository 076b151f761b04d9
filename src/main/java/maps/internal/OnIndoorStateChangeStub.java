/*
 * Dispatches indoor-map Binder callbacks by code through a cast of this object to m6.c0_2. Code 1
 * reads no data, and code 2 reads a building binder that is wrapped in o6.d and passed on. Any
 * other code returns false and writes no reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnIndoorStateChangeStub extends f6.b implements OnIndoorStateChangeListener {
    public OnIndoorStateChangeStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        switch (transactionCode) {
            case 1: {
                ((m6.c0_2) this).b.b();
                break;
            }
            case 2: {
                IBinder binder = parcel.readStrongBinder();
                h6.m_2 building;
                // A null binder is not rejected: o6.d is built around a null building and still
                // passed on.
                if (binder == null) {
                    building = null;
                } else {
                    // Use the local object directly when the binder lives in this process.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                    building = local instanceof h6.m_2 ? (h6.m_2) local : new h6.l_2(binder);
                }

                ((m6.c0_2) this).b.a(new o6.d(building));
                break;
            }
            default: {
                return false;
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
