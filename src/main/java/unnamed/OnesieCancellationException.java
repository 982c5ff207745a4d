/*
 * Checked marker exception returned by createCancellationError when the context supports retry.
 */
package unnamed;

public final class OnesieCancellationException extends Exception {
    public OnesieCancellationException() {
        super();
    }
}
