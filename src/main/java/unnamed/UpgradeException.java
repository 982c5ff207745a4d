/*
 * Checked exception that wraps a cause under a fixed message warning that retries may keep
 * failing.
 */
package unnamed;

public final class UpgradeException extends Exception {
    public UpgradeException(Throwable cause) {
        super("An unknown error occurred during upgrade. The upgrade may fail repeatedly when retried.", cause);
    }
}
