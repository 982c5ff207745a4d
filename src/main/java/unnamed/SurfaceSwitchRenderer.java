package unnamed;

import java.nio.ByteBuffer;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.common.PlaybackParameters;

public final class SurfaceSwitchRenderer extends bxw {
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
    public final boolean F(ByteBuffer buffer, long presentationTimeUs, int bufferSize) throws bwq {
        // Runs once per new presentation time while surface switching is on; repeated calls with
        // the same timestamp skip it.
        if (surfaceSwitch && lastPosition != presentationTimeUs) {
            // Reading through a read-only duplicate leaves the original buffer's position
            // untouched for super.F.
            ByteBuffer readBuffer = buffer.asReadOnlyBuffer();
            int remaining = readBuffer.remaining();
            byte[] sampleBuffer = scratchBuffer;
            // The scratch array only grows and is reused, so samples of steady size allocate
            // nothing.
            if (sampleBuffer == null || sampleBuffer.length < remaining) {
                sampleBuffer = new byte[remaining];
                scratchBuffer = sampleBuffer;
            }
            readBuffer.get(sampleBuffer, 0, remaining);
            c(false);
            callback.onSeek();
            lastPosition = presentationTimeUs;
        }
        return super.F(buffer, presentationTimeUs, bufferSize);
    }

    @Override
    public final void g(bwo format) throws bwp {
        // Eligibility is re-read on every g call, so each new format can turn the behavior on or
        // off.
        this.surfaceSwitch = callback.isEligible();
        super.g(format);
    }

    @Override
    public final void i() {
        // The callback is released before super.i() runs.
        callback.release();
        super.i();
    }

    @Override
    public final void z(PlaybackParameters params) {
        if (surfaceSwitch) {
            float currentSpeed = d().b;
            float requestedSpeed = params.b;
            callback.onFormatChange();
        }
        super.z(params);
    }

}
