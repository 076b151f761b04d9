/*
 * Deferred call that reports a diagnostics code and payload to a callback through
 * ProfileInstaller. The tag r picks the static helper: 0 goes to ProfileInstaller.a and any other
 * value goes to ProfileInstaller.b.
 */
package androidx.profileinstaller;

public final class b implements Runnable {
    public final int r;
    public final ProfileInstaller.DiagnosticsCallback s;
    public final int t;
    public final Object u;

    /**
     * The last argument is the switch tag, not the second: i is the code passed on as t, and i2
     * becomes r.
     */
    public b(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj, int i2) {
        this.r = i2;
        this.s = diagnosticsCallback;
        this.t = i;
        this.u = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.r) {
            case 0:
                ProfileInstaller.a(this.s, this.t, this.u);
                return;
            default:
                ProfileInstaller.b(this.s, this.t, this.u);
                return;
        }
    }
}
