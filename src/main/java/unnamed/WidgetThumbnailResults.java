/*
 * Immutable value holding the main album-art bitmap, which may be null, and a non-null list of
 * recently played item results. equals accepts any NowPlayingEntry, comparing the bitmaps with
 * null handled and the lists through SharedUtils.elementsEqual.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.graphics.Bitmap;

final class WidgetThumbnailResults extends NowPlayingEntry {
    public final Bitmap primaryAlbumArtBitmap;
    public final ImmutableList recentlyPlayedItemResults;

    public WidgetThumbnailResults(Bitmap primaryAlbumArtBitmap, ImmutableList recentlyPlayedItemResults) {
        this.primaryAlbumArtBitmap = primaryAlbumArtBitmap;
        if (recentlyPlayedItemResults == null) {
            // Only the list is null-checked; the bitmap may be absent.
            throw new NullPointerException("Null recentlyPlayedItemResults");
        } else {
            this.recentlyPlayedItemResults = recentlyPlayedItemResults;
        }
    }

    @Override
    public Bitmap getThumbnail() {
        return this.primaryAlbumArtBitmap;
    }

    @Override
    public ImmutableList getMetadata() {
        return this.recentlyPlayedItemResults;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for a missing bitmap instead of throwing.
        String bitmapText = String.valueOf(this.primaryAlbumArtBitmap);
        String resultsText = this.recentlyPlayedItemResults.toString();
        return "WidgetThumbnailResults{primaryAlbumArtBitmap=" + bitmapText + ", recentlyPlayedItemResults=" + resultsText + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof NowPlayingEntry) {
                NowPlayingEntry that = (NowPlayingEntry)obj;
                Bitmap bitmap = this.primaryAlbumArtBitmap;
                // Two entries that both lack a bitmap are equal when their lists match.
                return (bitmap == null ? that.getThumbnail() == null : bitmap.equals(that.getThumbnail())) && SharedUtils.elementsEqual(this.recentlyPlayedItemResults, that.getMetadata());
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Bitmap bitmap = this.primaryAlbumArtBitmap;
        // A null bitmap contributes 0. XOR-ing with 1000003 gives the same value as starting from
        // 1 and multiplying by 1000003, the pattern RecentlyPlayedItemResult uses.
        int hash = (bitmap == null ? 0 : bitmap.hashCode()) ^ 1000003;
        hash *= 1000003;
        hash ^= this.recentlyPlayedItemResults.hashCode();
        return hash;
    }
}
