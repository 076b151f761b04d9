/*
 * A Logback context-aware base whose lifecycle methods subclasses must supply.
 */
package app.logging2;

import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.spi.LifeCycle;

public abstract class ComponentBase<E> extends ContextAwareBase implements LifeCycle {
}
