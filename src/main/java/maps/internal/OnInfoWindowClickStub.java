/*
 * On code 1 this turns the request's binder into a marker delegate with h6.o_2.u and wraps it as
 * o6.e_2. It then finds the matching node among the container's tracked nodes with z9.b.f. If a
 * node is found and its e handler is set, that handler receives the marker.
 */
package maps.internal;

import android.os.Parcel;

public abstract class OnInfoWindowClickStub extends f6.b implements OnInfoWindowClickListener {
    public OnInfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            h6.p_2 markerDelegate = h6.o_2.u(parcel.readStrongBinder());

            m6.c_2.j_2 listener = ((m6.v_2) this).b;
            o6.e_2 marker = new o6.e_2(markerDelegate);
            com.google.maps.android.compose.a_2 container = ((va.k_2) listener).a;
            va.x_2 node = z9.b.f(container.c, marker);
            // A missing node or handler is not an error, and the reply is still written.
            if (node != null) {
                ce.l_2 onClick = node.e;
                if (onClick != null) {
                    onClick.invoke(marker);
                }
            }
            parcel2.writeNoException();
            return true;
        }
    }
}
