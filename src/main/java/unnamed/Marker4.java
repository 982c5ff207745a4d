/*
 * Declares no methods, so implementing it adds no behavior and only tags a type.
 */
package unnamed;

public interface Marker4 {
}
