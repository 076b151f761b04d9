package app.maps;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import delegates.PolygonDelegate;

/**
 * This class is a wrapper class for the {@link delegates.PolygonDelegate} object.
 */
public final class PolygonHandle {

    public final PolygonDelegate delegate;

    public PolygonHandle(PolygonDelegate delegate) {
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }

    /**
     * Anything that is not a PolygonHandle, null included, is unequal. Even self-comparison goes
     * through the remote delegate.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof PolygonHandle)) {
            return false;
        }
        try {
            return this.delegate.remoteEquals(((PolygonHandle)other).delegate);
        } catch (RemoteException e) {
            // equals cannot declare RemoteException, so it is rethrown unchecked.
            throw new RuntimeRemoteException(e);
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
