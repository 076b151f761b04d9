package matchers;

import o0.LifeCycle;

/**
 * A matcher is named, context-aware and has a start/stop lifecycle.
 */
public interface NamedMatcher<E> extends o0.ContextAware, LifeCycle {
    String getName();

    boolean matches(E input);

    void setName(String name);
}
