package net;

import java.net.Socket;
import java.util.concurrent.Callable;

/**
 * A task which creates and/or manages a {@link Socket}.
 */
public interface SocketTask extends Callable<Socket> {
  /**
   * Receives each failed connection attempt together with the task that made it.
   */
  interface ErrorListener {
    void onFailure(SocketTask source, Exception ex);
  }
}
