/*
 * Checked exception with a fixed message, raised when CreateUserMedia returns no post id.
 */
package unnamed;

public final class NoPostIdException extends Exception {
    public NoPostIdException() {
        super("No post id returned from CreateUserMedia.");
    }
}
