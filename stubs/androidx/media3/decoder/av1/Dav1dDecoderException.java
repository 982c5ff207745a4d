// Stand-in for a media3 decoder extension that the registry doesn't serve (its native decoder can't be had):
// the code only catches and declares this exception; the native decoder that throws it can't load here.
package androidx.media3.decoder.av1;

import androidx.media3.decoder.DecoderException;

/** Thrown when the dav1d AV1 decoder fails. */
public final class Dav1dDecoderException extends DecoderException {

    Dav1dDecoderException(String message) {
        super(message);
    }

    Dav1dDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
