/*
 * Wraps a non-null zzao delegate so that equality and hashing follow it. equals gives the other
 * handle's delegate to zzB, and hashCode returns zzi. A RemoteException from either call is
 * rethrown as the unchecked RuntimeRemoteException.
 */
package app.maps;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import com.google.android.gms.internal.maps.zzao;

/**
 * This class is a wrapper class for the {@link com.google.android.gms.internal.maps.zzao} object.
 */
public final class PolygonHandle {

    public final zzao delegate;

    public PolygonHandle(zzao delegate) {
        // Rejects null with NullPointerException, so the delegate is never null afterwards.
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Null and other types are unequal without any delegate call.
        if (!(other instanceof PolygonHandle)) {
            return false;
        }
        try {
            return this.delegate.zzB(((PolygonHandle)other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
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
