/*
 * A family of confirmation event objects, each a subclass of one abstract base that holds no
 * state. ConfirmWithPinCode, PinCodeValueChange, ErrorEvent and NavigateTo each carry one field,
 * and they compare, hash and print by that field. Back, Dismiss and Proceed carry nothing and
 * offer a shared INSTANCE. Every subclass passes null to the marker constructor, which forwards to
 * the no-argument base constructor.
 */
package app.confirmation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.UiComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class ConfirmationEvent {

    /**
     * Back does not override equals, so equality is by identity: only references to INSTANCE
     * compare equal to INSTANCE, and the public constructor makes a distinct object.
     */
    @StabilityInferred(parameters = 0)
    public static final class Back extends ConfirmationEvent {
        public static final Back INSTANCE = new Back();

        public Back() {
            // The null fills the DefaultConstructorMarker parameter, which the base constructor
            // ignores.
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConfirmWithPinCode extends ConfirmationEvent {
        public final String pinCode;

        public ConfirmWithPinCode(String str) {
            super(null);
            this.pinCode = str;
        }

        /**
         * Two events match only when both are ConfirmWithPinCode and their pinCode strings are
         * equal, with null tolerated by Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmWithPinCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pinCode, ((ConfirmWithPinCode) obj).pinCode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Unlike equals, this dereferences pinCode, so a null pinCode makes hashCode throw
            // NullPointerException.
            return this.pinCode.hashCode();
        }

        public String toString() {
            // The text is built from the ConfirmWithPinCode(pinCode= prefix, the pinCode value and
            // a closing parenthesis.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("ConfirmWithPinCode(pinCode="), this.pinCode, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends ConfirmationEvent {
        /**
         * Same identity-only equality as Back.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ErrorEvent extends ConfirmationEvent {
        /**
         * The single field that equals, hashCode and toString use.
         */
        public final UiComponent uiComponent;

        public ErrorEvent(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uiComponent, ((ErrorEvent) obj).uiComponent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Needs a non-null uiComponent, while equals accepts null.
            return this.uiComponent.hashCode();
        }

        public String toString() {
            // Printed under the label Error rather than the class name ErrorEvent.
            StringBuilder q = ColumnLayoutHelpers.newBuilder("Error(uiComponent=");
            q.append(this.uiComponent);
            q.append(')');
            return q.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateTo extends ConfirmationEvent {
        /**
         * Null when built with the no-argument constructor; such NavigateTo objects are equal and
         * hash to 0.
         */
        public final String target;

        public NavigateTo() {
            this(null);
        }

        public NavigateTo(String target) {
            super(null);
            this.target = target;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateTo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.target, ((NavigateTo) obj).target)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.target;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            // Printed under the label OnNavigate, followed by the target, which may be null.
            return ColumnLayoutHelpers.appendNullableAndClose(ColumnLayoutHelpers.newBuilder("OnNavigate(target="), this.target, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PinCodeValueChange extends ConfirmationEvent {
        public final String value;

        public PinCodeValueChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinCodeValueChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((PinCodeValueChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Throws NullPointerException when value is null, although equals accepts null.
            return this.value.hashCode();
        }

        public String toString() {
            // The label is OnPinCodeValueChange, not the class name.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnPinCodeValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Proceed extends ConfirmationEvent {
        /**
         * Identity equality again, so compare against INSTANCE by reference.
         */
        public static final Proceed INSTANCE = new Proceed();

        public Proceed() {
            super(null);
        }
    }

    public ConfirmationEvent() {
    }

    /**
     * The marker argument is ignored. This overload exists only so subclasses can call
     * super(null).
     */
    public ConfirmationEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
