/*
 * Holds the five dimensions of a swipe-refresh indicator, stored as raw floats in Dp units:
 * overall size, arc radius, stroke width, and arrow width and height. Instances are immutable
 * value objects whose equality, hashing and text form cover all five values.
 */
package app.ui.swiperefresh;

import androidx.compose.runtime.Immutable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Immutable
public final class SwipeRefreshIndicatorSizes {
    public final float arcRadius;
    public final float arrowHeight;
    public final float arrowWidth;
    public final float size;
    public final float strokeWidth;

    /**
     * The marker argument is not read; all five floats are stored exactly as given.
     */
    public SwipeRefreshIndicatorSizes(float size, float arcRadius, float strokeWidth, float arrowWidth, float arrowHeight, DefaultConstructorMarker constructorMarker) {
        this.size = size;
        this.arcRadius = arcRadius;
        this.strokeWidth = strokeWidth;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SwipeRefreshIndicatorSizes)) {
                return false;
            }
            SwipeRefreshIndicatorSizes t = (SwipeRefreshIndicatorSizes) other;
            // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, so two
            // instances with an unspecified (NaN) size are equal. This keeps equals in step with
            // Float.hashCode.
            if (Float.compare(this.size, t.size) != 0) {
                return false;
            }
            if (Float.compare(this.arcRadius, t.arcRadius) != 0) {
                return false;
            }
            if (Float.compare(this.strokeWidth, t.strokeWidth) != 0) {
                return false;
            }
            if (Float.compare(this.arrowWidth, t.arrowWidth) != 0) {
                return false;
            }
            if (Float.compare(this.arrowHeight, t.arrowHeight) != 0) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return (((((((Float.hashCode(this.size) * 31) + Float.hashCode(this.arcRadius)) * 31) + Float.hashCode(this.strokeWidth)) * 31) + Float.hashCode(this.arrowWidth)) * 31) + Float.hashCode(this.arrowHeight);
    }

    public String toString() {
        // Example: a size of 40 prints as "size=40.0.dp", and a NaN arc radius prints as
        // "arcRadius=Dp.Unspecified".
        return "SwipeRefreshIndicatorSizes(size=" + ((Object) dpText(this.size)) + ", arcRadius=" + ((Object) dpText(this.arcRadius)) + ", strokeWidth=" + ((Object) dpText(this.strokeWidth)) + ", arrowWidth=" + ((Object) dpText(this.arrowWidth)) + ", arrowHeight=" + ((Object) dpText(this.arrowHeight)) + ')';
    }

    // Dp's own text for a value: "Dp.Unspecified" for NaN, else the number and ".dp".
    private static String dpText(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
