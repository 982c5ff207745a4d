/*
 * Marker interface with no methods, implemented by the boolean, color, image, number and string
 * value classes.
 */
package unnamed;

public interface ConfigValue {
}
