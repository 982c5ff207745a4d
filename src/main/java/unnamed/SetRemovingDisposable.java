package unnamed;

import java.util.Set;

public final class SetRemovingDisposable implements Subscription3 {

    public final ElementsManager owner;
    public final Subscription3 disposable;

    public SetRemovingDisposable(ElementsManager owner, Subscription3 disposable) {
        this.owner = owner;
        this.disposable = disposable;
    }

    /**
     * Disposes first, then removes the target from the owner's state set. If state is null, only
     * disposal happens.
     */
    @Override
    public final void dispose() {
        Subscription3 target = disposable;
        target.dispose();

        Object registry = owner.state;
        if (registry != null) {
            ((Set) registry).remove(target);
        }
    }
}
