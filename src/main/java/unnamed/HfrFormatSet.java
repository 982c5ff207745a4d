/*
 * Builds a read-only set of high-frame-rate itags spanning H.264 and VP9; fMP4, WebM and
 * media-sample containers; and clear as well as encrypted variants, so one contains check can flag
 * a format as HFR. ItagRegistry keeps an instance in hfrFormats and returns its set from
 * getHfrFormats. The CDM entries repeat HFR members of Vp9CdmFormatSet and Vp9CdmEncFormatSet, and
 * nothing links these lists, so a tier added there is missing here until added by hand.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class HfrFormatSet extends LazyValue {
    public HfrFormatSet() {
    }

    @Override
    public final Object compute() {
        // Entries are grouped by kind only for reading, since a HashSet keeps no insertion order
        // and stores no repeats.
        Set tempSet = new HashSet();
        // Clear H.264 fMP4 HFR tiers run from 720p to 4K, with MQ splits at 720p and 1080p.
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_720P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_720P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_1080P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_1080P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_2K_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_4K_HFR.itag);
        // Clear WebM VP9 HFR tiers mirror the H.264 block above, from 720p to 4K.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_2K_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_4K_HFR.itag);
        // CENC-protected H.264 HFR covers only 720p and 1080p, while the clear H.264 block
        // continues to 2K and 4K.
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_720P_HFR_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_720P_MQ_HFR_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_1080P_HFR_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_H264_1080P_MQ_HFR_CENC.itag);
        // Encrypted WebM VP9 HFR runs from 720p to 4K, matching the clear VP9 block tier for tier.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_720P_MQ_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_1080P_MQ_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_2K_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_4K_HFR_ENC.itag);
        // Clear CDM VP9 HFR tiers come in triples, one resolution each in a WebM, an fMP4 and a
        // media-sample container, from 512p MQ to 2048p.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_512P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_512P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_512P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_896P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_896P_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_896P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1024P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1024P_MQ_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1536P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1536P_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_1536P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_2048P_HFR.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_2048P_HFR.itag);
        tempSet.add(PlaybackFormat.MEDIASAMPLE_VP9_CDM_2048P_HFR.itag);
        // Encrypted CDM tiers come in pairs, a WebM ENC itag and an fMP4 CBC CENC itag, with no
        // media-sample variant.
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_512P_MQ_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_512P_MQ_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_896P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_896P_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1024P_MQ_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1024P_MQ_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_1536P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_1536P_HFR_CBC_CENC.itag);
        tempSet.add(PlaybackFormat.DASH_WEBM_VP9_CDM_2048P_HFR_ENC.itag);
        tempSet.add(PlaybackFormat.DASH_FMP4_VP9_CDM_2048P_HFR_CBC_CENC.itag);
        // The unmodifiable wrapper makes add or remove on the returned set throw
        // UnsupportedOperationException, so callers cannot alter it.
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
