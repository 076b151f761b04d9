package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No case carries data, so its shared INSTANCE is enough to stand for it. Skipped and Unknown
 * are distinct cases: Unknown is what a response code outside the known ones maps to.
 */
public abstract class ResultState {

    public ResultState(DefaultConstructorMarker marker) {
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

    public static final class Skipped extends ResultState {
        public static final Skipped INSTANCE = new Skipped();

        public Skipped() {
            super(null);
        }
    }

    public static final class Unknown extends ResultState {
        public static final Unknown INSTANCE = new Unknown();

        public Unknown() {
            super(null);
        }
    }
}
