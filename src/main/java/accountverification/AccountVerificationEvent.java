/*
 * Defines the closed set of account-verification screen events as an abstract base with four
 * nested subclasses. Navigate carries a target Screen and is equal to another Navigate when their
 * screens are equal. Error holds no data, so every Error equals every other. Back and Reset expose
 * shared INSTANCE objects. Each subclass calls the base constructor that takes a
 * DefaultConstructorMarker and passes null.
 */
package accountverification;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.screen.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class AccountVerificationEvent {

    /**
     * The marker argument is never read, and every subclass here passes null for it.
     */
    public AccountVerificationEvent(DefaultConstructorMarker marker) {
    }

    public AccountVerificationEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class Navigate extends AccountVerificationEvent {

        /**
         * The target screen, which may be null: the no-argument constructor sets it that way, and
         * equals and hashCode both handle null.
         */
        public final Screen screen;

        // Reads Screen's companion so that Screen is initialised with this class.
        static {
            Screen.Companion companion = Screen.Companion;
        }

        /**
         * Leaves screen null, so the event equals any other Navigate built with a null screen and
         * hashes to 0.
         */
        public Navigate() {
            super((DefaultConstructorMarker)null);
            this.screen = null;
        }

        /**
         * The int argument is ignored.
         */
        public Navigate(Screen screen, int ignore) {
            super((DefaultConstructorMarker)null);
            this.screen = screen;
        }

        public Navigate(Screen screen) {
            super((DefaultConstructorMarker)null);
            this.screen = screen;
        }

        /**
         * Equal only when the other object is a Navigate whose screen matches through
         * Intrinsics.areEqual, which counts two nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AccountVerificationEvent.Navigate)) {
                return false;
            } else {
                AccountVerificationEvent.Navigate that = (AccountVerificationEvent.Navigate)other;
                if (!Intrinsics.areEqual(screen, that.screen)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // A null screen gives 0 and any other screen gives its own hash, which keeps hashCode
            // consistent with equals.
            Screen current = screen;
            int result;
            if (current == null) {
                result = 0;
            } else {
                result = current.hashCode();
            }

            return result;
        }

        @Override
        public String toString() {
            return "OnNavigate(screen=" + screen + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends AccountVerificationEvent {

        /**
         * The second test compares null with null and always passes, so only the type check can
         * return false and any two Error instances are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AccountVerificationEvent.Error)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * All Error instances are equal, so they share one hash code.
         */
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            // Prints uiComponent=null for every instance, because the class has no field behind
            // it.
            return "Error(uiComponent=" + null + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Back extends AccountVerificationEvent {

        /**
         * Back has no state and keeps Object's identity equality, so only references to this
         * shared INSTANCE compare equal to it.
         */
        public static final AccountVerificationEvent.Back INSTANCE = new AccountVerificationEvent.Back();

        public Back() {
            super((DefaultConstructorMarker)null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reset extends AccountVerificationEvent {

        /**
         * Like Back, Reset uses identity equality, so this shared INSTANCE is the value to pass
         * and compare.
         */
        public static final AccountVerificationEvent.Reset INSTANCE = new AccountVerificationEvent.Reset();

        public Reset() {
            super((DefaultConstructorMarker)null);
        }
    }
}
