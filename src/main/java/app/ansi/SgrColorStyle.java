/*
 * Maps colorIndex to the SGR parameter that AnsiStyler.transform places between the escape prefix
 * and the closing m.
 */
package app.ansi;

// Picks one ANSI SGR colour code according to colorIndex
public class SgrColorStyle extends AnsiStyler {
   public int colorIndex;

   @Override
   public String code(Object event) {
      switch(this.colorIndex) {
      case 0:
         return "34";
      case 1:
         return "1;36";
      case 2:
         return "1;35";
      case 3:
         return "1;37";
      case 4:
         return "36";
      case 5:
         return "32";
      case 6:
         return "31";
      // Any index outside 0 to 6, negatives included, falls through to 33.
      default:
         return "33";
      }
   }
}
