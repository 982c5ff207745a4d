/*
 * Exception for a failed decoder initialization, carrying the MIME type, whether a secure decoder
 * was required, the codec info and a diagnostic string.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class DecoderInitException2 extends Exception {

    public final String mimeType;

    public final boolean secureDecoderRequired;

    public final MediaCodecInfo codecInfo;

    public final String diagnosticInfo;

    public DecoderInitException2(Format format, Throwable cause, boolean secureDecoderRequired, int errorCode) {
        // Leaves codec info null and builds the diagnostic string from the absolute error code;
        // for example, errorCode -5 gives a name ending in _neg_5. The format must not be null.
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, secureDecoderRequired, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_" + Math.abs(errorCode));
    }

    public DecoderInitException2(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, MediaCodecInfo codecInfo, String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.secureDecoderRequired = secureDecoderRequired;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = diagnosticInfo;
    }
}
