/*
 * Defines the events a password-reset screen can emit, as subclasses of one abstract base. Dismiss
 * and Retry carry no payload and are shared singletons. Two subclasses carry a typed string, one
 * carries an optional NavigationRequest and one carries a UiComponent. The four payload subclasses
 * compare, hash and print by their single field through Intrinsics and ColumnLayoutHelpers, while
 * the payload-free ones keep Object identity. Every subclass reaches the base through the marker
 * constructor, which only delegates to the no-argument one.
 */
package app.forgetpassword;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.NavigationRequest;
import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class ForgetPasswordEvent {

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends ForgetPasswordEvent {

        /**
         * Dismiss keeps Object equality, so callers should reuse this shared instance or test with
         * instanceof. A second object built with the public constructor is not equal to it.
         */
        public static final Dismiss instance = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class IdValueChange extends ForgetPasswordEvent {

        /**
         * Text entered for the identifier field. It is not null-checked on construction, but
         * hashCode calls value.hashCode(), so value must be non-null whenever the event is hashed.
         */
        public final String value;

        public IdValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdValueChange)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so equality accepts a null value on
            // both sides.
            if (!Intrinsics.areEqual(this.value, ((IdValueChange) obj).value)) {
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
            // The printed label is OnIdValueChange rather than the class name: a value of "123"
            // prints as OnIdValueChange(value=123).
            return ColumnLayoutHelpers.appendStringAndClose(ColumnLayoutHelpers.builderOf("OnIdValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Navigate extends ForgetPasswordEvent {

        /**
         * Null when built with the no-argument constructor. equals, hashCode (0 for null) and
         * toString all handle that case.
         */
        public final NavigationRequest screen;

        public Navigate() {
            super(null);
            this.screen = null;
        }

        public Navigate(NavigationRequest navigationRequest) {
            super(null);
            this.screen = navigationRequest;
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
            NavigationRequest navigationRequest = this.screen;
            if (navigationRequest == null) {
                return 0;
            }
            return navigationRequest.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.builderOf("OnNavigate(screen=").append(this.screen).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PinCodeValueChange extends ForgetPasswordEvent {

        public final String value;

        public PinCodeValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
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

        @Override
        public int hashCode() {
            // Same rule as IdValueChange: value must be non-null for hashing, though equals
            // tolerates null.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            // Printed under the label OnPinCodeValueChange, not the class name.
            return ColumnLayoutHelpers.appendStringAndClose(ColumnLayoutHelpers.builderOf("OnPinCodeValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends ForgetPasswordEvent {

        /**
         * Like Dismiss, Retry keeps Object equality, so only this shared instance is equal to
         * itself.
         */
        public static final Retry instance = new Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShowError extends ForgetPasswordEvent {

        /**
         * Describes the error to show. hashCode calls its hashCode directly, so it must be
         * non-null when the event is hashed.
         */
        public final UiComponent uiComponent;

        public ShowError(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uiComponent, ((ShowError) obj).uiComponent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            // Printed under the label Error rather than ShowError, so logs show
            // Error(uiComponent=...).
            return ColumnLayoutHelpers.appendObjectAndClose(ColumnLayoutHelpers.builderOf("Error(uiComponent="), this.uiComponent, ')');
        }
    }

    public ForgetPasswordEvent() {
    }

    /**
     * The marker argument is ignored. Each subclass calls super(null) to reach this overload,
     * which forwards to the no-argument constructor.
     */
    public ForgetPasswordEvent(DefaultConstructorMarker marker) {
        this();
    }
}
