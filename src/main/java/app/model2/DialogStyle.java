/*
 * Closed set of four dialog style markers, each a stateless subclass with a shared INSTANCE
 * singleton. None overrides equals, so two separately constructed objects of the same style are
 * not equal; use INSTANCE to compare reliably.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogStyle {
    /**
     * The marker argument is ignored; each subclass passes null to it.
     */
    public DialogStyle(DefaultConstructorMarker marker) {}

    public DialogStyle() {}

    public static final class DefaultStyle extends DialogStyle {
        public static final DefaultStyle INSTANCE = new DefaultStyle();

        public DefaultStyle() {
            super(null);
        }
    }

    public static final class ConfirmStyle extends DialogStyle {
        public static final ConfirmStyle INSTANCE = new ConfirmStyle();

        public ConfirmStyle() {
            super(null);
        }
    }

    public static final class Success extends DialogStyle {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }

    public static final class Default extends DialogStyle {
        public static final Default INSTANCE = new Default();

        public Default() {
            super(null);
        }
    }
}
