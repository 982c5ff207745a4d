/*
 * Rebuilds an object from a byte array, the reverse direction of Serializer.
 */
package unnamed;

public interface Deserializer {

  Object deserialize(byte[] input);
}
