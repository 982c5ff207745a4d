/*
 * Callback that receives a batch of items that were just added.
 */
package unnamed;

import java.util.Collection;

public interface CollectionListener {
    void onItemsAdded(Collection items);
}
