/*
 * Events that a change-password screen sends to its handler. Three field edits carry the typed
 * text, an error carries a UiComponent, and the submit and back actions carry nothing. The events
 * with a payload compare by value using Kotlin's null-safe Intrinsics.areEqual, so two edits with
 * the same text are equal. The submit and back events keep Object identity, and each offers one
 * shared INSTANCE.
 */
package changepassword;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

@StabilityInferred(parameters = 0)
public abstract class ChangePasswordEvent {

    @StabilityInferred(parameters = 0)
    public static final class CurrentPasswordChanged extends ChangePasswordEvent {
        /**
         * Text of the current-password field after the edit. equals accepts null here, but
         * hashCode does not.
         */
        public final String value;

        public CurrentPasswordChanged(String value) {
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CurrentPasswordChanged)) {
                return false;
            } else {
                CurrentPasswordChanged that = (CurrentPasswordChanged) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Throws NullPointerException when value is null. Otherwise it returns the String hash, so
         * equal events hash alike.
         */
        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "OnCurrentPasswordValueChange(value=" + this.value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NewPasswordChanged extends ChangePasswordEvent {
        public final String value;

        public NewPasswordChanged(String value) {
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NewPasswordChanged)) {
                return false;
            } else {
                NewPasswordChanged that = (NewPasswordChanged) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Same null rule as CurrentPasswordChanged: a null value makes this throw, while equals
         * still works.
         */
        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "OnNewPasswordValueChange(value=" + this.value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConfirmNewPasswordChanged extends ChangePasswordEvent {
        public final String value;

        public ConfirmNewPasswordChanged(String value) {
            this.value = value;
        }


        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConfirmNewPasswordChanged)) {
                return false;
            } else {
                ConfirmNewPasswordChanged that = (ConfirmNewPasswordChanged) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Same null rule as the other edit events: a null value makes this throw.
         */
        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "OnConfirmNewPasswordValueChange(value=" + this.value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubmitClicked extends ChangePasswordEvent {
        /**
         * There is no equals override, so only the same object compares equal, and a freshly
         * constructed SubmitClicked never equals INSTANCE.
         */
        public static final SubmitClicked INSTANCE = new SubmitClicked();

        public SubmitClicked() {
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class ErrorOccurred extends ChangePasswordEvent {
        /**
         * Error content to show. It is compared with null-safe equality, but hashCode throws if it
         * is null.
         */
        public final UiComponent uiComponent;

        public ErrorOccurred(UiComponent uiComponent) {
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ErrorOccurred)) {
                return false;
            } else {
                ErrorOccurred that = (ErrorOccurred) other;
                if (!Intrinsics.areEqual(this.uiComponent, that.uiComponent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        public String toString() {
            return "Error(uiComponent=" + this.uiComponent + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BackClicked extends ChangePasswordEvent {

        /**
         * Compared by identity, like SubmitClicked.INSTANCE, since equals is not overridden.
         */
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {

        }
    }

}
