/*
 * Turns an encoded key string into a RawEvent; implementations here may return null.
 */
package unnamed;

public interface ProtoParser2 {
	RawEvent parse(String base64Proto);
}
