/*
 * Immutable value holding a live timeline's seekability, seek window bounds, UTC offset, head
 * time, live flag, default position and media item. Equality, hashing and the string form cover
 * all eight fields, so two instances built from the same arguments compare equal and hash alike.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public final class LiveTimelineMetadata {
    public final boolean isSeekable;
    public final MediaItem mediaItem;
    public final long minSeekableMediaTimeUs;
    public final long maxSeekableMediaTimeUs;
    public final long utcOffsetUs;
    public final long headMediaTimeUs;
    public final boolean isMaxTimeLive;
    public final long defaultPositionUs;

    public LiveTimelineMetadata(boolean isSeekable, MediaItem mediaItem, long minSeekableMediaTimeUs, long maxSeekableMediaTimeUs, long utcOffsetUs, long headMediaTimeUs, boolean isMaxTimeLive, long defaultPositionUs) {
        this.isSeekable = isSeekable;
        // mediaItem is the only field checked here: a null throws NullPointerException, so equals,
        // hashCode and toString can dereference it without a check.
        if (mediaItem == null) throw new NullPointerException("Null mediaItem");
        this.mediaItem = mediaItem;
        this.minSeekableMediaTimeUs = minSeekableMediaTimeUs;
        this.maxSeekableMediaTimeUs = maxSeekableMediaTimeUs;
        this.utcOffsetUs = utcOffsetUs;
        this.headMediaTimeUs = headMediaTimeUs;
        this.isMaxTimeLive = isMaxTimeLive;
        this.defaultPositionUs = defaultPositionUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof LiveTimelineMetadata) {
            LiveTimelineMetadata other = (LiveTimelineMetadata) obj;
            // Compares each field in declaration order. The media item uses its own equals and the
            // rest use ==, so an object of another type, or one with any differing field, is
            // unequal.
            return this.isSeekable == other.isSeekable
                    && this.mediaItem.equals(other.mediaItem)
                    && this.minSeekableMediaTimeUs == other.minSeekableMediaTimeUs
                    && this.maxSeekableMediaTimeUs == other.maxSeekableMediaTimeUs
                    && this.utcOffsetUs == other.utcOffsetUs
                    && this.headMediaTimeUs == other.headMediaTimeUs
                    && this.isMaxTimeLive == other.isMaxTimeLive
                    && this.defaultPositionUs == other.defaultPositionUs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237, the values Boolean.hashCode uses. Each later step
        // multiplies the running value by 1000003 before XOR-ing in the next field.
        int h1 = (isSeekable ? 1231 : 1237) ^ 1000003;
        h1 = h1 * 1000003 ^ mediaItem.hashCode();
        // Each long is folded to an int by XOR-ing its upper 32 bits into its lower ones, as
        // Long.hashCode does; e.g. 0x0000000100000002 folds to 3.
        h1 = h1 * 1000003 ^ ((int) (minSeekableMediaTimeUs >>> 32 ^ minSeekableMediaTimeUs));
        h1 = h1 * 1000003 ^ ((int) (maxSeekableMediaTimeUs >>> 32 ^ maxSeekableMediaTimeUs));
        h1 = h1 * 1000003 ^ ((int) (utcOffsetUs >>> 32 ^ utcOffsetUs));
        h1 = h1 * 1000003 ^ ((int) (headMediaTimeUs >>> 32 ^ headMediaTimeUs));
        h1 = h1 * 1000003 ^ (isMaxTimeLive ? 1231 : 1237);
        h1 = h1 * 1000003 ^ ((int) (defaultPositionUs >>> 32 ^ defaultPositionUs));
        return h1;
    }

    @Override
    public final String toString() {
        String mediaItemStr = mediaItem.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("LiveTimelineMetadata{isSeekable=").append(isSeekable);
        sb.append(", mediaItem=").append(mediaItemStr);
        sb.append(", minSeekableMediaTimeUs=").append(minSeekableMediaTimeUs);
        sb.append(", maxSeekableMediaTimeUs=").append(maxSeekableMediaTimeUs);
        sb.append(", utcOffsetUs=").append(utcOffsetUs);
        sb.append(", headMediaTimeUs=").append(headMediaTimeUs);
        sb.append(", isMaxTimeLive=").append(isMaxTimeLive);
        sb.append(", defaultPositionUs=").append(defaultPositionUs);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Always throws NullPointerException through throw null, so an instance can only come from the
     * eight-argument constructor.
     */
    public LiveTimelineMetadata() {
        throw null;
    }
}
