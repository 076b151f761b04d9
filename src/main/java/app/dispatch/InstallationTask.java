/*
 * Runnable that, by kind, either forwards a flag to a camera control or a receiver, or updates a
 * persisted Firebase installation entry. The update reads the entry under a shared static lock
 * plus a lock file, chooses a call outside those locks, writes the result back under the same
 * locks, then notifies listeners, caches the id and reports the final state. Read and write are
 * separate critical sections, so nothing stays locked while j or c runs.
 */
package app.dispatch;

import android.text.TextUtils;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.a_2;
import com.google.firebase.installations.local.PersistedInstallation;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class InstallationTask implements Runnable {
    public final Object arg;
    public final boolean flag;
    public final int kind;
    public InstallationTask(Object arg, boolean flag, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl) this.arg, this.flag);
                return;
            case 1:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.arg;
                boolean forced = this.flag;
                Object sharedLock = com.google.firebase.installations.a_2.m;
                Objects.requireNonNull(installations);
                Object lock = com.google.firebase.installations.a_2.m;
                com.google.firebase.installations.local.b stored;
                // Reads the stored entry while holding the shared lock and the lock file.
                synchronized (lock) {
                    j8.e_2 app = installations.a;
                    app.a();
                    // The lock file may come back null; the finally releases it only when it was
                    // obtained, even if reading the entry throws.
                    g4.a_2 fileLock = g4.a_2.b(app.a, "generatefid.lock");
                    try {
                        stored = installations.c.c();
                    } finally {
                        if (fileLock != null) {
                            fileLock.d();
                        }
                    }
                }
                com.google.firebase.installations.local.b updated;
                try {
                    // An entry for which h() holds or whose status is UNREGISTERED goes to j;
                    // otherwise c runs when forced is set or d.d accepts the entry, and in any
                    // other case the task returns without writing.
                    if (stored.h() || ((com.google.firebase.installations.local.a_2) stored).c == PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        updated = installations.j(stored);
                    } else if (forced || installations.d.d(stored)) {
                        updated = installations.c(stored);
                    } else {
                        return;
                    }
                } catch (FirebaseInstallationsException e) {
                    installations.k(e);
                    return;
                }
                synchronized (lock) {
                    j8.e_2 app = installations.a;
                    app.a();
                    g4.a_2 fileLock = g4.a_2.b(app.a, "generatefid.lock");
                    try {
                        installations.c.b(updated);
                    } finally {
                        if (fileLock != null) {
                            fileLock.d();
                        }
                    }
                }
                synchronized (installations) {
                    // Listeners get the new id only when some are registered and the id changed;
                    // TextUtils.equals treats two nulls as equal.
                    if (installations.k.size() != 0 && !TextUtils.equals(((com.google.firebase.installations.local.a_2) stored).b, ((com.google.firebase.installations.local.a_2) updated).b)) {
                        Iterator<p9.a_2> it = installations.k.iterator();
                        while (it.hasNext()) {
                            it.next().a(((com.google.firebase.installations.local.a_2) updated).b);
                        }
                    }
                }
                // The id is cached in field j, under the instance lock, only when j() holds on the
                // updated entry.
                if (updated.j()) {
                    String id = ((com.google.firebase.installations.local.a_2) updated).b;
                    synchronized (installations) {
                        installations.j = id;
                    }
                }
                // Exactly one outcome is reported: BAD_CONFIG when h() holds, an IOException when
                // i() holds, otherwise the entry goes to l.
                if (updated.h()) {
                    installations.k(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                    return;
                } else if (updated.i()) {
                    installations.k(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    installations.l(updated);
                    return;
                }
            default:
                // Any kind other than 0 or 1 treats arg as the receiver and passes the flag to f
                // on its field a.
                ab.a_2 receiver = (ab.a_2) this.arg;
                boolean enabled = this.flag;
                receiver.a.f(enabled);
                return;
        }
    }
}
