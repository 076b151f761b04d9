/*
 * Defines the user events a notifications screen can emit: refresh, view details, error, retry and
 * dismiss dialog. The three events without data are singletons that compare by identity, so
 * callers should use INSTANCE. The two events carrying a payload compare, hash and print by that
 * payload.
 */
package app.notification.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Notification;

import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class NotificationAction {

    @StabilityInferred(parameters = 0)
    public static final class OnRefresh extends NotificationAction {
        /**
         * equals is not overridden, so only INSTANCE matches itself; a new OnRefresh() is a
         * distinct, unequal object.
         */
        public static final OnRefresh INSTANCE = new OnRefresh();

        public OnRefresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnViewDetails extends NotificationAction {
        public final Notification notification;

        public OnViewDetails(Notification notification) {
            super(null);
            // The constructor does no null check; equals accepts a null notification, but hashCode
            // calls its hashCode and needs a non-null value.
            this.notification = notification;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnViewDetails)) {
                return false;
            }
            return Intrinsics.areEqual(this.notification, ((OnViewDetails) obj).notification);
        }

        public int hashCode() {
            return this.notification.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnViewDetails(notification=");
            sb.append(this.notification);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends NotificationAction {
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super(null);
            // Unlike BeneficiaryAction.Error, a null component is accepted here, so hashCode needs
            // the caller to supply a non-null value.
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiComponent, ((Error) obj).uiComponent);
        }

        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(uiComponent=");
            sb.append(this.uiComponent);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnRetry extends NotificationAction {
        /**
         * It is a separate singleton type from OnRefresh, so the two never compare equal.
         */
        public static final OnRetry INSTANCE = new OnRetry();

        public OnRetry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnDismissDialog extends NotificationAction {
        public static final OnDismissDialog INSTANCE = new OnDismissDialog();

        public OnDismissDialog() {
            super(null);
        }
    }

    /**
     * Subclasses pass null here, and the marker is ignored before the no-argument constructor
     * runs.
     */
    public NotificationAction(DefaultConstructorMarker marker) {
        this();
    }

    public NotificationAction() {
    }
}
