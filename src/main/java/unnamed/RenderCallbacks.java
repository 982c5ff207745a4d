/*
 * Declares the contract between a renderer and its decoding backend: lifecycle calls (enable,
 * start, stop, disable, reset, release), queries on input, output, source and rendering readiness,
 * input buffer processing, decoder setup, and setters for position, clock, DRM session, surface,
 * mode, speed and stream formats.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;

import androidx.media3.common.Format;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.drm.DrmSession;

interface RenderCallbacks {
    MediaCodecInfo getCodecInfo();

    String getDecoderName();

    Format getInputFormat();

    boolean handleEndOfStream(boolean z);

    boolean hasReadStreamToEnd();

    boolean isEnded();

    /** True once the end of stream was queued to the decoder's input. */
    boolean isInputEnded();

    boolean isOutputEnded();

    boolean isFirstFrameRendered();

    /**
     * Takes the playback position and the elapsed realtime, both in microseconds.
     */
    boolean isReady(long positionUs, long elapsedRealtimeUs);

    boolean isReadyToRender();

    boolean isRenderingReady();

    boolean isSourceReady();

    boolean processInputBuffer(DecoderInputBuffer decoderInputBuffer);

    void reset();

    void setPlaybackPositionUs(long positionUs);

    int setupDecoder(Format format, Surface surface, DrmSession drmSession, DecoderCounters decoderCounters);

    void start();

    void stop();

    void enable();

    void disable();

    void release();

    void resetPosition(long positionUs);

    void setClock(Clock clock);

    void setDrmSessionManager(DrmSession drmSession);

    void setEndOfStream();

    void setOutputSurface(Surface surface);

    void setRendererMode(int mode);

    void setRendererState(int state);

    /**
     * Receives both the current and the target playback speed.
     */
    void setSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed);

    void setStartPositionUs(long positionUs);

    void setStreamFormats(Format[] formats);

    void setStreamStartTimeUs(long timeUs);

    boolean supportsFormat(Format format);
}
