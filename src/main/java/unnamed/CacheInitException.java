/*
 * Checked exception carrying no message or cause; its type alone signals the failure.
 */
package unnamed;

final class CacheInitException extends Exception {
    public CacheInitException() {
    }
}
