package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/**
 * The decoder a renderer set up for a track, handed to AnalyticsLogger.setTrackInfo: the mime type,
 * whether it is a software decoder (the extension decoders libopus, libvpx and dav1d pass true) and
 * the decoder's name.
 */
public final class TrackInfo7 {
    public final String mimeType;
    public final boolean softwareDecoder;
    public final String decoderName;

    private TrackInfo7(String mimeType, boolean softwareDecoder, String decoderName) {
        this.mimeType = mimeType;
        this.softwareDecoder = softwareDecoder;
        this.decoderName = decoderName;
    }

    public static TrackInfo7 fromDecoder(String mimeType, boolean softwareDecoder, String decoderName) {
        return new TrackInfo7(mimeType, softwareDecoder, decoderName);
    }

    /** A MediaCodec decoder: its mime type, whether it is software only, and its codec name. */
    public static TrackInfo7 fromCodecInfo(MediaCodecInfo codecInfo) {
        return new TrackInfo7(codecInfo.mimeType, codecInfo.softwareOnly, codecInfo.name);
    }
}
