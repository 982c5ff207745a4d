/*
 * Filters download status updates for one local entity. An unfinished update adds the entity id
 * parsed from key to the owner's loadedItemIds and is rejected. A finished update removes that id
 * and passes only if the id was present.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public final class SetToggleCallback implements Predicate {
    public final LocalMediaTree owner;
    public final String key;

    public SetToggleCallback(final LocalMediaTree owner, final String key) {
        super();
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final boolean test(final Object o) {
        final boolean finished = ((MusicContainerDownloadStatusModel)o).finished;
        final String parseEntityId = LocalEntityKeys.parseEntityId(this.key);
        final LocalMediaTree owner = this.owner;
        boolean contains;
        if (finished) {
            synchronized (owner.itemsLock) {
                contains = owner.loadedItemIds.remove(parseEntityId);
            }
        }
        else {
            synchronized (owner.itemsLock) {
                owner.loadedItemIds.add(parseEntityId);
                contains = false;
            }
        }
        return contains;
    }
}
