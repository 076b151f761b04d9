package di;

import javax.inject.Provider;

/**
 * {@link Provider} implementation which always returns the same {@link #instance}.
 */
public final class InstanceProvider<T> implements Provider {

  public final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
