package app.maps;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import delegates.MarkerDelegate;

/**
 * This class is a wrapper class for the {@link delegates.MarkerDelegate} object.
 */
public final class MarkerHandle {

    public final MarkerDelegate delegate;

    public MarkerHandle(MarkerDelegate delegate) {
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }

    /**
     * Even self-comparison goes through the remote delegate. Anything that is not a MarkerHandle,
     * null included, is unequal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof MarkerHandle)) {
            return false;
        }
        try {
            return delegate.remoteEquals(((MarkerHandle)other).delegate);
        } catch (RemoteException e) {
            // equals cannot throw the checked RemoteException, so it is wrapped as
            // RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A failed remote call surfaces from hashCode as an unchecked RuntimeRemoteException.
     */
    @Override
    public int hashCode() {
        try {
            return delegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
