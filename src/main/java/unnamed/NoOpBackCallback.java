package unnamed;

/**
 * Constructed enabled, and its back handler does nothing.
 */
final class NoOpBackCallback extends qn {
    public NoOpBackCallback() {
        super(true);
    }

    @Override
    public final void onBack() {
    }
}
