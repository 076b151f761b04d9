package executor;

import android.os.Process;

/**
 * A simple wrapper for a {@link Runnable} that defaults a thread's priority to {@link
 * android.os.Process#THREAD_PRIORITY_DEFAULT} before running the wrapped {@link Runnable}.
 */
public final class PriorityRunnable implements Runnable {

    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // Priority is set first, on the running thread itself, so the task runs at default
        // priority whatever the spawning thread's priority was.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        delegate.run();
    }

}
