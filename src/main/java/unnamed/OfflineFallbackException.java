/*
 * A checked exception that only carries another throwable as its cause.
 */
package unnamed;

public final class OfflineFallbackException extends Exception {
    public OfflineFallbackException(Throwable throwable) {
        super(throwable);
    }
}
