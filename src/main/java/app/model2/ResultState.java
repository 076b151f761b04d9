package app.model2;

/**
 * Each of the four cases carries no data, so its shared INSTANCE is enough to stand for it.
 */
public abstract class ResultState {

    public ResultState(runtime.ConstructorMarker marker) {
    }

    public static final class Success extends ResultState {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }

    public static final class Ok extends ResultState {
        public static final Ok INSTANCE = new Ok();

        public Ok() {
            super(null);
        }
    }

    public static final class Errored extends ResultState {
        public static final Errored INSTANCE = new Errored();

        public Errored() {
            super(null);
        }
    }

    public static final class Cancel extends ResultState {
        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
            super(null);
        }
    }
}
