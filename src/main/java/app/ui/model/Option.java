/*
 * Models a choice between a default and an other option as two singleton subclasses of an empty
 * abstract base.
 */
package app.ui.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Collections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@StabilityInferred(parameters = 0)
public abstract class Option {
    /**
     * none is a null Option, so any code that reads it must handle null.
     */
    public static final Option none = null;
    /**
     * Holds only DefaultOption; OtherOption is not in this list.
     */
    public static final List<Option> options = Collections.singletonList(DefaultOption.instance);

    @StabilityInferred(parameters = 0)
    public static final class DefaultOption extends Option {
        public static final DefaultOption instance = new DefaultOption();

        public DefaultOption() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OtherOption extends Option {
        public static final OtherOption instance = new OtherOption();

        public OtherOption() {
            super(null);
        }
    }

    public Option(DefaultConstructorMarker marker) {
    }
}
