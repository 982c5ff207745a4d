/*
 * Builds a read-only set of encrypted WebM VP9 itags for the non-HDR tiers, from low up to 4K,
 * with MQ, HQ and HFR variants; ItagRegistry returns it from getVp9EncFormats.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class Vp9EncFormatSet extends LazyValue {
    public Vp9EncFormatSet() {
    }

    @Override
    public final Object compute() {
        Set tempSet = new HashSet();
        // Below 720p only the high tier splits, into MQ and HQ, and none of these tiers has an HFR
        // entry.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_LOW_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_MED_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HIGH_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HIGH_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HIGH_HQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_HQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_MQ_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_HQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_MQ_HFR_ENC.itag);
        // 2K and 4K list only a standard and an HFR entry each, and these four itags also appear
        // in EncVp9HdrFormatSet.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_2K_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_2K_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_4K_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_4K_HFR_ENC.itag);
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
