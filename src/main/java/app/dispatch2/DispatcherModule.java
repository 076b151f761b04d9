/*
 * Provides the IO coroutine dispatcher from a static method, throwing a NullPointerException with
 * a fixed message if Dispatchers.getIO() yields null.
 */
package app.dispatch2;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import provider.Factory;

public final class DispatcherModule implements Factory {

    public static CoroutineDispatcher provideDispatcher() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
