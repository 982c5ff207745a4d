/*
 * Wraps an audio sink, forwarding every call to it and first reporting some events to
 * SurfaceSwitchCallbacks. configure() asks the callbacks whether the mode is eligible and stores
 * the answer. Only while that answer holds does handleBuffer call onSeek when a buffer's timestamp
 * differs from the last one reported, and setPlaybackParameters call onFormatChange when the speed
 * changes. release() notifies the callbacks before releasing the wrapped sink.
 */
package unnamed;

import java.nio.ByteBuffer;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.ForwardingAudioSink;

public final class SurfaceSwitchRenderer extends ForwardingAudioSink {
    private final SurfaceSwitchCallbacks callback;
    private byte[] scratchBuffer;
    private boolean surfaceSwitch = false;
    private long lastPosition;

    public SurfaceSwitchRenderer(AudioSink sink, SurfaceSwitchCallbacks callback) {
        super(sink);
        this.scratchBuffer = new byte[0];
        this.callback = callback;
    }

    @Override
    public final boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs, int bufferSize) throws AudioSink.InitializationException, AudioSink.WriteException {
        // lastPosition starts at 0, so a first buffer at timestamp 0 triggers nothing, and
        // repeated calls for the same buffer timestamp report only once.
        if (surfaceSwitch && lastPosition != presentationTimeUs) {
            // The bytes are read through a read-only duplicate with its own position, so the
            // buffer handed to the wrapped sink is not advanced.
            ByteBuffer readBuffer = buffer.asReadOnlyBuffer();
            int remaining = readBuffer.remaining();
            byte[] sampleBuffer = scratchBuffer;
            // The scratch array only grows: after a 4096-byte buffer, a later 1024-byte buffer
            // reuses the same array.
            if (sampleBuffer == null || sampleBuffer.length < remaining) {
                sampleBuffer = new byte[remaining];
                scratchBuffer = sampleBuffer;
            }
            readBuffer.get(sampleBuffer, 0, remaining);
            getCurrentPositionUs(false);
            callback.onSeek();
            lastPosition = presentationTimeUs;
        }
        return super.handleBuffer(buffer, presentationTimeUs, bufferSize);
    }

    @Override
    public final void configure(Format format, int specifiedBufferSize, int[] outputChannels) throws AudioSink.ConfigurationException {
        // Eligibility is checked again on every configure, before the wrapped sink is configured.
        this.surfaceSwitch = callback.isEligible();
        super.configure(format, specifiedBufferSize, outputChannels);
    }

    @Override
    public final void release() {
        // The callbacks are released before the wrapped sink.
        callback.release();
        super.release();
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters params) {
        if (surfaceSwitch) {
            float currentSpeed = getPlaybackParameters().speed;
            float requestedSpeed = params.speed;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            if (Float.compare(currentSpeed, requestedSpeed) != 0) {
                callback.onFormatChange();
            }
        }
        super.setPlaybackParameters(params);
    }

}
