/*
 * Defines the closed set of actions a settings screen can raise, each a nested subclass of the
 * abstract SettingsAction: setting notifications on or off, doing nothing, running a dialog
 * callback, or reporting an error UI component. Subclasses with a payload hold it in one public
 * final field and base equals, hashCode and toString on that field alone, so two actions with
 * equal payloads compare equal. NoOpAction has no payload and is reached through a shared
 * instance.
 */
package settings;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 0)
public abstract class SettingsAction {

    @StabilityInferred(parameters = 0)
    public static final class AllowNotificationsAction extends SettingsAction {
        public final boolean allow;

        public AllowNotificationsAction(boolean allow) {
            this.allow = allow;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllowNotificationsAction)) {
                return false;
            }
            return this.allow == ((AllowNotificationsAction) obj).allow;
        }

        public int hashCode() {
            // Maps true to 1 and false to 0, so equal actions share a hash, since equals compares
            // only allow.
            if (this.allow) {
                return 1;
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("OnAllowNotifications(allow=");
            sb.append(this.allow);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NoOpAction extends SettingsAction {
        /**
         * There is no equals override, so instances compare by identity; code that matches on this
         * action relies on everyone using INSTANCE.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();
    }

    @StabilityInferred(parameters = 0)
    public static final class ExecuteDialogAction extends SettingsAction {
        public final Function0<Unit> action;

        public ExecuteDialogAction(Function0<Unit> action) {
            this.action = action;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExecuteDialogAction)) {
                return false;
            }
            // Equality is delegated to the function object's own equals, so two wrappers match
            // only when their functions do.
            return Intrinsics.areEqual(action, ((ExecuteDialogAction) obj).action);
        }

        public int hashCode() {
            // Calls hashCode on action directly, so a null action throws here even though equals
            // accepts null.
            return action.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("OnExecuteDialogAction(action=");
            sb.append(action);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ErrorAction extends SettingsAction {
        public final UiComponent uiComponent;

        public ErrorAction(UiComponent uiComponent) {
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorAction)) {
                return false;
            }
            return Intrinsics.areEqual(uiComponent, ((ErrorAction) obj).uiComponent);
        }

        public int hashCode() {
            return uiComponent.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Error(uiComponent=");
            sb.append(uiComponent);
            sb.append(')');
            return sb.toString();
        }
    }
}
