/*
 * Defines one-shot UI events as subclasses of an abstract UiEvent: singletons for dismiss and
 * success, an error event that carries no data, and a navigate event with an optional route
 * string. Only the error and navigate events define equals, hashCode and toString.
 */
package app.ui.payment;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class UiEvent {

    @StabilityInferred(parameters = 0)
    public static final class DismissEvent extends UiEvent {
        /**
         * DismissEvent and SuccessEvent define no equals, so they compare by identity; checks
         * against them must use the shared instance, not a new object.
         */
        public static final DismissEvent instance = new DismissEvent();

        public DismissEvent() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ErrorEvent extends UiEvent {

        /**
         * Any two ErrorEvents are equal, since the final comparison is always null against null;
         * the fixed hashCode of 0 stays consistent with that.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            // The cast cannot fail and the object cannot be null here, because the instanceof
            // check above already passed.
            Objects.requireNonNull((ErrorEvent) obj);
            return Intrinsics.areEqual((Object) null, null);
        }

        public final int hashCode() {
            return 0;
        }

        /**
         * Every instance prints the same text, Error(uiComponent=null).
         */
        public final String toString() {
            return "Error(uiComponent=" + ((Object) null) + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateEvent extends UiEvent {
        /**
         * route is null when built with the no-argument constructor; such NavigateEvents are equal
         * and hash to 0.
         */
        public final String route;

        public NavigateEvent() {
            this(null);
        }

        public NavigateEvent(String route) {
            super(null);
            this.route = route;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.route, ((NavigateEvent) obj).route);
        }

        public final int hashCode() {
            String str = this.route;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public final String toString() {
            // toString prints "OnNavigate(route=null)" for a NavigateEvent without a route.
            return ColumnLayoutHelpers.appendStringAndClose(ColumnLayoutHelpers.newBuilder("OnNavigate(route="), this.route, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SuccessEvent extends UiEvent {
        public static final SuccessEvent instance = new SuccessEvent();

        public SuccessEvent() {
            super(null);
        }
    }

    public UiEvent() {
    }

    /**
     * The marker is ignored; subclasses pass null to reach the no-argument constructor.
     */
    public UiEvent(DefaultConstructorMarker marker) {
        this();
    }
}
