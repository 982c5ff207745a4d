/*
 * Adds lookups of a PrimaryStore by key, plus a deprecated default store.
 */
package unnamed;

public interface ExperimentsHelper extends EntityStoreProvider {
    PrimaryStore getStore(Key2 key);

    @Deprecated
    PrimaryStore getDefaultStore();
}
