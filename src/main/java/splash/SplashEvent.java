/*
 * Models splash-screen events as a singleton Empty and an ErrorEvent that carries a UiComponent
 * and is compared and hashed by it.
 */
package splash;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class SplashEvent {
    public SplashEvent() {
    }

    /**
     * Reached through super(null) from the subclasses. It only delegates to the no-arg
     * constructor.
     */
    public SplashEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Empty extends SplashEvent {
        /**
         * Empty keeps identity equality, so comparisons should use this shared instance.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ErrorEvent extends SplashEvent {
        public final UiComponent uiComponent;

        public ErrorEvent(UiComponent uiComponent) {
            super(null);
            // Rejecting null here keeps hashCode from failing on a missing component.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ErrorEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiComponent, ((ErrorEvent) object).uiComponent);
        }

        @Override
        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendObjectAndClose(ColumnLayoutHelpers.newBuilder("Error(uiComponent="), this.uiComponent, ')');
        }
    }
}
