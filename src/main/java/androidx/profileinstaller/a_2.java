/*
 * Four shared instances differ only in the int tag r, and execute ignores that tag because all
 * four switch branches run the task the same way.
 */
package androidx.profileinstaller;

import java.util.concurrent.Executor;

/** Runs every task directly on the calling thread. */
public final class a_2 implements Executor {
    public static final a_2 s = new a_2(0);
    public static final a_2 t = new a_2(1);
    public static final a_2 u = new a_2(2);
    public static final a_2 v = new a_2(3);
    /**
     * Tag chosen at construction; it selects a switch branch in execute, but every branch behaves
     * identically.
     */
    public final int r;

    public a_2(int i) {
        this.r = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.r) {
            case 0:
                runnable.run();
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
