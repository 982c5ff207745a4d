/*
 * Value object bundling a prefetched video item, the load context that requested it and the player
 * response. PrefetchScheduler stores these in its pending map and compares them to detect an
 * unchanged queue. Equality compares all three fields with null-safe equals, and hashCode combines
 * the same three.
 */
package unnamed;

import java.util.Objects;

public final class VideoPrefetchItem extends AbstractValue {
    public final VideoPlaybackItem videoPlaybackItem;
    public final SequenceLoadContext prefetchContext;
    public final PlayerResponse playerResponseModel;

    public VideoPrefetchItem(VideoPlaybackItem videoPlaybackItem, SequenceLoadContext prefetchContext, PlayerResponse playerResponseModel) {
        this.videoPlaybackItem = videoPlaybackItem;
        this.prefetchContext = prefetchContext;
        this.playerResponseModel = playerResponseModel;
    }

    @Override
    public final boolean equals(Object o) {
        return this.isEqualTo(o);
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashCode3(this.videoPlaybackItem, this.prefetchContext, this.playerResponseModel);
    }

    /**
     * Used by equals and directly by PrefetchScheduler to compare the first queued entry; returns
     * false for null and for any other type.
     */
    public final boolean isEqualTo(Object o) {
        if (o instanceof VideoPrefetchItem) {
            VideoPrefetchItem other = (VideoPrefetchItem) o;
            if (Objects.equals(this.videoPlaybackItem, other.videoPlaybackItem) &&
                    Objects.equals(this.prefetchContext, other.prefetchContext) &&
                    Objects.equals(this.playerResponseModel, other.playerResponseModel)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        VideoPlaybackItem videoPlaybackItem = this.videoPlaybackItem;
        SequenceLoadContext prefetchContext = this.prefetchContext;
        PlayerResponse playerResponseModel = this.playerResponseModel;
        Object[] values = new Object[3];
        int index = 0;
        values[0] = videoPlaybackItem;
        values[1] = prefetchContext;
        values[2] = playerResponseModel;

        // Names and values are paired by index, so the two arrays must stay in the same order.
        String[] names = "videoPlaybackItem;prefetchContext;playerResponseModel".split(";");
        StringBuilder builder = new StringBuilder("abzj[");

        while (true) {
            int length = names.length;
            if (index >= length) {
                return builder.append(']').toString();
            }
            builder.append(names[index]);
            builder.append('=');
            builder.append(values[index]);
            // Decrementing length leaves out the separator after the last pair; with 3 names, a
            // comma follows only indexes 0 and 1.
            if (index != --length) {
                builder.append(", ");
            }
            index++;
        }
    }
}
