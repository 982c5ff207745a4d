package unnamed;

/**
 * Resolves the action from the provider on each release instead of holding it.
 */
public final class ActionDelegate implements ReleaseCallback {
    private final Provider3 provider;

    public ActionDelegate(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final void release() {
        ((SlotReleaseAction) this.provider.get()).release();
    }
}
