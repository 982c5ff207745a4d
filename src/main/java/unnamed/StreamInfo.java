/*
 * Bundles the track lists, size range and request context for one playback stream and answers
 * StreamInfoView queries from them. Queries about quality ceiling, cache name, cache key and flags
 * go to the StreamingContext. Track queries either turn an AccountSource array into a list through
 * MediaUtil.collectFormatIds or test itags against the ItagRegistry sets. The filtered primary
 * list is rebuilt on every call by passing primaryTracks through formatRange.selectTracks with the
 * two preference flags.
 */
package unnamed;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stream info for playback streams, including quality, format, and preference signals. */
public final class StreamInfo implements StreamInfoView {

    public final AccountSource[] primaryTracks;
    public final AccountSource[] altTracks;
    public final AccountSource defaultTrack;
    public final VideoQuality[] textTracks;
    public final AudioTrackEntry[] imageTracks;
    public final SizeRange formatRange;
    public final int maxCount;
    public final boolean allowRemote;

    private final StreamingContext requestParams;
    private final boolean preferCache;
    private final boolean preferLocal;

    /**
     * Shared placeholder with no tracks. Its default track wraps FormatStream.DEFAULT_INSTANCE,
     * its range is SizeRange.UNSPECIFIED, maxCount is Integer.MAX_VALUE and all three booleans are
     * false.
     */
    public static final StreamInfo EMPTY = new StreamInfo(
            new AccountSource[0],
            new AccountSource[0],
            new AccountSource(FormatStream.DEFAULT_INSTANCE, null, false, null),
            new VideoQuality[0],
            new AudioTrackEntry[0],
            SizeRange.UNSPECIFIED,
            new StreamingContext(SizeRange.UNSPECIFIED),
            Integer.MAX_VALUE,
            false,
            false,
            false);

    public StreamInfo(AccountSource[] tracks,
                       AccountSource[] altTracks,
                       AccountSource defaultTrack,
                       VideoQuality[] textTracks,
                       AudioTrackEntry[] imageTracks,
                       SizeRange formatRange,
                       StreamingContext requestParams,
                       int maxCount,
                       boolean allowRemote,
                       boolean preferCache,
                       boolean preferLocal) {
        // Every reference argument except defaultTrack must be non-null. defaultTrack may be null,
        // which isDefaultSupported reports as false. The arrays are stored as given.
        Preconditions.checkNotNull(tracks);
        this.primaryTracks = tracks;
        Preconditions.checkNotNull(altTracks);
        this.altTracks = altTracks;
        this.defaultTrack = defaultTrack;
        Preconditions.checkNotNull(textTracks);
        this.textTracks = textTracks;
        Preconditions.checkNotNull(imageTracks);
        this.imageTracks = imageTracks;
        Preconditions.checkNotNull(formatRange);
        this.formatRange = formatRange;
        Preconditions.checkNotNull(requestParams);
        this.requestParams = requestParams;
        this.maxCount = maxCount;
        this.allowRemote = allowRemote;
        this.preferCache = preferCache;
        this.preferLocal = preferLocal;
    }

    @Override
    public final float getScore() {
        // Only the first primary track's score counts, so the order of primaryTracks matters. An
        // empty array scores 0.
        return primaryTracks.length > 0 ? primaryTracks[0].getScore() : 0f;
    }

    @Override
    public final SizeRange getMaxQuality() {
        return requestParams.maxQuality;
    }

    @Override
    public final SizeRange getFormatRange() {
        return formatRange;
    }

    @Override
    public final String getCacheName() {
        return requestParams.tag;
    }

    @Override
    public final String getCacheKey() {
        return requestParams.toCacheKey();
    }

    @Override
    public final ArrayList getCompatibleTracks() {
        // Uses altTracks without filtering, unlike getFilteredTracks.
        return MediaUtil.collectFormatIds(altTracks);
    }

    @Override
    public final ArrayList getFilteredTracks() {
        // Applies the same format-range and preference filtering as getPrimaryFiltered before
        // collecting ids.
        return MediaUtil.collectFormatIds(getPrimaryFiltered());
    }

    @Override
    public final boolean isFlagSet() {
        // Passes 64 to StreamingContext.hasFlag.
        return requestParams.hasFlag(64);
    }

    @Override
    public final boolean hasAltTracks() {
        return altTracks.length > 0;
    }

    @Override
    public final boolean hasPreferredTrack() {
        // Scans only altTracks and stops at the first itag found in the preferred set; no
        // alternate tracks gives false.
        for (AccountSource t : altTracks) {
            if (ItagRegistry.getPreferredItags().contains(t.getItag())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPrimaryTracks() {
        return primaryTracks.length > 0;
    }

    @Override
    public final boolean isDefaultSupported() {
        AccountSource t = defaultTrack;
        if (t == null) {
            return false;
        }
        // Accepts the default track if its itag is in either the default set or the fallback
        // default set.
        return ItagRegistry.getDefaultItags().contains(t.getItag())
                || ItagRegistry.getFallbackDefaultItags().contains(t.getItag());
    }

    @Override
    public final AudioTrackEntry[] getImageTracks() {
        return imageTracks;
    }

    /** Filters [primaryTracks] by format range/cache/local preference flags. */
    public final AccountSource[] getPrimaryFiltered() {
        List filtered = formatRange.selectTracks(
                Arrays.asList(primaryTracks), preferCache, preferLocal);
        // Passing a zero-length typed array makes toArray allocate an AccountSource array of
        // exactly the filtered size. An empty selection yields a zero-length array.
        return (AccountSource[]) filtered.toArray(new AccountSource[0]);
    }

    @Override
    public final VideoQuality[] getTextTracks() {
        return textTracks;
    }
}
