/*
 * Declares the operations a player uses to drive a media codec: taking input and output buffer
 * indices, filling and queuing input (plain or encrypted), reading the output format and returning
 * output buffers, and the flush, start and release lifecycle. It also declares hooks for output
 * surfaces, parameters, item lists, buffer-available listeners and tasks run against the codec.
 */
package unnamed;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.decoder.CryptoInfo;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.List;

public interface CodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void flush();

    void release();

    void start();

    void detachOutputSurface();

    /**
     * One overload passes a render timestamp in nanoseconds and the other only a render-or-drop
     * flag.
     */
    void releaseOutputBuffer(int index, long renderTimeStampNs);

    void releaseOutputBuffer(int index, boolean render);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);

    void setVideoScalingMode(int scalingMode);

    void updateItems(List items);

    void replaceItems(List items);

    /**
     * The task may throw, and that failure reaches the caller as an ExoPlaybackException.
     */
    void runOnCodec(ThrowingRunnable task) throws ExoPlaybackException;

    boolean needsReconfiguration();

    boolean registerListener(MediaCodecAdapter.OnBufferAvailableListener listener);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);
}
