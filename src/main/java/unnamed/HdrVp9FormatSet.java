/*
 * Builds a read-only set from eight clear WebM VP9 HDR constants, ultralow through 4K, without the
 * MQ and HQ splits that the encrypted list in HdrVp9EncFormatSet carries.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class HdrVp9FormatSet extends LazyValue {
    public HdrVp9FormatSet() {
    }

    @Override
    public final Object compute() {
        Set tempSet = new HashSet();
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_ULTRALOW.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_LOW.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_MED.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_HIGH.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_720P.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_1080P.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_2K.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_4K.itag);
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
