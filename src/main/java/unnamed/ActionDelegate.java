/*
 * Implements the release callback by fetching a SlotReleaseAction from the provider on every call
 * and releasing it, so the action is resolved late, not at construction.
 */
package unnamed;
import javax.inject.Provider;

public final class ActionDelegate implements ReleaseCallback {
    private final Provider provider;

    public ActionDelegate(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final void release() {
        ((SlotReleaseAction) this.provider.get()).release();
    }
}
