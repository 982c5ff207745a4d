/*
 * Decoder exception that keeps the failing codec's info and, when the cause is a
 * MediaCodec.CodecException, that exception's error code.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import android.media.MediaCodec;
import androidx.media3.decoder.DecoderException;

public class DecoderFailedException extends DecoderException {
    public final int errorCode;
    public final MediaCodecInfo codecInfo;

    public DecoderFailedException(Throwable err, MediaCodecInfo codecInfo) {
        // A null codecInfo puts the literal text "null" in the message instead of failing.
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), err);
        this.codecInfo = codecInfo;
        // Stays 0 for any cause that is not a CodecException, including a null cause.
        int errorCode = 0;
        if (err instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) err).getDiagnosticInfo();
            errorCode = ((MediaCodec.CodecException) err).getErrorCode();
        }
        this.errorCode = errorCode;
    }
}
