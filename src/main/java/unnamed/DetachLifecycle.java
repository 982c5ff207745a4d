/*
 * Declares a detach callback, an active-state query, and a shared constant implementation.
 */
package unnamed;

public interface DetachLifecycle {
    public static final DetachLifecycle NO_OP = new NoOpLifecycle();

    void onDetach();

    boolean isActive();
}
