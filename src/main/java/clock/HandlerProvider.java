/*
 * Dagger factory whose get builds a new ElapsedRealtimeClock on every call, with one shared
 * factory instance.
 */
package clock;

public final class HandlerProvider implements dagger.internal.Factory
        {

    public Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class InstanceHolder {
        public static final HandlerProvider INSTANCE = new HandlerProvider();

    }
}
