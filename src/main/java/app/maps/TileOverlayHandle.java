/*
 * Wraps a non-null zzaw delegate so that two handles compare and hash through it. equals passes
 * the other handle's delegate to zzn, and hashCode returns zzf. A RemoteException from either call
 * is rethrown as RuntimeRemoteException.
 */
package app.maps;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import com.google.android.gms.internal.maps.zzaw;

/**
 * This class is a wrapper class for the {@link com.google.android.gms.internal.maps.zzaw} object.
 */
public final class TileOverlayHandle {

    public final zzaw delegate;

    public TileOverlayHandle(zzaw delegate) {
        // A null delegate throws NullPointerException at construction.
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // Null and other types return false without calling the delegate.
        if (!(other instanceof TileOverlayHandle)) {
            return false;
        }
        try {
            return delegate.zzn(((TileOverlayHandle)other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return delegate.zzf();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
