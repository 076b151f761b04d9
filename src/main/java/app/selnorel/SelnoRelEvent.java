/*
 * Defines the events one screen can emit, as subclasses of an abstract base: an amount text
 * change, two payload-free singletons (Back, Confirm), a field-less Error and a Navigate that
 * carries an optional Screen. AmountValueChange and Navigate compare, hash and print by their
 * single field. Error treats all its instances as equal, while Back and Confirm keep Object
 * identity.
 */
package app.selnorel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.screen.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class SelnoRelEvent {

    @StabilityInferred(parameters = 0)
    public static final class AmountValueChange extends SelnoRelEvent {

        /**
         * Text entered for the amount. It is not null-checked, but hashCode calls
         * value.hashCode(), so it must be non-null when the event is hashed.
         */
        public final String value;

        public AmountValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AmountValueChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((AmountValueChange) obj).value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            // Printed under the label OnAmountValueChange, not the class name.
            return ColumnLayoutHelpers.appendStringAndClose(ColumnLayoutHelpers.builderOf("OnAmountValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Back extends SelnoRelEvent {

        /**
         * Back keeps Object equality, so only this shared instance equals itself; objects from the
         * public constructor do not.
         */
        public static final Back instance = new Back();

        public Back() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Confirm extends SelnoRelEvent {

        /**
         * Confirm follows the same rule as Back: reuse the instance or test with instanceof.
         */
        public static final Confirm instance = new Confirm();

        public Confirm() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends SelnoRelEvent {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            // Both sides of this check are null, so it always passes and any two Error objects are
            // equal.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All Error instances compare equal, so they share one hash code.
            return 0;
        }

        @Override
        public String toString() {
            // Fixed text: Error has no uiComponent field, so the printed value is always null.
            return "Error(uiComponent=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Navigate extends SelnoRelEvent {

        /**
         * Set only by the constructor and null when the no-argument form is used. hashCode maps
         * null to 0, and equals uses Intrinsics.areEqual to accept it.
         */
        public final Screen screen;

        // Reads the Screen companion, which initialises Screen
        static {
            Screen.Companion companion = Screen.Companion;
        }

        public Navigate() {
            super(null);
            // This constructor leaves screen null, so toString prints
            // "OnNavigate(screen=null)" and such Navigate objects are equal.
            this.screen = null;
        }

        public Navigate(Screen screen) {
            super(null);
            this.screen = screen;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Navigate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.screen, ((Navigate) obj).screen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Screen screen = this.screen;
            if (screen == null) {
                return 0;
            }
            return screen.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.builderOf("OnNavigate(screen=").append(this.screen).append(')').toString();
        }
    }

    public SelnoRelEvent() {
    }

    /**
     * Ignores its marker and forwards to the no-argument constructor; every subclass reaches the
     * base through super(null).
     */
    public SelnoRelEvent(DefaultConstructorMarker marker) {
        this();
    }
}
