package net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import ch.qos.logback.core.util.FixedDelay;

/**
 * Attempts to create a Socket with the given server address and port by using the specified
 * SocketFactory. Continuously retries attempting to connect with the server using the specified
 * Backoff policy.
 */
public class SocketConnector implements SocketTask {
  public ErrorListener listener;
  public SocketFactory socketFactory;
  public final InetAddress address;
  public final int port;
  public final FixedDelay backoff;

  public SocketConnector(InetAddress address, int port, long initialDelayMillis,
                         long maxDelayMillis) {
    this.address = address;
    this.port = port;
    this.backoff = new FixedDelay(initialDelayMillis, maxDelayMillis);
  }

  /**
   * Fills in a log listener and the default factory on first use, then retries until a socket is
   * returned or the thread is interrupted.
   */
  @Override public Socket call() throws Exception {
    if (listener == null) listener = new LogListener();
    if (socketFactory == null) socketFactory = SocketFactory.getDefault();
    while (true) {
      Socket client = tryConnect();
      // An interrupted thread ends the loop with null if the last attempt failed.
      if (client != null || Thread.currentThread().isInterrupted()) return client;
      // wait the pending delay; later attempts wait the retry delay
      // The first wait uses the pending delay; every later wait uses the retry delay.
      final long delay = backoff.nextDelay();
      // Thread.sleep throws InterruptedException if interrupted while waiting, which leaves call()
      // without a socket.
      Thread.sleep(delay);
    }
  }

  /**
   * Returns null instead of throwing when the connection fails, after reporting the IOException to
   * the listener.
   */
  public final Socket tryConnect() {
    try {
      return socketFactory.createSocket(address, port);
    } catch (IOException ex) {
      listener.onFailure(this, ex);
    }
    return null;
  }

  public static class LogListener implements ErrorListener {
    @Override public void onFailure(SocketTask source, Exception ex) {
      System.out.println(ex);
    }
  }
}
