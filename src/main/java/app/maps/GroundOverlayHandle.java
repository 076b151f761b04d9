/*
 * Wraps a zzx delegate so that equality and hashing are decided by the delegate. equals hands the
 * other handle's delegate to zzz, and hashCode returns zzi. A RemoteException from either call is
 * rethrown as the unchecked RuntimeRemoteException, so callers need no checked handling.
 */
package app.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.maps.zzx;

/**
 * This class is a wrapper class for the {@link com.google.android.gms.internal.maps.zzx} object.
 */
public final class GroundOverlayHandle {
    public final zzx delegate;

    public GroundOverlayHandle(zzx delegate) {
        // Rejects a null delegate with an exception that names the parameter "delegate".
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (zzx) delegate;
    }

    @Override
    public boolean equals(Object object) {
        // Null and objects of other types are unequal without calling the delegate.
        if (!(object instanceof GroundOverlayHandle)) {
            return false;
        } else {
            try {
                return this.delegate.zzz(((GroundOverlayHandle)object).delegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public int hashCode() {
        try {
            return this.delegate.zzi();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
