/*
 * Models the events of a forgotten-PIN screen as an abstract base with five final subclasses. Four
 * subclasses each carry one public final payload and compare by value: equals checks the type and
 * then the payload through Intrinsics.areEqual, hashCode is the payload's hash, and toString
 * prints the payload. Reset carries no data and exposes a shared INSTANCE.
 */
package app.drarino;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.NavigationRequest;
import app.model2.UiComponent;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class ForgetPinEvent {

    public ForgetPinEvent() {}

    @StabilityInferred(parameters = 0)
    public static final class OnMobileNumberValueChange extends ForgetPinEvent {
        /**
         * Callers must pass a non-null value, since hashCode dereferences it and would throw
         * NullPointerException, while equals and toString accept null.
         */
        public final String value;

        public OnMobileNumberValueChange(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnMobileNumberValueChange)) {
                return false;
            }
            OnMobileNumberValueChange other = (OnMobileNumberValueChange) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so
            // two events with the same text are equal even if they are different objects.
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "OnMobileNumberValueChange(value=" + value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnSubmit extends ForgetPinEvent {
        /**
         * Two OnSubmit events are equal only when their contexts are equal by the Context's own
         * equals; the context must be non-null for hashCode.
         */
        public final Context context;

        public OnSubmit(Context context) {
            this.context = context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnSubmit)) {
                return false;
            }
            OnSubmit other = (OnSubmit) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "OnSubmit(context=" + context + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends ForgetPinEvent {
        public final NavigationRequest route;

        /**
         * The no-argument form leaves route null; equals then matches any other event without a
         * route, and hashCode maps it to 0.
         */
        public OnNavigate() {
            route = null;
        }

        public OnNavigate(NavigationRequest route) {
            this.route = route;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnNavigate)) {
                return false;
            }
            OnNavigate other = (OnNavigate) o;
            if (!Intrinsics.areEqual(route, other.route)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NavigationRequest value = route;
            // Null-aware hash, for example new OnNavigate().hashCode() is 0, while a non-null
            // route yields route.hashCode().
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "OnNavigate(route=" + route + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends ForgetPinEvent {
        /**
         * Must be non-null for hashCode, which calls uiComponent.hashCode() directly.
         */
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            if (!Intrinsics.areEqual(uiComponent, other.uiComponent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return uiComponent.hashCode();
        }

        @Override
        public String toString() {
            return "Error(uiComponent=" + uiComponent + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reset extends ForgetPinEvent {
        /**
         * Reset overrides no equals, so two separately constructed instances are unequal; use
         * INSTANCE or an instanceof test to recognise it.
         */
        public static final Reset INSTANCE = new Reset();

        public Reset() {
        }
    }
}
