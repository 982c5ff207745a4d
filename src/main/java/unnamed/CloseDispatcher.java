/*
 * Declares a single callback that receives an untyped object to act on.
 */
package unnamed;

public interface CloseDispatcher {
    void dispatch(Object obj);
}
