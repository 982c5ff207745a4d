package unnamed;

import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * Operations a renderer backend exposes: decoder setup and lifecycle, stream and position updates,
 * and readiness queries.
 */
interface RenderCallbacks {
    ccg getCodecInfo();

    String getDecoderName();

    bit getInputFormat();

    boolean handleEndOfStream(boolean z);

    boolean hasReadStreamToEnd();

    boolean isEnded();

    boolean isReady(long positionUs, long elapsedRealtimeUs);

    boolean isReadyToRender();

    boolean isRenderingReady();

    boolean isSourceReady();

    boolean processInputBuffer(DecoderInputBuffer decoderInputBuffer);

    void reset();

    void setPlaybackPositionUs(long positionUs);

    int setupDecoder(bit format, Surface surface, cam drmSession, brp decoderCounters);

    void start();

    void stop();

    void enable();

    void disable();

    void release();

    void resetPosition(long positionUs);

    void setClock(bls clock);

    void setDrmSessionManager(cam drmSession);

    void setEndOfStream();

    void setOutputSurface(Surface surface);

    void setRendererMode(int mode);

    void setRendererState(int state);

    void setSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed);

    void setStartPositionUs(long positionUs);

    void setStreamFormats(bit[] formats);

    void setStreamStartTimeUs(long timeUs);

    boolean supportsFormat(bit format);
}
