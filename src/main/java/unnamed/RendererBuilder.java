/*
 * Mutable settings holder for building a video renderer; callers assign its public fields
 * directly.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;

public final class RendererBuilder {
    public long allowedJoiningTimeMs;
    public float frameRate;
    public final Context context;
    public Handler eventHandler;
    public VideoRendererEventListener eventListener;
    public int extensionRendererMode;
    public MediaCodecAdapter.Factory codecAdapterFactory;
    public MediaCodecSelector codecInfoSelector;
    public long sinkTimeUs;
    public MediaPlayerBridge playerBridge;
    public long earlyUpdateThresholdUs;

    public RendererBuilder(Context context) {
        this.context = context;
        // Defaults to media3's default codec selector and to a DefaultMediaCodecAdapterFactory
        // bound to the given context.
        this.codecInfoSelector = MediaCodecSelector.DEFAULT;
        this.codecAdapterFactory = new DefaultMediaCodecAdapterFactory(context);
        // The frame rate defaults to 30 and the early update threshold to 50000 µs, which is 50
        // ms.
        this.frameRate = 30.0f;
        this.sinkTimeUs = -9223372036854775807L;
        this.earlyUpdateThresholdUs = 50000L;
    }
}
