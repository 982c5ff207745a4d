/*
 * Connects a ContentModel to a NavigationStore when one experiment flag is on. initialize() gets
 * both objects from their providers, stores the store on the model, then attaches each backstack
 * manager the model holds to that same store. teardown() is empty, so nothing here detaches the
 * managers again.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PlaylistDataBinder implements Initializable {
    final ExperimentFlags experimentFlags;
    final InstanceProvider playlistProvider;
    final InstanceProvider dataProvider;

    public PlaylistDataBinder(ExperimentFlags experimentFlags,
                              InstanceProvider playlistProvider,
                              InstanceProvider dataProvider) {
        this.experimentFlags = experimentFlags;
        this.playlistProvider = playlistProvider;
        this.dataProvider = dataProvider;
    }

    @Override public final void initialize() {
        ExperimentFlags flags = this.experimentFlags;
        if (flags.getBooleanFlagSafe(247, 45825817L, false)) {
            Object modelObj = this.playlistProvider.get();
            ContentModel contentModel = (ContentModel) modelObj;
            Object storeObj = this.dataProvider.get();
            NavigationStore navigationStore = (NavigationStore) storeObj;
            // The store is set on the model before any manager is attached.
            contentModel.navigationStore = navigationStore;
            Object accessors = contentModel.backstackManagers;
            Iterable iterable = (Iterable) accessors;
            // backstackManagers is read as an Iterable and turned into a List before the loop.
            // Each element must be a BackstackManager or the cast in the loop fails.
            List accessorList = (List) CollectionHelpers.toList(iterable);
            Iterator iterator = accessorList.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    break;
                }
                Object elementObj = iterator.next();
                BackstackManager backstackManager = (BackstackManager) elementObj;
                backstackManager.attachTo(navigationStore);
            }
        }
    }

    @Override public final void teardown() {
    }
}
