package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Styles carry no data and do not override equals. Compare them with instanceof, because the
 * public constructors can create instances other than INSTANCE.
 */
public abstract class DialogStyle {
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

    public static final class Dialog extends DialogStyle {
        public static final Dialog INSTANCE = new Dialog();

        public Dialog() {
            super(null);
        }
    }

    public static final class Error extends DialogStyle {
        public static final Error INSTANCE = new Error();

        public Error() {
            super(null);
        }
    }

    public static final class Ok extends DialogStyle {
        public static final Ok INSTANCE = new Ok();

        public Ok() {
            super(null);
        }
    }

    public static final class Standard extends DialogStyle {
        public static final Standard INSTANCE = new Standard();

        public Standard() {
            super(null);
        }
    }

    public static final class SuccessStyle extends DialogStyle {
        public static final SuccessStyle INSTANCE = new SuccessStyle();

        public SuccessStyle() {
            super(null);
        }
    }

    public static final class ErrorStyle extends DialogStyle {
        public static final ErrorStyle INSTANCE = new ErrorStyle();

        public ErrorStyle() {
            super(null);
        }
    }

    public static final class ConfirmationStyle extends DialogStyle {
        public static final ConfirmationStyle INSTANCE = new ConfirmationStyle();

        public ConfirmationStyle() {
            super(null);
        }
    }
}
