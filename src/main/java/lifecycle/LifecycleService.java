package lifecycle;

import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.spi.LifeCycle;

/**
 * Base for services that, once started, hand a task to the context's executor
 * and run a cleanup step when stopped.
 */
public abstract class LifecycleService extends ContextAwareBase implements LifeCycle {

    /** Whether the service has been started and not yet stopped. */
    public boolean started;

    /**
     * Repeat calls do nothing. started is set only after the task is handed to the executor. If
     * canStart returns false or submission throws, the service stays stopped and a later start can
     * try again.
     */
    @Override
    public final void start() {
        if (started) {
            return;
        }
        // A start without a context fails here, before canStart or createTask runs.
        if (context == null) {
            throw new IllegalStateException("context not set");
        }
        if (canStart()) {
            context.getScheduledExecutorService().execute(createTask());
            started = true;
        }
    }

    /**
     * Does nothing unless started. A RuntimeException from onStop goes to addError and is not rethrown.
     * started is cleared either way, so the service can be started again.
     */
    @Override
    public final void stop() {
        if (!started) {
            return;
        }
        try {
            onStop();
        } catch (RuntimeException ex) {
            addError("on stop: " + ex, ex);
        }
        started = false;
    }

    @Override
    public final boolean isStarted() {
        return started;
    }

    /**
     * Returns the work that is submitted to the context's executor on start.
     */
    public abstract Runnable createTask();

    /**
     * Releases resources when the service is stopped.
     */
    public abstract void onStop();

    /**
     * Returns whether the service may start now.
     */
    public abstract boolean canStart();
}
