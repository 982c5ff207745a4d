/*
 * Declares read access to a stream's score, quality and format ranges, cache name and key, track
 * lists and flags, with no implementation.
 */
package unnamed;

import java.util.ArrayList;

/** Read-only view of a [StreamInfo]. */
public interface StreamInfoView {
    float getScore();

    SizeRange getMaxQuality();

    SizeRange getFormatRange();

    String getCacheName();

    String getCacheKey();

    ArrayList getCompatibleTracks();

    ArrayList getFilteredTracks();

    boolean isFlagSet();

    boolean hasAltTracks();

    boolean hasPreferredTrack();

    boolean hasPrimaryTracks();

    boolean isDefaultSupported();

    AudioTrackEntry[] getImageTracks();

    VideoQuality[] getTextTracks();
}
