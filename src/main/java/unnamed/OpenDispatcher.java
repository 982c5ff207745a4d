/*
 * Declares a single callback that receives an untyped listener object.
 */
package unnamed;

public interface OpenDispatcher {
    void dispatch(Object listener);
}
