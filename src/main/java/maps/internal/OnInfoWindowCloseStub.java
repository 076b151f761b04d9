/*
 * On code 1 this decodes the marker binder, wraps it as o6.e_2, finds its node in the container
 * with z9.b.f, and calls that node's f handler with the marker.
 */
package maps.internal;

import android.os.Parcel;

public abstract class OnInfoWindowCloseStub extends f6.b implements OnInfoWindowCloseListener {
    public OnInfoWindowCloseStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            h6.p_2 markerDelegate = h6.o_2.u(parcel.readStrongBinder());

            m6.c_2.k_2 listener = ((m6.x_2) this).b;
            o6.e_2 marker = new o6.e_2(markerDelegate);
            com.google.maps.android.compose.a_2 container = ((va.j_2) listener).a;
            va.x_2 node = z9.b.f(container.c, marker);
            // A missing node or a null f handler skips the call but the transaction still
            // succeeds, so close events for untracked markers are dropped without error.
            if (node != null) {
                ce.l_2 onClose = node.f;
                if (onClose != null) {
                    onClose.invoke(marker);
                }
            }
            parcel2.writeNoException();
            return true;
        }
    }
}
