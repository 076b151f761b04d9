package matchers;

import ch.qos.logback.core.spi.LifeCycle;

public class UnnamedMatcher extends ch.qos.logback.core.spi.ContextAwareBase implements LifeCycle {
    @Override
    public boolean isStarted() {
        return false;
    }

    // An unnamed matcher never starts; it only reports the missing name.
    @Override
    public void start() {
        // Starting records an error and leaves isStarted false.
        addError("All Matcher objects must be named");
    }

    @Override
    public void stop() {
    }
}
