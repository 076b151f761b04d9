/*
 * Wraps a non-null zzn delegate so that equality and hashing follow that delegate. equals passes
 * the other handle's delegate to zzy, and hashCode returns zzi. Each call may raise
 * RemoteException, which is rethrown unchecked as RuntimeRemoteException.
 */
package app.maps;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import com.google.android.gms.internal.maps.zzn;

/**
 * This class is a wrapper class for the {@link com.google.android.gms.internal.maps.zzn} object.
 */
public final class CircleHandle {
    public final zzn delegate;

    public CircleHandle(zzn delegate) {
        // A null delegate throws NullPointerException here, so the later calls never see null.
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        // Null and other types return false before any delegate call.
        if (!(other instanceof CircleHandle)) {
            return false;
        }
        try {
            return delegate.zzy(((CircleHandle) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return delegate.zzi();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
