/*
 * Deferred call that hands a Context to ProfileInstallerInitializer: tag 0 runs method b and any
 * other tag runs method c.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class c_2 implements Runnable {
    public final int r;
    public final Context s;

    /**
     * The Context comes first and the tag second, the reverse of the field order.
     */
    public c_2(Context context, int i) {
        this.r = i;
        this.s = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.r) {
            case 0:
                ProfileInstallerInitializer.b(this.s);
                return;
            default:
                ProfileInstallerInitializer.c(this.s);
                return;
        }
    }
}
