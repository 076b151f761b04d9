/*
 * Builds a color filter that tints a drawable with the color its tint list gives for the
 * drawable's current state.
 */
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Creates tint color filters for drawables.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TintUtils {

    @Nullable
    public static PorterDuffColorFilter createTintFilter(@NonNull Drawable drawable, @Nullable ColorStateList tint, @Nullable PorterDuff.Mode tintMode) {
        int color;
         PorterDuffColorFilter filter = null;
        // Returns null unless both tint and mode are given, and a null result means no tint
        // applies.
        if(tint != null && tintMode != null) {
            // Uses 0, which is transparent, when the list has no color for the current state set.
            color = tint.getColorForState (drawable.getState(), 0);
            filter =  new PorterDuffColorFilter(color, tintMode);
        }
        return filter;
        }
}
