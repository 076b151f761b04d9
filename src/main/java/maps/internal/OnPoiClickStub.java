/*
 * On code 1 this reads a PointOfInterest from the request through h6.d.a and
 * PointOfInterest.CREATOR. It invokes the function value in node.b.g with it, then replies with no
 * exception.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.PointOfInterest;

public abstract class OnPoiClickStub extends f6.b implements OnPoiClickListener {
    public OnPoiClickStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            PointOfInterest pointOfInterest = h6.d.a(parcel, PointOfInterest.CREATOR);

            va.s_2 node = ((va.r_2) ((m6.i0_2) this).b).a;
            ((ce.l_2) node.b.g.getValue()).invoke(pointOfInterest);

            parcel2.writeNoException();
            return true;
        }
    }
}
