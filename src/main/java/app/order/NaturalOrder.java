/*
 * A singleton comparator that orders Comparable values ascending by their own compareTo.
 * reversed() returns the ReverseOrder singleton, so reversing twice gives back this instance.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
   public static final NaturalOrder INSTANCE = new NaturalOrder();

   @Override
   public final Comparator<Comparable<Object>> reversed() {
      return ReverseOrder.INSTANCE;
   }

   @Override
   public int compare(Object a, Object b) {
      Comparable first = (Comparable)a;
      Comparable second = (Comparable)b;
      // A null argument throws instead of being compared.
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      return first.compareTo(second);
   }
}
