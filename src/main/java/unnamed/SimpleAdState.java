/*
 * Read-only view over the PropertyRecord kept by LayoutBase. The ad id must be present. When the
 * nested index state is absent, it reads as an empty item list and a false flag.
 */
package unnamed;

import androidx.core.util.Preconditions;


import java.util.Collections;
import java.util.List;

public final class SimpleAdState extends LayoutBase {
    public SimpleAdState(PropertyRecord record) {
        super(record);
    }

    public final String getAdId() {
        String s = this.record.adId;
        // Throws NullPointerException when the record has no ad id.
        Preconditions.checkNotNull(s);
        return s;
    }

    public final List getItems() {
        NestedPropertiesIndexState indexState = this.record.indexState;
        // Callers get an unmodifiable view, so writes through it throw.
        return indexState == null ? Collections.EMPTY_LIST : java.util.Collections.unmodifiableList(indexState.indexableNestedPropertiesList);
    }

    public final boolean hasFlag() {
        NestedPropertiesIndexState indexState = this.record.indexState;
        return indexState == null ? false : indexState.indexNestedProperties;
    }
}
