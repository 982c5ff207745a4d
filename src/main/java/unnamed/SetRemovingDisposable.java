/*
 * Wraps a subscription so that disposing it also drops it from the owner's state set.
 */
package unnamed;

import java.util.Set;

public final class SetRemovingDisposable implements VisibilitySubscription {

    public final ElementsManager owner;
    public final VisibilitySubscription disposable;

    public SetRemovingDisposable(ElementsManager owner, VisibilitySubscription disposable) {
        this.owner = owner;
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        VisibilitySubscription target = disposable;
        target.dispose();

        // The wrapped subscription is disposed first; the set removal is skipped while the owner
        // has no state.
        Object registry = owner.state;
        if (registry != null) {
            ((Set) registry).remove(target);
        }
    }
}
