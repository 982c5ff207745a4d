/*
 * Orders caption track entries by a chain of criteria in which the first one that differs decides:
 * pinning, a label match against searchText, read and flagged state, rank, played state, favorite
 * and availability.
 */
package unnamed;

import java.util.Objects;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public String searchText;
    public boolean allowUnknownRank;
    public boolean preferRead;
    public boolean preferPlayed;

    /**
     * With allowUnknownRank false, a rank of 4 counts as 0, so 4 and 0 tie; every other rank
     * passes unchanged.
     */
    private final int rankOf(CaptionTrackInfo info) {
        int rank = info.getRank();
        return !this.allowUnknownRank && rank == 4 ? 0 : rank;
    }

    @Override
    public final int compare(Object left, Object right) {
        CaptionTrackInfo first = (CaptionTrackInfo) left;
        CaptionTrackInfo second = (CaptionTrackInfo) right;
        // Rank is compared with the arguments swapped, which reverses its direction relative to a
        // first-then-second compare. Objects.equals lets a null searchText match only a null
        // label.
        return RankingChain.START
                .compareBooleans(first.isPinned(), second.isPinned())
                .compareBooleans(Objects.equals(first.getLabel(), this.searchText), Objects.equals(second.getLabel(), this.searchText))
                .compareBooleans(first.isRead() == this.preferRead, second.isRead() == this.preferRead)
                .compareBooleans(first.isFlagged() == this.preferRead, second.isFlagged() == this.preferRead)
                .compareInts(this.rankOf(second), this.rankOf(first))
                .compareBooleans(first.isPlayed() == this.preferPlayed, second.isPlayed() == this.preferPlayed)
                .compareBooleans(first.isFavorite(), second.isFavorite())
                .compareBooleans(first.isAvailable(), second.isAvailable())
                .result();
    }
}
