package app.model2;

/**
 * Started and Active carry no data, so each shared INSTANCE stands for its state.
 */
public abstract class ProgressBarState {

    public ProgressBarState(runtime.ConstructorMarker marker) {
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
}
