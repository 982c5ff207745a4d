/*
 * Wraps a media3 Dav1dDecoder behind the brd interface, so that the AV1 software decoder can be
 * driven like the program's other decoders. Each call forwards directly to the wrapped decoder.
 * queueInputBuffer casts its Object argument to DecoderInputBuffer, so any other type throws
 * ClassCastException. setCallback ignores both arguments, so callers obtain buffers only by
 * polling dequeueInputBuffer and dequeueOutputBuffer. renderBuffer and setOutputMode expose the
 * decoder's surface rendering and output mode settings.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoder;
import androidx.media3.decoder.av1.Dav1dDecoderException;

import java.util.concurrent.Executor;

final class Dav1dDecoderAdapter implements brd {
    private final Dav1dDecoder decoder;

    public Dav1dDecoderAdapter(Dav1dDecoder dav1dDecoder) {
        this.decoder = dav1dDecoder;
    }

    @Override // unnamed.brd
    public void queueInputBuffer(Object obj) {
        queueDecoderInputBuffer((DecoderInputBuffer) obj);
    }

    @Override // unnamed.brd
    public void setCallback(brc callback, Executor executor) {
    }

    @Override // unnamed.brd
    public void flush() {
        this.decoder.flush();
    }

    @Override // unnamed.brd
    public DecoderInputBuffer dequeueInputBuffer() {
        return this.decoder.dequeueInputBuffer();
    }

    @Override // unnamed.brd
    public VideoDecoderOutputBuffer dequeueOutputBuffer() {
        return this.decoder.dequeueOutputBuffer();
    }

    @Override // unnamed.brd
    public String getName() {
        return this.decoder.getName();
    }

    public void queueDecoderInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        this.decoder.queueInputBuffer(decoderInputBuffer);
    }

    @Override // unnamed.brd
    public void release() {
        this.decoder.release();
    }

    public void renderBuffer(VideoDecoderOutputBuffer videoDecoderOutputBuffer, Surface surface) throws Dav1dDecoderException {
        // A frame the decoder cannot draw on the surface surfaces here as Dav1dDecoderException.
        this.decoder.renderToSurface(videoDecoderOutputBuffer, surface);
    }

    public void setOutputMode(int outputMode) {
        this.decoder.setOutputMode(outputMode);
    }

    @Override // unnamed.brd
    public void setOutputStartTimeUs(long outputStartTimeUs) {
        this.decoder.setOutputStartTimeUs(outputStartTimeUs);
    }
}
