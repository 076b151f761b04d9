/*
 * Defines the events the congratulations screen can raise. Initial and Finish are shared
 * singletons, OnNavigate carries an optional Screen, and ShowError carries nothing. Only
 * OnNavigate and ShowError define value equality; the singletons compare by identity.
 */
package app.congrats;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.screen.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public abstract class CongratulationsEvent {

    /**
     * Subclasses call this with null to reach the base class from their own constructors.
     */
    public CongratulationsEvent(DefaultConstructorMarker marker) {
    }

    public CongratulationsEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class Initial extends CongratulationsEvent {

        public static final Initial instance = new Initial();

        public Initial() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Finish extends CongratulationsEvent {

        /**
         * Finish keeps Object's equals, so only this shared instance matches itself.
         */
        public static final Finish instance = new Finish();

        public Finish() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends CongratulationsEvent {

        /**
         * The target screen; null when built with the no-argument constructor.
         */
        public final Screen screen;

        static {
            // Reading the companion makes Screen initialise together with this class.
            Screen.Companion companion = Screen.Companion;
        }

        /**
         * Same result as OnNavigate(anything, 1).
         */
        public OnNavigate() {
            super(null);
            this.screen = null;
        }

        /**
         * Bit 1 of mask selects the default (null) screen; otherwise screen is stored as given.
         */
        public OnNavigate(Screen screen, int mask) {
            super(null);
            this.screen = (mask & 1) != 0 ? null : screen;
        }

        /**
         * OnNavigate instances compare equal when their screens are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnNavigate)) {
                return false;
            } else {
                OnNavigate onNavigate = (OnNavigate) other;

                // Intrinsics.areEqual treats two nulls as equal, so two OnNavigate objects with no
                // screen match.
                if (!Intrinsics.areEqual(this.screen, onNavigate.screen)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public int hashCode() {
            Screen screen1 = this.screen;
            int r1;
            // A null screen hashes to 0, consistent with equals, where two null screens compare
            // equal.
            if (screen1 == null) {
                r1 = 0;
            } else {
                r1 = screen1.hashCode();
            }

            return r1;
        }

        @Override
        public String toString() {
            // A null screen prints as OnNavigate(screen=null).
            return "OnNavigate(screen=" + this.screen + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShowError extends CongratulationsEvent {

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowError)) {
                return false;
            } else {
                Objects.requireNonNull((ShowError) other);

                // Both operands are the literal null, so this test never fails and equality comes
                // down to the instanceof check.
                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public int hashCode() {
            // All ShowError instances are equal, so they share one hash.
            return 0;
        }

        @Override
        public String toString() {
            // The label is Error, not ShowError, and uiComponent always prints as null.
            return "Error(uiComponent=null)";
        }
    }
}
