/*
 * Wraps a non-null zzaj delegate so that two handles compare and hash through it. equals forwards
 * the other handle's delegate to zzE, and hashCode returns zzg. A RemoteException from either call
 * is rethrown as RuntimeRemoteException.
 */
package app.maps;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import com.google.android.gms.internal.maps.zzaj;

/**
 * This class is a wrapper class for the {@link com.google.android.gms.internal.maps.zzaj} object.
 */
public final class MarkerHandle {

    public final zzaj delegate;

    public MarkerHandle(zzaj delegate) {
        // A null delegate throws NullPointerException at construction.
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Null and other types return false without calling the delegate.
        if (!(other instanceof MarkerHandle)) {
            return false;
        }
        try {
            return delegate.zzE(((MarkerHandle)other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return delegate.zzg();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
