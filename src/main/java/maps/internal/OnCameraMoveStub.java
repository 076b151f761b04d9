/*
 * Handles the camera-move Binder callback on code 1 by reading the map's current CameraPosition
 * through c0 and passing it to e on the node's CameraPositionState. It never calls d, leaving that
 * to the started, canceled and idle handlers.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.compose.CameraPositionState;

public abstract class OnCameraMoveStub extends f6.b implements OnCameraMoveListener {
    public OnCameraMoveStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            va.s_2 node = ((va.r_2) ((m6.l0_2) this).b).a;
            CameraPositionState cameraPositionState = node.e;
            m6.c_2 map = node.a;
            CameraPosition position;
            try {
                position = map.a.c0();
            } catch (RemoteException e) {
                // The wrapped exception propagates out of t, so no reply is written for this
                // transaction.
                throw new RuntimeRemoteException(e);
            }
            cameraPositionState.e(position);

            parcel2.writeNoException();
            return true;
        }
    }
}
