/*
 * A callback that receives one Object value and returns nothing.
 */
package unnamed;

public interface ObjectCallback {
    void accept(Object value);
}
