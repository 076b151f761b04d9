/*
 * Handles the camera-idle Binder callback on code 1. It calls d(false) on the node's
 * CameraPositionState, then fetches the map's current CameraPosition through c0 and passes it to e
 * on the same state.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.compose.CameraPositionState;

public abstract class OnCameraIdleStub extends f6.b implements OnCameraIdleListener {
    public OnCameraIdleStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            va.s_2 node = ((va.q_2) ((m6.n0_2) this).b).a;
            node.e.d(false);
            CameraPositionState cameraPositionState = node.e;
            m6.c_2 map = node.a;
            CameraPosition position;
            try {
                // A RemoteException from c0 is rethrown as the unchecked RuntimeRemoteException.
                // It leaves this handler before writeNoException runs, so no normal reply is
                // written.
                position = map.a.c0();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            cameraPositionState.e(position);
        }
        parcel2.writeNoException();
        return true;
    }
}
