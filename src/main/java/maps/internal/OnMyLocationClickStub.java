/*
 * On code 1 this reads a Location from the request with h6.d.a and Location.CREATOR. It invokes
 * the function value held in node.b.f with that location, then replies with no exception; other
 * codes return false.
 */
package maps.internal;

import android.location.Location;
import android.os.Parcel;

public abstract class OnMyLocationClickStub extends f6.b implements OnMyLocationClickListener {
    public OnMyLocationClickStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationClickListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            Location location = h6.d.a(parcel, Location.CREATOR);

            va.s_2 node = ((va.q_2) ((m6.a0_2) this).b).a;
            ((ce.l_2) node.b.f.getValue()).invoke(location);

            parcel2.writeNoException();
            return true;
        }
    }
}
