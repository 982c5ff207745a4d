/*
 * Creates a WebLoginHelper transport for a backend name, an encoding and a transformer.
 */
package unnamed;

public interface TransportFactory {
    WebLoginHelper create(String backendName, Encoding encoding, Transformer2 transformer);
}
