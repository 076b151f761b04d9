/*
 * Models the events of a registration form: validate and submit clicks, navigation to a target, an
 * error carrying a UiComponent, and edits to the mobile, date-of-birth and ID-number fields. Click
 * events have no data and expose shared instances. Each of the other events wraps one value and
 * bases equals, hashCode and toString on it. The date-of-birth event carries an Android Context
 * rather than a date, so its equality depends on how that Context compares.
 */
package app.register;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 0
)
public abstract class RegisterEvent {

    public RegisterEvent() {
    }

    /**
     * Every subclass calls this with null. The marker is not read.
     */
    public RegisterEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnValidateClick extends RegisterEvent {
        /**
         * Set once in the static block. There is no equals override, so a separately constructed
         * OnValidateClick is never equal to this instance.
         */
        public static final OnValidateClick instance;

        public OnValidateClick() {
            super(null);
        }

        static {
            OnValidateClick onValidateClick = new OnValidateClick();
            instance = onValidateClick;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnSubmitClick extends RegisterEvent {
        /**
         * Uses the same shared-instance pattern as OnValidateClick, with identity equality.
         */
        public static final OnSubmitClick instance;

        public OnSubmitClick() {
            super(null);
        }

        static {
            OnSubmitClick onSubmitClick = new OnSubmitClick();
            instance = onSubmitClick;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnNavigate extends RegisterEvent {
        /**
         * The destination name. Unlike OtpEvent.OnNavigate it has no default, and hashCode throws
         * if it is null.
         */
        public final String target;

        public OnNavigate(String target) {
            super(null);
            this.target = target;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnNavigate)) {
                return false;
            } else {
                OnNavigate otherEvent = (OnNavigate)other;
                // areEqual accepts null on either side, so equals itself never throws.
                return Intrinsics.areEqual(this.target, otherEvent.target);
            }
        }

        @Override
        public int hashCode() {
            return this.target.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("OnNavigate(target=").append(this.target).append(')');
            return builder.toString();
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnError extends RegisterEvent {
        /**
         * The error to show. hashCode dereferences it, so it must be non-null for hashing.
         */
        public final UiComponent uiComponent;

        public OnError(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnError)) {
                return false;
            } else {
                OnError otherEvent = (OnError)other;
                return Intrinsics.areEqual(this.uiComponent, otherEvent.uiComponent);
            }
        }

        @Override
        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("Error(uiComponent=").append(this.uiComponent).append(')');
            return builder.toString();
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnMobileValueChange extends RegisterEvent {
        /**
         * The mobile field text as passed in. It is compared with areEqual and hashed directly.
         */
        public final String value;

        public OnMobileValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnMobileValueChange)) {
                return false;
            } else {
                OnMobileValueChange otherEvent = (OnMobileValueChange)other;
                return Intrinsics.areEqual(this.value, otherEvent.value);
            }
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("OnMobileValueChange(value=").append(this.value).append(')');
            return builder.toString();
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnDateOfBirthValueChange extends RegisterEvent {
        /**
         * The only payload is a Context. No date value travels with this event.
         */
        public final Context context;

        public OnDateOfBirthValueChange(Context context) {
            super(null);
            this.context = context;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnDateOfBirthValueChange)) {
                return false;
            } else {
                OnDateOfBirthValueChange otherEvent = (OnDateOfBirthValueChange)other;
                return Intrinsics.areEqual(this.context, otherEvent.context);
            }
        }

        @Override
        public int hashCode() {
            // Hashes the Context, so events built with the same Context give the same hash.
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            // The output includes the Context's own toString text.
            StringBuilder builder = (new StringBuilder()).append("OnDateOfBirthValueChange(context=").append(this.context).append(')');
            return builder.toString();
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnIdNumberValueChange extends RegisterEvent {
        /**
         * The ID number text. Events with equal strings are equal, and a null value makes hashCode
         * throw.
         */
        public final String value;

        public OnIdNumberValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnIdNumberValueChange)) {
                return false;
            } else {
                OnIdNumberValueChange otherEvent = (OnIdNumberValueChange)other;
                return Intrinsics.areEqual(this.value, otherEvent.value);
            }
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("OnIdNumberValueChange(value=").append(this.value).append(')');
            return builder.toString();
        }
    }
}
