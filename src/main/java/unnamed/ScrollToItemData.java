/*
 * Immutable value naming a scroll target: panel id, item index and an optional sync id.
 */
package unnamed;

import java.util.Optional;

public final class ScrollToItemData {
    public final String panelId;
    public final int itemIndex;
    public final Optional syncId;

    public ScrollToItemData(String panelId, int itemIndex, Optional syncId) {
        this.panelId = panelId;
        this.itemIndex = itemIndex;
        this.syncId = syncId;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ScrollToItemData) {
            ScrollToItemData other = (ScrollToItemData) object;
            // All three fields take part in equality. syncId is compared with Optional.equals, so
            // two empty Optionals match, and a null panelId or syncId would throw here.
            return this.panelId.equals(other.panelId) && this.itemIndex == other.itemIndex && this.syncId.equals(other.syncId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int panelIdHashCode = this.panelId.hashCode();
        int itemIndexHashCode = this.itemIndex;
        int syncIdHashCode = this.syncId.hashCode();
        // Combines the same three fields as equals, so equal objects hash alike; the
        // multiplications may overflow and wrap, which is harmless for hashing.
        return ((panelIdHashCode ^ 1000003) * 1000003 ^ itemIndexHashCode) * 1000003 ^ syncIdHashCode;
    }

    @Override
    public final String toString() {
        String panelId = this.panelId;
        int itemIndex = this.itemIndex;
        String syncIdString = String.valueOf(this.syncId);
        // The capacity is only a size hint; StringBuilder grows if the text turns out longer.
        StringBuilder sb = new StringBuilder(panelId.length() + 69 + syncIdString.length());
        sb.append("ScrollToItemData{panelId=");
        sb.append(panelId);
        sb.append(", itemIndex=");
        sb.append(itemIndex);
        sb.append(", syncId=");
        sb.append(syncIdString);
        sb.append("}");
        return sb.toString();
    }

    // Not meant to be called; always fails.
    public ScrollToItemData() {
        throw null;
    }
}
