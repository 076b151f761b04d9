/*
 * Abstract base for logback filters: subclasses implement decide for each logging call, and the
 * base only keeps the started flag that start and stop switch.
 */
package app.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.core.spi.FilterReply;

import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.spi.LifeCycle;

import org.slf4j.Marker;

public abstract class LoggingFilterBase extends ContextAwareBase implements LifeCycle {
    /**
     * Starts false, so isStarted reports false until start is called.
     */
    public boolean started = false;

    public abstract FilterReply decide(Marker marker, Logger logger, Level level, String format, Object[] params, Throwable throwable);

    @Override
    public boolean isStarted() {
        return this.started;
    }

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public void stop() {
        this.started = false;
    }
}
