package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No case carries data, so each shared INSTANCE stands for its state. Cases are distinct
 * singletons and do not override equals: Idle, Hidden, Default and Active are the names callers
 * use for the idle default, Loading and Started the names for a shown progress bar, but an
 * instance equals only itself.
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

    public static final class Loading extends ProgressBarState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Hidden extends ProgressBarState {
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
            super(null);
        }
    }

    public static final class Default extends ProgressBarState {
        public static final Default INSTANCE = new Default();

        public Default() {
            super(null);
        }
    }
}
