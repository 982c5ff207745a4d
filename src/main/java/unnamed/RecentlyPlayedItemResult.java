/*
 * Immutable value pairing a thumbnail bitmap with its DetailRecord metadata; the constructor
 * rejects a null bitmap. equals accepts any RecentlyPlayedEntry and compares through its getters,
 * and hashCode mixes both fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class RecentlyPlayedItemResult extends RecentlyPlayedEntry {
    private final Bitmap thumbnailBitmap;
    private final DetailRecord proto;

    public RecentlyPlayedItemResult(Bitmap bitmap, DetailRecord proto) {
        if (bitmap == null) {
            throw new NullPointerException("Null thumbnailBitmap");
        } else {
            this.thumbnailBitmap = bitmap;
            this.proto = proto;
        }
    }

    @Override
    public Bitmap getThumbnail() {
        return this.thumbnailBitmap;
    }

    @Override
    public DetailRecord getMetadata() {
        return this.proto;
    }

    @Override
    public String toString() {
        String bitmapText = this.thumbnailBitmap.toString();
        String protoText = this.proto.toString();
        return "RecentlyPlayedItemResult{thumbnailBitmap=" + bitmapText + ", proto=" + protoText + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof RecentlyPlayedEntry) {
                RecentlyPlayedEntry that = (RecentlyPlayedEntry)obj;
                // Equality is by content, so an object of another RecentlyPlayedEntry subclass
                // with an equal bitmap and record counts as equal.
                if (this.thumbnailBitmap.equals(that.getThumbnail()) && this.proto.equals(that.getMetadata())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starting from 1, the result is ((1 * 1000003) ^ bitmapHash) * 1000003 ^ protoHash, so
        // both fields and their order affect it.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.thumbnailBitmap.hashCode();
        h$ *= 1000003;
        h$ ^= this.proto.hashCode();
        return h$;
    }
}
