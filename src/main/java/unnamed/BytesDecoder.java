/*
 * Contract for turning raw bytes into a value of the declared data class.
 */
package unnamed;

public interface BytesDecoder<T> {
  Class<T> getDataClass();
  T decode(byte[] data);
}
