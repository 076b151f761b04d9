/*
 * Three Compose colors, each built once when the class loads, from a long constant.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors2 {
   public static final long primaryColor = ColorKt.Color(4290033852L);
   public static final long secondaryColor = ColorKt.Color(4281156483L);
   public static final long accentColor = ColorKt.Color(4289444291L);
}
