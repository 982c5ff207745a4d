// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.runtime.kotlin.core.errors;

/** A view model or its property was not found in a file. */
public class ViewModelException extends RuntimeException {

    public ViewModelException(String message) {
        super(message);
    }
}
