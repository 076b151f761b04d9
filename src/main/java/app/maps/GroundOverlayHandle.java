package app.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import kotlin.jvm.internal.Intrinsics;
import delegates.GroundOverlayDelegate;

/**
 * This class is a wrapper class for the {@link delegates.GroundOverlayDelegate} object.
 */
public final class GroundOverlayHandle {
    public final GroundOverlayDelegate delegate;

    public GroundOverlayHandle(GroundOverlayDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (GroundOverlayDelegate) delegate;
    }

    /**
     * Anything that is not a GroundOverlayHandle, null included, is unequal. Otherwise both
     * delegates are compared remotely, even when object is this.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GroundOverlayHandle)) {
            return false;
        } else {
            try {
                return this.delegate.remoteEquals(((GroundOverlayHandle)object).delegate);
            } catch (RemoteException e) {
                // equals cannot declare the checked RemoteException, so it is wrapped unchecked.
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * A failed remote call surfaces from hashCode as an unchecked RuntimeRemoteException.
     */
    @Override
    public int hashCode() {
        try {
            return this.delegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
