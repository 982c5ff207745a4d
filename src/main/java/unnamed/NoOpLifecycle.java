package unnamed;

final class NoOpLifecycle implements Lifecycle {
    @Override
    public final void onDetach() {
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    public NoOpLifecycle() {
    }
}
