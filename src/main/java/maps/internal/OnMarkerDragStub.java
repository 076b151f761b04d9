/*
 * Receives marker-drag calls under the IOnMarkerDragListener descriptor and forwards each one to
 * the listener held by the MarkerDragListenerImpl subclass. Each of the three handled codes reads
 * a marker binder and wraps it in a MarkerHandle before the call; only the listener method
 * differs.
 */
package maps.internal;

import android.os.Parcel;

import app.ipc.BinderStub;

import maps.MarkerDragListenerImpl;

import mapsupport.IMarkerDelegate;
import mapsupport.MarkerDelegateStub;

import model.MarkerHandle;

public abstract class OnMarkerDragStub extends BinderStub implements IOnMarkerDragListener {
    public OnMarkerDragStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 1);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 calls listener.c, code 2 calls listener.a and code 3 calls listener.b; any other
        // code returns false with no reply.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                IMarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ((MarkerDragListenerImpl) this).listener.b(new MarkerHandle(markerDelegate));
            } else {
                IMarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ((MarkerDragListenerImpl) this).listener.a(new MarkerHandle(markerDelegate));
            }
        } else {
            IMarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ((MarkerDragListenerImpl) this).listener.c(new MarkerHandle(markerDelegate));
        }
        // Handled codes reply with the no-exception marker alone and no value.
        reply.writeNoException();
        return true;
    }
}
