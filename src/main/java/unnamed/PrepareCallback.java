/*
 * Extends the start and end callbacks with a prepare step that takes no arguments.
 */
package unnamed;

public interface PrepareCallback extends TransitionCallbacks {
    void prepare();
}
