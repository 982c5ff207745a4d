/*
 * Builds a read-only set of itags for encrypted WebM VP9 streams at 2K and 4K, standard and high
 * frame rate, together with the encrypted HDR 2K and 4K tiers.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class EncVp9HdrFormatSet extends LazyValue {
    public EncVp9HdrFormatSet() {
    }

    @Override
    public final Object compute() {
        // The HDR entries also appear in HdrVp9EncFormatSet, but each set is built on its own, so
        // editing one list leaves the other unchanged.
        Set tempSet = new HashSet();
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_2K_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_2K_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_4K_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_4K_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_2K_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_2K_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_2K_HQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_4K_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_4K_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_HDR_4K_HQ_ENC.itag);
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
