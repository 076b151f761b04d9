/*
 * Wraps a non-null zzar delegate and bases equality and hashing on it. equals passes the other
 * handle's delegate to zzD, and hashCode returns zzh. A RemoteException from either call surfaces
 * as RuntimeRemoteException.
 */
package app.maps;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import com.google.android.gms.internal.maps.zzar;

/**
 * This class is a wrapper class for the {@link com.google.android.gms.internal.maps.zzar} object.
 */
public final class PolylineHandle {

    public final zzar delegate;

    public PolylineHandle(zzar delegate) {
        // A null delegate throws NullPointerException here.
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Null and other types return false before the delegate is called.
        if (!(other instanceof PolylineHandle)) {
            return false;
        }
        try {
            return delegate.zzD(((PolylineHandle)other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return delegate.zzh();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
