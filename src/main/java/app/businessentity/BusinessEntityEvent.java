/*
 * Defines the closed set of events a business-entity screen can send: text changes for the
 * corporate, amount and reason fields, a submit, a navigation request, an error to show, and a
 * dismiss. Every case is a nested final subclass that calls the marker constructor with null,
 * which just runs the no-argument one. Cases with data compare and hash by their single field, so
 * two events carrying the same text or request are equal. Submit and Dismiss carry nothing and
 * expose one shared INSTANCE each.
 */
package app.businessentity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.NavigationRequest;
import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class BusinessEntityEvent {

    public BusinessEntityEvent() {
    }

    /**
     * The marker argument is never read; passing null from the subclasses only chains to the
     * no-argument constructor.
     */
    public BusinessEntityEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class CorporateValueChange extends BusinessEntityEvent {
        /**
         * Holds the text exactly as given; the constructor neither checks it nor trims it.
         */
        public final String value;

        public CorporateValueChange(String value) {
            super(null);
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CorporateValueChange)) {
                return false;
            }
            CorporateValueChange corporateValueChange = (CorporateValueChange) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals,
            // so events match by content, not by identity.
            return Intrinsics.areEqual(this.value, corporateValueChange.value);
        }

        public int hashCode() {
            // Unlike equals, this calls value.hashCode() directly, so it needs a non-null value.
            return this.value.hashCode();
        }

        public String toString() {
            return "OnCorporateValueChange(value=" + this.value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AmountValueChange extends BusinessEntityEvent {
        /**
         * The amount arrives as a String, and nothing here parses or validates it as a number.
         */
        public final String value;

        public AmountValueChange(String value) {
            super(null);
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountValueChange)) {
                return false;
            }
            AmountValueChange amountValueChange = (AmountValueChange) other;
            return Intrinsics.areEqual(this.value, amountValueChange.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "OnAmountValueChange(value=" + this.value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ReasonValueChange extends BusinessEntityEvent {
        /**
         * Reason text is free-form; as with the other change events, equality is by the exact
         * string, so "a" and "a " are different events.
         */
        public final String value;

        public ReasonValueChange(String value) {
            super(null);
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReasonValueChange)) {
                return false;
            }
            ReasonValueChange reasonValueChange = (ReasonValueChange) other;
            return Intrinsics.areEqual(this.value, reasonValueChange.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "OnReasonValueChange(value=" + this.value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Submit extends BusinessEntityEvent {
        /**
         * Submit defines no equals, so comparison falls back to identity. Sending INSTANCE keeps
         * every submit equal to every other, while a new Submit() would not equal it.
         */
        public static final Submit INSTANCE = new Submit();

        public Submit() {
            super(null);
        }
    }

    /**
     * screen is null when built with the no-argument constructor, so such events equal each other
     * and hash to 0.
     */
    @StabilityInferred(parameters = 0)
    public static final class Navigate extends BusinessEntityEvent {
        public final NavigationRequest screen;

        public Navigate() {
            this(null);
        }

        public Navigate(NavigationRequest screen) {
            super(null);
            this.screen = screen;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Navigate)) {
                return false;
            }
            Navigate navigate = (Navigate) other;
            return Intrinsics.areEqual(this.screen, navigate.screen);
        }

        public int hashCode() {
            NavigationRequest navigationRequest = this.screen;
            if (navigationRequest == null) {
                return 0;
            }
            return navigationRequest.hashCode();
        }

        public String toString() {
            return "OnNavigate(screen=" + this.screen + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends BusinessEntityEvent {
        /**
         * The component to show for the error; equals is null-safe on it, but hashCode calls
         * uiComponent.hashCode() without a null check.
         */
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            return Intrinsics.areEqual(this.uiComponent, error.uiComponent);
        }

        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        public String toString() {
            return "Error(uiComponent=" + this.uiComponent + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends BusinessEntityEvent {
        /**
         * Like Submit, this relies on identity equality, so events compare equal only when they
         * share this INSTANCE.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }
}
