/*
 * Base for error contexts that expose an int error type.
 */
package unnamed;

public abstract class ErrorTypeContext implements ErrorContext {
    public abstract int getErrorType();
}
