package app.maps;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import delegates.TileOverlayDelegate;

/**
 * This class is a wrapper class for the {@link delegates.TileOverlayDelegate} object.
 */
public final class TileOverlayHandle {

    public final TileOverlayDelegate delegate;

    public TileOverlayHandle(TileOverlayDelegate delegate) {
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }

    /**
     * Anything that is not a TileOverlayHandle, null included, is unequal. Even self-comparison
     * goes through the remote delegate.
     */
    @Override
    public boolean equals(@Nullable final Object other) {
        if (!(other instanceof TileOverlayHandle)) {
            return false;
        }
        try {
            return delegate.remoteEquals(((TileOverlayHandle)other).delegate);
        } catch (RemoteException e) {
            // equals cannot declare the checked RemoteException, so it is wrapped unchecked.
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
