/*
 * Turns an object into bytes; FileStorage.put receives one to encode values.
 */
package unnamed;

public interface Serializer {

  byte[] serialize(Object value);
}
