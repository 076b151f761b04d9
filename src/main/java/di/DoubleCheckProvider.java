package di;

import javax.inject.Provider;

/**
 * {@link Provider} that asks its delegate once and caches the result.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object cachedValue = UNINITIALIZED;

  public DoubleCheckProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  /** Returns the cached value, computing it on the first call. */
  @Override
  public T get() {
    // The volatile read lets callers skip the lock once a value is cached.
    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // This re-reads inside the lock so that two threads racing past the first check call the
        // delegate only once.
        result = cachedValue;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // If delegate.get() re-entered this provider and cached a value, a different result
          // throws here instead of silently replacing it.
          cachedValue = assertSameValue(cachedValue, result);
          // Null out field reference to free provider and captured objects to garbage collection, as
          // they'll no longer be necessary.
          delegate = null;
        }
      }
    }
    @SuppressWarnings("unchecked")
    T typedResult = (T) result;
    return typedResult;
  }

  /**
   * Throws if a different value has already been cached; otherwise returns {@code newValue}.
   */
  public static Object assertSameValue(Object expectedValue, Object newValue) {
    // Identity comparison is used, so an equal but distinct object still counts as different.
    if (expectedValue != UNINITIALIZED && expectedValue != newValue) {
      throw new IllegalStateException(
              "Scoped provider was invoked recursively returning "
                      + "different results: "
                      + expectedValue
                      + " & "
                      + newValue
                      + ". This is likely due to a circular dependency.");
    }
    return newValue;
  }
}
