/*
 * A BinaryOperator whose caseId chooses how two values combine. Cases 0 to 6 return the right
 * value and cases 7 to 9 return the left one. Case 10 appends the right ArrayTable's keys and
 * values onto the left table. The default case merges two SourceMapBuilder values into the left
 * one, caps its item list at four and throws when the cap is exceeded. Case 10 and the default
 * change the left argument in place and return it rather than building a new value.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/** Merge operator whose behaviour is selected by {@code caseId}. */
public final class MergeOperator implements BinaryOperator {
    private final int caseId;

    public MergeOperator(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Uses the interface default, so the merge result can be chained like any BiFunction.
     */
    @Override
    public final BiFunction andThen(Function after) {
        return BinaryOperator.super.andThen(after);
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.caseId) {
            case 0:
                String leftText;
                String rightText;
                leftText = (String)left;
                rightText = (String)right;
                GoogleLogger textLogger = DownloadsIndexHelper.LOGGER;
                // The right side wins; for example, apply("a", "b") returns "b".
                return rightText;
            case 1:
                AlbumEntry leftAlbum;
                AlbumEntry rightAlbum;
                leftAlbum = (AlbumEntry)left;
                rightAlbum = (AlbumEntry)right;
                GoogleLogger albumLogger = DownloadsIndexHelper.LOGGER;
                return rightAlbum;
            case 2:
                AudioPlaylistEntry leftPlaylist;
                AudioPlaylistEntry rightPlaylist;
                leftPlaylist = (AudioPlaylistEntry)left;
                rightPlaylist = (AudioPlaylistEntry)right;
                GoogleLogger playlistLogger = DownloadsIndexHelper.LOGGER;
                return rightPlaylist;
            case 3:
                RequestAnimator leftAnimator;
                RequestAnimator rightAnimator;
                leftAnimator = (RequestAnimator)left;
                rightAnimator = (RequestAnimator)right;
                return rightAnimator;
            case 4:
                AccountRequest leftRequest;
                AccountRequest rightRequest;
                leftRequest = (AccountRequest)left;
                rightRequest = (AccountRequest)right;
                return rightRequest;
            case 5:
                AccountEntry leftEntry;
                AccountEntry rightEntry;
                leftEntry = (AccountEntry)left;
                rightEntry = (AccountEntry)right;
                return rightEntry;
            case 6:
                CacheRequest leftCacheRequest;
                CacheRequest rightCacheRequest;
                leftCacheRequest = (CacheRequest)left;
                rightCacheRequest = (CacheRequest)right;
                return rightCacheRequest;
            case 7:
                CacheRequest leftCacheRequest2;
                CacheRequest rightCacheRequest2;
                leftCacheRequest2 = (CacheRequest)left;
                rightCacheRequest2 = (CacheRequest)right;
                // From this case on, the left side wins.
                return leftCacheRequest2;
            case 8:
                TextStickerSettings leftSettings2;
                TextStickerSettings rightSettings2;
                leftSettings2 = (TextStickerSettings)left;
                rightSettings2 = (TextStickerSettings)right;
                return leftSettings2;
            case 9:
                EntityModelBuilder leftCommon;
                EntityModelBuilder rightCommon;
                leftCommon = (EntityModelBuilder)left;
                rightCommon = (EntityModelBuilder)right;
                return leftCommon;
            case 10:
                ArrayTable leftTable;
                ArrayTable rightTable;
                leftTable = (ArrayTable)left;
                rightTable = (ArrayTable)right;
                // Example: a left size of 3 plus a right size of 2 gives 5. ensureCapacity(5)
                // runs, the right entries 0 and 1 are copied into left slots 3 and 4, and size
                // becomes 5.
                int afterCount = leftTable.size;
                int addedCount = rightTable.size;
                int size = afterCount + addedCount;
                leftTable.ensureCapacity(size);
                System.arraycopy(rightTable.keys, 0, leftTable.keys, leftTable.size, rightTable.size);
                System.arraycopy(rightTable.values, 0, leftTable.values, leftTable.size, rightTable.size);
                // size must be increased only after both copies, because the copies use the old
                // leftTable.size as their start slot.
                leftTable.size += rightTable.size;
                return leftTable;
            default:
                SourceMapBuilder leftParser;
                SourceMapBuilder rightParser;
                leftParser = (SourceMapBuilder)left;
                rightParser = (SourceMapBuilder)right;
                Object leftItem;
                leftItem = leftParser.item;
                // A side with no item adds nothing, so the other side is returned unchanged; when
                // both lack one, the right side is returned.
                if (leftItem == null) {
                    return rightParser;
                }
                leftItem = rightParser.item;
                if (leftItem == null) {
                    return leftParser;
                }
                List leftItems;
                leftItems = (List)leftParser.items;
                boolean isEmptyA;
                isEmptyA = leftItems.isEmpty();
                // An empty list is replaced by a fresh ArrayList before any element is added.
                if (isEmptyA) {
                    leftParser.items = new ArrayList<>();
                }
                leftItems = (List)leftParser.items;
                Object itemB = rightParser.item;
                // The right item goes in first, then the right side's own list, so left.items ends
                // up as its old items, then right.item, then right.items; left.item itself is
                // unchanged.
                leftItems.add(itemB);
                List rightItems;
                rightItems = (List)rightParser.items;
                leftItems.addAll((Collection)rightItems);
                int count = leftItems.size();
                // Example: the left side has 2 items and the right brings its item plus 3 more,
                // making 6; items at indexes 4 and 5 are removed, leaving 4, and then the
                // exception from createException(true) is thrown, so no merged value is returned.
                boolean tooLarge = count > 4;
                if (tooLarge) {
                    int maxIndex = 4;
                    count = leftItems.size();
                    leftItems.subList(maxIndex, count).clear();
                    throw leftParser.createException(true);
                }
                return leftParser;
        }
    }
}
