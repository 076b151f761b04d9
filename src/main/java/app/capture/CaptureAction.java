package app.capture;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the actions that can be performed on the CaptureDocument.
 * Used for handling UI interactions and navigation.
 */
@StabilityInferred(parameters = 0)
public abstract class CaptureAction {

    /**
     * The marker parameter is never read; subclasses pass null to select this constructor.
     */
    public CaptureAction(DefaultConstructorMarker marker) {}

    public CaptureAction() {}

    /**
     * Represents navigation to a different screen.
     */
    @StabilityInferred(parameters = 0)
    public static final class NavigateToScreen extends CaptureAction {
        public final String screen;

        public NavigateToScreen(String screen) {
            super(null);
            this.screen = screen;
        }

        /**
         * With no screen, the hash is 0 and toString shows "screen=null".
         */
        public NavigateToScreen() {
            this(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NavigateToScreen)) return false;
            NavigateToScreen other = (NavigateToScreen) obj;
            // A null screen matches only another null screen.
            if (!Intrinsics.areEqual(this.screen, other.screen)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return screen == null ? 0 : screen.hashCode();
        }

        @Override
        public String toString() {
            return "OnNavigate(screen=" + screen + ')';
        }
    }

    /**
     * Parameterless action with a shared instance.
     */
    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends CaptureAction {
        /**
         * There is no equals override, so equality is identity; compare against this shared
         * instance.
         */
        public static final Dismiss INSTANCE = new Dismiss();
        public Dismiss() {
            super(null);
        }
    }

    /**
     * Represents an error action; its component is always null here.
     */
    @StabilityInferred(parameters = 0)
    public static final class ErrorDisplayed extends CaptureAction {
        /**
         * Every instance is equal to every other, since both compared values are null.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ErrorDisplayed)) return false;
            if (!Intrinsics.areEqual((Object) null, null)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The component is always null, so the hash is 0
            return 0;
        }

        @Override
        public String toString() {
            // The text is fixed and shows a null component.
            return "Error(uiComponent=null)";
        }
    }
}
