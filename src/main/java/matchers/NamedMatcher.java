/*
 * Contract for a context-aware, lifecycle-managed matcher that has a name and tests inputs of type
 * E.
 */
package matchers;

import ch.qos.logback.core.spi.LifeCycle;

public interface NamedMatcher<E> extends ch.qos.logback.core.spi.ContextAware, LifeCycle {
    String getName();

    boolean matches(E input);

    void setName(String name);
}
