/*
 * One-method conversion from T to U; TransportFactory takes one that turns payloads into bytes.
 */
package transport;

public interface Transformer<T, U> {

	U apply(T input);

}
