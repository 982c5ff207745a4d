/*
 * Builds a read-only set of encrypted WebM VP9 HDR itags, from the ultralow tier up to 4K with MQ
 * and HQ splits at 1080p, 2K and 4K. ItagRegistry returns it from getHdrVp9EncFormats, and
 * MergedFormatSet folds it into its union.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class HdrVp9EncFormatSet extends LazyValue {
    public HdrVp9EncFormatSet() {
    }

    @Override
    public final Object compute() {
        // A HashSet keeps one copy of each value, so if two constants carried the same itag the
        // set would simply end up smaller.
        Set tempSet = new HashSet();
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_ULTRALOW_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_LOW_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_MED_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_HIGH_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_720P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_1080P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_1080P_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_1080P_HQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_2K_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_2K_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_2K_HQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_4K_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_4K_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_4K_HQ_ENC.itag);
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
