/*
 * Supplies one value on demand, typed only as Object.
 */
package unnamed;

public interface ValueProvider3 {
    Object provide();
}
