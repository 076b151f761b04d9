package inject.scope;

import javax.inject.Provider;

/** A {@link Provider} which implements a scoping behavior by wrapping an existing provider. */
public final class ScopedProvider<T> implements Provider<T> {

  /**
   * Compared by identity only, so a null returned by the provider still counts as a computed value
   * and is cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile Provider<T> provider;

  public ScopedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  public static Object checkResult(Object first, Object second) {
    if (first != UNINITIALIZED && first != second) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + first + " & " + second + ". This is likely due to a "
          + "circular dependency.");
    }
    return second;
  }

  @Override public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // The provider may call back into this method. <instance> is read only after it
          // returns, so a recursive call that stored a different value is detected.
          result = provider.get();
          checkResult(instance, result);
          instance = result;
          // Dropping the provider lets it be collected; later calls take the fast path on instance
          // and don't reach it.
          provider = null;
        }
      }
    }
    //noinspection unchecked
    return (T) result;
  }
}
