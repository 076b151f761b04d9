package app.theme;

import androidx.compose.material.Shapes;

public final class AppShapes {
   public static final Shapes shapes;

   static {
      // Material's default shapes: the first two get 4dp corners, while the third is square with 0dp corners.
      shapes = new Shapes();
   }
}
