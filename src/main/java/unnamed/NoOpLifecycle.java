/*
 * DetachLifecycle that does nothing on detach and always reports itself inactive.
 */
package unnamed;

final class NoOpLifecycle implements DetachLifecycle {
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
