package app.ui.swiperefresh;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sizes in Dp for drawing the swipe-refresh indicator, all held as raw floats.
 */
@Immutable
public final class SwipeRefreshIndicatorSizes {
    public final float arcRadius;
    public final float arrowHeight;
    public final float arrowWidth;
    public final float size;
    public final float strokeWidth;

    /**
     * The marker is ignored. It only sets this constructor's signature apart.
     */
    public SwipeRefreshIndicatorSizes(float size, float arcRadius, float strokeWidth, float arrowWidth, float arrowHeight, DefaultConstructorMarker constructorMarker) {
        this.size = size;
        this.arcRadius = arcRadius;
        this.strokeWidth = strokeWidth;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
    }

    public boolean equals(Object other) {
        // The same reference skips the field checks and falls through to return true.
        if (this != other) {
            if (!(other instanceof SwipeRefreshIndicatorSizes)) {
                return false;
            }
            SwipeRefreshIndicatorSizes t = (SwipeRefreshIndicatorSizes) other;
            // Compares Dp values as floats, so the rules of float equality apply here. A field
            // added here must also go into hashCode.
            if (!Dp.equals_impl0(this.size, t.size)) {
                return false;
            }
            if (!Dp.equals_impl0(this.arcRadius, t.arcRadius)) {
                return false;
            }
            if (!Dp.equals_impl0(this.strokeWidth, t.strokeWidth)) {
                return false;
            }
            if (!Dp.equals_impl0(this.arrowWidth, t.arrowWidth)) {
                return false;
            }
            if (!Dp.equals_impl0(this.arrowHeight, t.arrowHeight)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return (((((((Dp.hashCode_impl(this.size) * 31) + Dp.hashCode_impl(this.arcRadius)) * 31) + Dp.hashCode_impl(this.strokeWidth)) * 31) + Dp.hashCode_impl(this.arrowWidth)) * 31) + Dp.hashCode_impl(this.arrowHeight);
    }

    public String toString() {
        // The cast to Object makes each Dp go through String concatenation as its formatted text,
        // not as a raw float.
        return "SwipeRefreshIndicatorSizes(size=" + ((Object) Dp.toString_impl(this.size)) + ", arcRadius=" + ((Object) Dp.toString_impl(this.arcRadius)) + ", strokeWidth=" + ((Object) Dp.toString_impl(this.strokeWidth)) + ", arrowWidth=" + ((Object) Dp.toString_impl(this.arrowWidth)) + ", arrowHeight=" + ((Object) Dp.toString_impl(this.arrowHeight)) + ')';
    }
}
