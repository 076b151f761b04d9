/*
 * Models each user action or outcome on the login screen as a subclass of the abstract LoginEvent.
 * Four subclasses carry one value (typed text, a navigation target or an error component) and
 * compare, hash and print by that value, with nulls handled through Intrinsics.areEqual in equals.
 * The other subclasses carry nothing and each expose a shared INSTANCE. They keep Object's
 * identity equality, so matching one by equals only works when both sides use that INSTANCE.
 */
package app.login.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.NavigationRequest;
import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
/**
 * Every event type in this file is a static final nested subclass of this base, so a handler can
 * branch on the concrete type.
 */
@StabilityInferred(parameters = 0)
public abstract class LoginEvent {

    @StabilityInferred(parameters = 0)
    public static final class OnMobileNumberValueChange extends LoginEvent {
        /**
         * Holds the raw text as passed. The constructor does not check it for null, but hashCode
         * dereferences it, so it must be non-null before the event is hashed.
         */
        public final String value;

        public OnMobileNumberValueChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            // The identity check comes first, then the type check. The class is final, so
            // instanceof acts as an exact type test here.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnMobileNumberValueChange)) {
                return false;
            }
            OnMobileNumberValueChange onMobileNumberValueChange = (OnMobileNumberValueChange) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this
            // side's value, so a null value never throws here.
            if (!Intrinsics.areEqual(this.value, onMobileNumberValueChange.value)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.closeWithString(ColumnLayoutHelpers.builderOf("OnMobileNumberValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnPasswordValueChange extends LoginEvent {
        /**
         * Same contract as the mobile-number value: null is accepted here and in equals, but not
         * in hashCode.
         */
        public final String value;

        public OnPasswordValueChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPasswordValueChange)) {
                return false;
            }
            OnPasswordValueChange onPasswordValueChange = (OnPasswordValueChange) obj;
            if (!Intrinsics.areEqual(this.value, onPasswordValueChange.value)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.closeWithString(ColumnLayoutHelpers.builderOf("OnPasswordValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnLoginClick extends LoginEvent {
        /**
         * Reuse this instance rather than calling the public constructor. With no equals override,
         * a fresh OnLoginClick is not equal to INSTANCE.
         */
        public static final OnLoginClick INSTANCE = new OnLoginClick();

        public OnLoginClick() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnRememberMeToggle extends LoginEvent {
        public static final OnRememberMeToggle INSTANCE = new OnRememberMeToggle();

        public OnRememberMeToggle() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnForgotPasswordClick extends LoginEvent {
        public static final OnForgotPasswordClick INSTANCE = new OnForgotPasswordClick();

        public OnForgotPasswordClick() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnFingerprintClick extends LoginEvent {
        public static final OnFingerprintClick INSTANCE = new OnFingerprintClick();

        public OnFingerprintClick() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends LoginEvent {
        /**
         * May be null: the no-argument constructor creates an event with no target, and equals,
         * hashCode and toString all accept that.
         */
        public final NavigationRequest screen;

        public OnNavigate() {
            this(null);
        }

        public OnNavigate(NavigationRequest navigationRequest) {
            super(null);
            this.screen = navigationRequest;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNavigate)) {
                return false;
            }
            OnNavigate onNavigate = (OnNavigate) obj;
            if (!Intrinsics.areEqual(this.screen, onNavigate.screen)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            NavigationRequest navigationRequest = this.screen;
            if (navigationRequest == null) {
                // A missing target hashes to 0, which matches equals treating two null targets as
                // equal.
                return 0;
            }
            return navigationRequest.hashCode();
        }

        public String toString() {
            StringBuilder sb = ColumnLayoutHelpers.builderOf("OnNavigate(screen=");
            // StringBuilder.append(Object) writes "null" for a missing target, so the result is
            // then "OnNavigate(screen=null)".
            sb.append(this.screen);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnRegisterClick extends LoginEvent {
        public static final OnRegisterClick INSTANCE = new OnRegisterClick();

        public OnRegisterClick() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnDismissDialog extends LoginEvent {
        public static final OnDismissDialog INSTANCE = new OnDismissDialog();

        public OnDismissDialog() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends LoginEvent {
        /**
         * Not checked for null on construction. Equals copes with null, while hashCode calls
         * uiComponent.hashCode() and so needs a value.
         */
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            if (!Intrinsics.areEqual(this.uiComponent, error.uiComponent)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.closeWithValue(ColumnLayoutHelpers.builderOf("Error(uiComponent="), this.uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnTermsClick extends LoginEvent {
        public static final OnTermsClick INSTANCE = new OnTermsClick();

        public OnTermsClick() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnBackPress extends LoginEvent {
        public static final OnBackPress INSTANCE = new OnBackPress();

        public OnBackPress() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnScreenLoaded extends LoginEvent {
        /**
         * Like the other argumentless events, one shared object stands for every screen-loaded
         * occurrence.
         */
        public static final OnScreenLoaded INSTANCE = new OnScreenLoaded();

        public OnScreenLoaded() {
            super(null);
        }
    }

    public LoginEvent() {
    }

    /**
     * Every subclass calls this as super(null). The marker argument is ignored and only chains to
     * the no-argument constructor.
     */
    public LoginEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
