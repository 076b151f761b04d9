package app.logging2;

import v.g_2;

/**
 * Lifecycle with start and stop as no-ops, and isStarted always reporting false.
 */
public class LoggingComponent<E> extends ComponentBase<E> {
   public g_2 context;

   @Override
   public boolean isStarted() {
      return false;
   }

   @Override
   public void start() {
   }

   @Override
   public void stop() {
   }
}
