/*
 * On code 1 this reads the request's int, calls d(true) on the node's camera position state, and
 * replies with no exception.
 */
package maps.internal;

import android.os.Parcel;

public abstract class OnCameraMoveStartedStub extends f6.b implements OnCameraMoveStartedListener {
    public OnCameraMoveStartedStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            // The int is read only to consume it, and its value is never used.
            parcel.readInt();

            va.s_2 node = ((va.q_2) ((m6.k0_2) this).b).a;
            node.e.d(true);

            parcel2.writeNoException();
            return true;
        }
    }
}
