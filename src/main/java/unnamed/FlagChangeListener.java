/*
 * Listener that looks up the flag store entry registered under a message key in the registry's
 * concurrent map and, when one exists, dispatches a case 1 FlagActionRunner, which fetches a
 * snapshot; unknown keys are ignored.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public final class FlagChangeListener implements StringListener {
    public final ElementsManager registry;

    public FlagChangeListener(ElementsManager registry) {
        this.registry = registry;
    }

    @Override
    public final void onMessage(String key) {
        FlagStoreEntry ext =
                (FlagStoreEntry) ((ConcurrentMap) this.registry.host).get(key);
        if (ext != null) {
            ext.dispatch(new FlagActionRunner(1));
        }
    }
}
