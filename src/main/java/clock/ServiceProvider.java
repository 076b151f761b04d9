/*
 * Provider whose get returns a new AtmLocationsDependencies on each call, reached through a single
 * shared InstanceHolder instance.
 */
package clock;

public final class ServiceProvider implements td.a_2 {

    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public Object get() {
        return new AtmLocationsDependencies();
    }
}
