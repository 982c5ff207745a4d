/*
 * Declares a single callback, onSequenceFailure, taking no arguments and returning nothing.
 */
package unnamed;

public interface SequenceFailureHandler {
    void onSequenceFailure();
}
