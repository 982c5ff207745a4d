/*
 * Extends CompatMessage's item check: after the inherited check runs, it reads the first entry of
 * its own pending list when that list is not empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingItemsHandler
extends CompatMessage {
    private final ArrayList pending = new ArrayList();

    @Override
    public final void checkItems(ItemInfo itemInfo, boolean bl) {
        super.checkItems(itemInfo, bl);
        ArrayList arrayList = this.pending;
        if (arrayList.size() > 0) {
            UrlResolver resolver = (UrlResolver) arrayList.get(0);
            throw null;
        }
    }
}
