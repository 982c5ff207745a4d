/*
 * Pairs a final success flag with an optional cause, and builds shared false and true outcomes,
 * each with a null cause, once at class load.
 */
package unnamed;

public final class Outcome {

    static Outcome FALSE_OUTCOME;
    static Outcome TRUE_OUTCOME;
    public final boolean success;
    final Throwable cause;

    public Outcome(boolean success, Throwable cause) {
        this.success = success;
        this.cause = cause;
    }

    static {
        // When this flag is set, both shared outcomes stay null instead.
        if (ReleaseCallback.SKIP_SHARED_OUTCOMES) {
            FALSE_OUTCOME = null;
            TRUE_OUTCOME = null;
        } else {
            FALSE_OUTCOME = new Outcome(false, null);
            TRUE_OUTCOME = new Outcome(true, null);
        }
    }
}
