/*
 * A singleton comparator that orders Comparable values descending by calling compareTo with its
 * arguments swapped. reversed() returns NaturalOrder's singleton, so the two switch back and
 * forth.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {
   public static final ReverseOrder INSTANCE = new ReverseOrder();

   @Override
   public final Comparator<Comparable<Object>> reversed() {
      return NaturalOrder.INSTANCE;
   }

   @Override
   public int compare(Object a, Object b) {
      Comparable first = (Comparable)a;
      Comparable second = (Comparable)b;
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      // Example: compare(1, 2) returns 2.compareTo(1), a positive value, so 2 sorts first.
      return second.compareTo(first);
   }
}
