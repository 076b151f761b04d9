/*
 * Makes threads through the JDK default factory, wrapping each task in PriorityRunnable so the new
 * thread resets to default priority before running it.
 */
package executor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.android.gms.common.internal.Preconditions;

public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(@NonNull String name) {
		Preconditions.checkNotNull(name, "Name must not be null");
		threadName = name;
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull Runnable r) {
        Thread thread = defaultFactory.newThread(new PriorityRunnable(r));
        // Every thread from one factory gets this same name, replacing the default factory's
        // numbered name.
        thread.setName(threadName);
        return thread;
    }
}
