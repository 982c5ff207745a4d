package unnamed;

/**
 * Checked exception of the offline orchestration: submitting or expanding an action item fails
 * with it, and callers log it and go on.
 */
public final class AdditionException extends Exception {
}
