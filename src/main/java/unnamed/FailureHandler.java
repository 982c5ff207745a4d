/*
 * Failure callback that hands any error to the controller's async-sequence error handler, together
 * with the key and the two flags captured at construction.
 */
package unnamed;

public final class FailureHandler implements FutureCallback2 {
    public final ReelSequenceController owner;
    public final ReelRequestKey key;
    public final boolean reuse;
    public final boolean force;

    public FailureHandler(ReelSequenceController owner, ReelRequestKey key, boolean reuse, boolean force) {
        this.owner = owner;
        this.key = key;
        this.reuse = reuse;
        this.force = force;
    }

    @Override
    public final void accept(Object value) {
        // The generic entry point casts its value to Throwable, so any other input fails with
        // ClassCastException before the controller is called.
        onFailure((Throwable) value);
    }

    @Override
    public final void onFailure(Throwable cause) {
        ReelRequestKey key = this.key;
        boolean reuse = this.reuse;
        owner.handleAsyncSequenceError(cause, key, reuse, force);
    }
}
