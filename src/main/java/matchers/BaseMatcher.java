/*
 * Shared base for named matchers. It holds a name that can be set only once and a running flag
 * that stop clears, and leaves matches and start to subclasses.
 */
package matchers;

public abstract class BaseMatcher<E> extends ch.qos.logback.core.spi.ContextAwareBase implements NamedMatcher<E> {
    public String name;
    public boolean running;

    public BaseMatcher() {
    }

    @Override
    public void setName(String value) {
        // A second call throws even with the same value. A null first value leaves the name unset.
        if (this.name == null) {
            this.name = value;
        } else {
            throw new IllegalStateException("name has been already set");
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isStarted() {
        return this.running;
    }

    @Override
    public void stop() {
        this.running = false;
    }
}
