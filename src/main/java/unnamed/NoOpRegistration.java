package unnamed;

/**
 * Returned when the callback was already available; there is nothing to remove.
 */
public final class NoOpRegistration implements EffectCallback2 {

    /**
     * Holds no state, so running it any number of times is harmless.
     */
    @Override
    public void run() {
        // No-op: callback was already available at subscription time
    }
}
