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
         * DismissEvent and SuccessEvent carry no data and are used through their single shared
         * instance.
         */
        public static final DismissEvent instance = new DismissEvent();

        public DismissEvent() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ErrorEvent extends UiEvent {

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            Objects.requireNonNull((ErrorEvent) obj);
            return Intrinsics.areEqual((Object) null, null);
        }

        public final int hashCode() {
            return 0;
        }

        public final String toString() {
            return "Error(uiComponent=" + ((Object) null) + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateEvent extends UiEvent {
        /**
         * route is final and set to null, so every NavigateEvent equals every other, and hashCode
         * always returns 0.
         */
        public final String route = null;

        public NavigateEvent() {
            super(null);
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
            // toString prints "OnNavigate(route=null)" for every NavigateEvent.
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
     * The marker is ignored. It only lets subclasses reach the no-argument constructor.
     */
    public UiEvent(DefaultConstructorMarker marker) {
        this();
    }
}
