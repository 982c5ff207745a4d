/*
 * Empty marker interface; implementing it adds no methods.
 */
package unnamed;

public interface EncoderConfigMarker {
}
