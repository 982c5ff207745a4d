/*
 * Exception raised when a decoder cannot be set up, carrying a name string, a flag, optional codec
 * info and a diagnostic string.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import androidx.media3.common.Format;

public final class DecoderInitException extends Exception {
    public final String decoderName;
    public final boolean recoverable;
    public final MediaCodecInfo codecInfo;
    public final String diagnosticInfo;

    /**
     * Builds the message from the error code and format, for example code -5 gives "Decoder init
     * failed: [-5], ..." and a diagnostic string ending in "_neg_5"; codecInfo is left null.
     */
    public DecoderInitException(Format format, Throwable cause, boolean secureDecoderRequired,
                                int errorCode) {
        this(
                "Decoder init failed: [" + errorCode + "], " + format.toString(),
                cause,
                format.sampleMimeType,
                secureDecoderRequired,
                /* codecInfo= */ null,
                "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_" + Math.abs(errorCode));
    }

    public DecoderInitException(
            String message,
            Throwable cause,
            String mimeType,
            boolean secureDecoderRequired,
            MediaCodecInfo codecInfo,
            String diagnosticInfo) {
        super(message, cause);
        // Holds whatever mimeType string was passed; the first constructor passes the format's
        // sample MIME type.
        this.decoderName = mimeType;
        // Holds the secureDecoderRequired argument as given.
        this.recoverable = secureDecoderRequired;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = diagnosticInfo;
    }
}
