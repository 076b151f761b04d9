/*
 * Builds a named Transport for payload type T from an encoding and a byte transformer.
 */
package transport;

import com.google.android.datatransport.Transport;

public interface TransportFactory {

	<T> Transport<T> create(String name, Class<T> clazz, Encoding encoding, Transformer<T, byte[]> transformer);
}
