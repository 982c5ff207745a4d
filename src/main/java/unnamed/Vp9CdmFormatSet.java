/*
 * Builds a read-only set of clear VP9 CDM itags from 384p to 2048p, covering WebM, fMP4 and
 * media-sample containers, with MQ and HFR variants where the tier has them. ItagRegistry returns
 * it from getVp9CdmFormats, and CdmCombinedFormatSet unions it with the encrypted CDM set.
 * HfrFormatSet keeps its own copy of the HFR members rather than reading this set, so the two
 * lists change independently.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class Vp9CdmFormatSet extends LazyValue {
    public Vp9CdmFormatSet() {
    }

    @Override
    public final Object compute() {
        // Membership is what callers test; entries are ordered by resolution only for reading, and
        // the HashSet keeps no order.
        Set tempSet = new HashSet();
        // 384p and plain 512p appear once per container, with no HFR variant.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_384P.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_384P.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_384P.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_512P.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_512P.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_512P.itag);
        // From 512p MQ on, tiers add an HFR twin per container, giving up to six entries per tier,
        // for example the six 512p MQ entries here.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_512P_MQ.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_512P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_512P_MQ.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_512P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_512P_MQ.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_512P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_896P.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_896P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_896P.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_896P_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_896P.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_896P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1024P.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1024P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_MQ.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1024P_MQ.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1024P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1536P.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1536P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1536P.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1536P_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1536P.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1536P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_2048P.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_2048P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_2048P.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_2048P_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_2048P.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_2048P_HFR.itag);
        // Wrapping in unmodifiableSet makes a caller's add or remove throw
        // UnsupportedOperationException instead of altering the set.
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
