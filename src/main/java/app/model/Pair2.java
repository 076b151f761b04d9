/*
 * An immutable pair of two final values, both set by the constructor.
 */
package app.model;

import ue.u_2;
import ue.z_2;

public final class Pair2 {
   public final u_2 first;
   public final z_2 second;

   public Pair2(u_2 first, z_2 second) {
      super();
      this.first = first;
      this.second = second;
   }
}
