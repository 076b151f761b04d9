/*
 * Provides one process-wide instance that reads strings from a fixed SharedPreferences file opened
 * with mode 0 (private). getInstance creates that instance lazily under a static lock. getString
 * reads a key under a per-instance lock and returns null when the key is absent.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SignInPreferences {
    /**
     * Only getInstance takes this lock, so it serialises the check and the creation of instance.
     */
    public static final Lock staticLock = new ReentrantLock();
    @Nullable
    public static SignInPreferences instance;
    /**
     * Lock used to synchronize access to SharedPreferences.
     */
    public final Lock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInPreferences(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * Provides a singleton instance of {@code SignInPreferences} for the given context.
     */
    @NonNull
    public static SignInPreferences getInstance(@NonNull Context context) {
        // A null context throws NullPointerException before the lock is taken.
        Objects.requireNonNull(context, "null reference");
        staticLock.lock();
        try {
            if (instance == null) {
                // The application context is used so the singleton does not keep the caller's
                // context. Later calls with any other context return this same first instance.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            staticLock.unlock();
        }
    }

    @Nullable
    public final String getString(@NonNull String key) {
        lock.lock();
        try {
            // A missing key yields the null default rather than an exception.
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
