package unnamed;

/**
 * Every method throws UnsupportedOperationException; any use of this lifecycle fails.
 */
final class UnsupportedLifecycle extends bep {

    @Override
    public final beo a() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(final ber lifecycleObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(final ber lifecycleObserver) {
        throw new UnsupportedOperationException();
    }
}
