package ipc;

import androidx.core.content.ContextCompat;

/**
 * {@link ContextCompat} subclass exposing {@link #DEFAULT_FLAGS}.
 */
public final class DefaultContextCompat extends ContextCompat {
  /**
   * A zero value means no flags are set.
   */
  public static final int DEFAULT_FLAGS = 0;
}
