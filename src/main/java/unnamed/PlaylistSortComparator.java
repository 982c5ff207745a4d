/*
 * Orders offline playback models by a chosen OfflinePlaylistSortOrder. It can sort by title
 * case-insensitively in either direction, or by one of three timestamps from download metadata
 * with the largest first. compare dispatches on the sort order's ordinal. It reads titles from the
 * backing model's info and timestamps through MusicVideoUtils.getSortTimestamp.
 */
package unnamed;

import java.util.Comparator;

public final class PlaylistSortComparator implements Comparator {
    private final OfflinePlaylistSortOrder sortOrder;

    public PlaylistSortComparator(OfflinePlaylistSortOrder offlinePlaylistSortOrder) {
        this.sortOrder = offlinePlaylistSortOrder;
    }

    /**
     * Items without download metadata get -1. In the descending orders they therefore come after
     * every item with a non-negative timestamp.
     */
    private static final long getSortLong(OfflinePlaybackModel offlinePlaybackModel, int i) {
        if (offlinePlaybackModel.downloadMetadata().isEmpty()) {
            return -1L;
        }
        ItemEntry itemEntry = (ItemEntry) offlinePlaybackModel.downloadMetadata().get();
        Long sortTimestamp = MusicVideoUtils.getSortTimestamp(itemEntry, i);
        return sortTimestamp.longValue();
    }

    private static final String getSortTitle(OfflinePlaybackModel offlinePlaybackModel) {
        return ((EligibilityInfo) offlinePlaybackModel.backingModel().get()).getTitle();
    }

    @Override // java.util.Comparator
    public final int compare(Object LHS, Object RHS) {
        OfflinePlaybackModel lhs = (OfflinePlaybackModel) LHS;
        OfflinePlaybackModel rhs = (OfflinePlaybackModel) RHS;
        lhs.getClass();
        rhs.getClass();
        // Sort orders are matched by their ordinal; the first one keeps the original order.
        switch (this.sortOrder.ordinal()) {
            case 0:
                return 0;
            case 1:
                return getSortTitle(lhs).compareToIgnoreCase(getSortTitle(rhs));
            case 2:
                return getSortTitle(rhs).compareToIgnoreCase(getSortTitle(lhs));
            case 3:
                // Cases 3 to 5 pass rhs first, which sorts in descending order; for example, 200
                // comes before 100. Case 3 reads timestamp kind 3, case 4 reads kind 1 and case 5
                // reads kind 2.
                return Long.compare(getSortLong(rhs, 3), getSortLong(lhs, 3));
            case 4:
                return Long.compare(getSortLong(rhs, 1), getSortLong(lhs, 1));
            case 5:
                return Long.compare(getSortLong(rhs, 2), getSortLong(lhs, 2));
            default:
                // Any ordinal outside 0 to 5 throws a RuntimeException.
                throw new RuntimeException(null, null);
        }
    }
}
