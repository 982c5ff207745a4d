/*
 * Callback that receives each built result; noOpHandler is one instance.
 */
package unnamed;

public interface ResultHandler5 {
    void accept(Object resultObject);
}
