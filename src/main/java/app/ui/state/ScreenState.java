/*
 * Models a screen as one of two states: Error carries a UiComponent to show, and Empty has no data
 * and is shared through INSTANCE. Both subclasses reach the base through the
 * DefaultConstructorMarker constructor, passing null.
 */
package app.ui.state;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class ScreenState {

    @StabilityInferred(parameters = 0)
    public static final class Error extends ScreenState {
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super(null);
            // A null uiComponent fails here, so equals, hashCode and toString can rely on the
            // field being set.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Error) && Intrinsics.areEqual(this.uiComponent, ((Error) obj).uiComponent);
        }

        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        public String toString() {
            StringBuilder m = ColumnLayoutHelpers.startBuilder("Error(uiComponent=");
            m.append(this.uiComponent);
            m.append(')');
            return m.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Empty extends ScreenState {
        /**
         * Empty doesn't override equals, so two Empty objects are equal only if they are the same
         * object, and INSTANCE gives one shared value to compare against.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public ScreenState() {
    }

    /**
     * The marker argument is ignored; this overload only forwards to the no-argument constructor.
     */
    public ScreenState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
