/*
 * On code 1 this calls d(false) on the node's camera position state and replies with no exception;
 * other codes return false. Unlike the idle handler, it does not refresh the stored position.
 */
package maps.internal;

import android.os.Parcel;

public abstract class OnCameraMoveCanceledStub extends f6.b implements OnCameraMoveCanceledListener {
    public OnCameraMoveCanceledStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            va.s_2 node = ((va.r_2) ((m6.m0_2) this).b).a;
            node.e.d(false);

            parcel2.writeNoException();
            return true;
        }
    }
}
