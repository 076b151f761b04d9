/*
 * Receives the my-location-button click on code 1. It runs a Boolean-returning callback reached
 * through this object's fields and writes the result after the no-exception header as an int, 1
 * for true and 0 for false.
 */
package maps.internal;

import android.os.Parcel;

public abstract class MyLocationButtonClickStub extends f6.b implements OnMyLocationButtonClickListener {
    public MyLocationButtonClickStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode == 1) {
            va.s_2 node = ((va.r_2) ((m6.z_2) this).b).a;
            boolean result = ((Boolean) ((ce.a_2) node.b.e.getValue()).invoke()).booleanValue();
            parcel2.writeNoException();
            int unused = h6.d.a;
            parcel2.writeInt(result ? 1 : 0);
            return true;
        }
        return false;
    }
}
