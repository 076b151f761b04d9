package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

public final class AppShapes {
   public static final Shapes shapes;

   static {
      // The first two shapes get 4dp corners, while the third is square with 0dp corners.
      float cornerSize = 4;
      shapes = new Shapes(
         RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(cornerSize)),
         RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(cornerSize)),
         RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(0))
      );
   }
}
