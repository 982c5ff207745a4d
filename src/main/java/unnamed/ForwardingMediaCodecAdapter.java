/*
 * Holds one wrapped MediaCodecAdapter, set once in the constructor, as its only state. Each method
 * hands its arguments straight on and returns the wrapped result unchanged, so buffer indices,
 * formats and listener registration behave exactly as the wrapped adapter's do.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.Surface;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import java.nio.ByteBuffer;

/**
 * A codec adapter that passes every call to the adapter it wraps. Subclasses override the calls
 * they watch and call super to keep the wrapped adapter in step.
 */
public abstract class ForwardingMediaCodecAdapter implements MediaCodecAdapter {
    /**
     * Never reassigned, and every call goes through it, so a subclass must pass a non-null adapter
     * or each call throws NullPointerException.
     */
    private final MediaCodecAdapter delegate;

    protected ForwardingMediaCodecAdapter(MediaCodecAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public int dequeueInputBufferIndex() {
        // Indices come straight from the wrapped adapter, so an index dequeued here is the one to
        // pass back to getInputBuffer and queueInputBuffer.
        return delegate.dequeueInputBufferIndex();
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        return delegate.dequeueOutputBufferIndex(bufferInfo);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return delegate.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return delegate.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return delegate.getOutputBuffer(index);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        delegate.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        delegate.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        // The two release overloads forward separately, so a subclass watching releases has to
        // override both to see every release.
        delegate.releaseOutputBuffer(index, render);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeStampNs) {
        delegate.releaseOutputBuffer(index, renderTimeStampNs);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    /**
     * The wrapped adapter is still held after release, and later calls still go to it.
     */
    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void setOnFrameRenderedListener(MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {
        delegate.setOnFrameRenderedListener(listener, handler);
    }

    /**
     * Whether the listener was taken is decided by the wrapped adapter, and its answer is returned
     * as is.
     */
    @Override
    public boolean registerOnBufferAvailableListener(MediaCodecAdapter.OnBufferAvailableListener listener) {
        return delegate.registerOnBufferAvailableListener(listener);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        delegate.setOutputSurface(surface);
    }

    @Override
    public void setParameters(Bundle params) {
        delegate.setParameters(params);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        delegate.setVideoScalingMode(scalingMode);
    }

    @Override
    public boolean needsReconfiguration() {
        return delegate.needsReconfiguration();
    }

    @Override
    public PersistableBundle getMetrics() {
        return delegate.getMetrics();
    }
}
