/*
 * Defines every user action the create-password screen can emit: an error carrying a UiComponent,
 * back and create clicks, and edits to the password and confirmation fields. Each action is a
 * nested subclass of the abstract base. The two click actions hold no data and are used through
 * shared INSTANCE singletons. The others each hold one final value, and equals, hashCode and
 * toString depend on that value alone. A receiver tells the actions apart by their concrete
 * subclass.
 */
package app.createpassword2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class CreatePasswordAction {
    @StabilityInferred(parameters = 0)
    public static final class Error extends CreatePasswordAction {

        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two Error actions are equal when their components are equal by Intrinsics.areEqual,
            // which also treats two null components as equal.
            if ((other instanceof Error) && Intrinsics.areEqual(this.uiComponent, ((Error) other).uiComponent)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Unlike equals, this calls uiComponent.hashCode() directly, so an Error must hold a
            // non-null component before it is hashed or put in a hash-based collection.
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Error(uiComponent=");
            sb.append(this.uiComponent);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnBackClick extends CreatePasswordAction {

        /**
         * No equals is overridden, so equality is identity; code that compares actions should use
         * this INSTANCE rather than a newly constructed OnBackClick.
         */
        public static final OnBackClick INSTANCE = new OnBackClick();

        public OnBackClick() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnConfirmPasswordValueChange extends CreatePasswordAction {

        /**
         * Latest text of the confirmation field. hashCode calls value.hashCode(), so it must be
         * non-null before hashing.
         */
        public final String value;

        public OnConfirmPasswordValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof OnConfirmPasswordValueChange) && Intrinsics.areEqual(this.value, ((OnConfirmPasswordValueChange) other).value)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("OnConfirmPasswordValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnCreateClick extends CreatePasswordAction {

        /**
         * No equals is overridden here either, so a fresh OnCreateClick never equals INSTANCE.
         */
        public static final OnCreateClick INSTANCE = new OnCreateClick();

        public OnCreateClick() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnPasswordValueChange extends CreatePasswordAction {

        /**
         * Latest text of the password field. Like the confirmation value, it must be non-null for
         * hashCode.
         */
        public final String value;

        public OnPasswordValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof OnPasswordValueChange) && Intrinsics.areEqual(this.value, ((OnPasswordValueChange) other).value)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("OnPasswordValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    public CreatePasswordAction() {
    }

    /**
     * Every subclass reaches this overload through super(null). The marker argument is ignored,
     * and like the no-arg form it sets no state.
     */
    public CreatePasswordAction(DefaultConstructorMarker marker) {
    }
}
