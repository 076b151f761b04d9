package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No case carries data, so each shared INSTANCE stands for its state: Started for a shown
 * progress bar, Idle for none. Cases are distinct singletons and do not override equals.
 */
public abstract class ProgressBarState {

    public ProgressBarState(DefaultConstructorMarker marker) {
    }

    public ProgressBarState() {
    }

    public static final class Started extends ProgressBarState {
        public static final Started INSTANCE = new Started();

        public Started() {
            super(null);
        }
    }

    public static final class Active extends ProgressBarState {
        public static final Active INSTANCE = new Active();

        public Active() {
            super(null);
        }
    }

    public static final class Idle extends ProgressBarState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
