/*
 * Builds a read-only set of encrypted VP9 CDM itags from 384p to 2048p, pairing each WebM ENC tier
 * with an fMP4 CBC CENC counterpart, in standard and HFR forms where present. ItagRegistry returns
 * it from getVp9CdmEncFormats, and CdmCombinedFormatSet unions it with the clear CDM set.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class Vp9CdmEncFormatSet extends LazyValue {
    public Vp9CdmEncFormatSet() {
    }

    @Override
    public final Object compute() {
        Set tempSet = new HashSet();
        // The 384p and plain 512p tiers have no HFR entries; from 512p MQ on, each tier lists WebM
        // ENC, WebM HFR ENC, fMP4 CBC CENC and fMP4 HFR CBC CENC, in that order.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_384P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_384P_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_512P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_512P_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_512P_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_512P_MQ_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_512P_MQ_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_512P_MQ_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_896P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_896P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_896P_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_896P_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_MQ_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_MQ_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_MQ_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_MQ_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1536P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1536P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1536P_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1536P_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1536P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_2048P_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_2048P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_2048P_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_2048P_HFR_CBC_CENC.itag);
        // HfrFormatSet repeats the HFR entries of this list on its own, so a new HFR tier added
        // here stays out of the HFR set until it is added there as well.
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
