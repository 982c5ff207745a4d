package unnamed;

import android.content.Context;
import android.os.Handler;

public final class RendererBuilder {
    public long allowedJoiningTimeMs;
    public float frameRate;
    public final Context context;
    public Handler eventHandler;
    public cku eventListener;
    public int extensionRendererMode;
    public cca codecAdapterFactory;
    public ccn codecInfoSelector;
    public long sinkTimeUs;
    public MediaPlayerBridge playerBridge;
    public long earlyUpdateThresholdUs;

    /**
     * Defaults: frameRate 30, earlyUpdateThresholdUs 50000 (50 ms), and sinkTimeUs
     * -9223372036854775807, which is Long.MIN_VALUE + 1.
     */
    public RendererBuilder(Context context) {
        this.context = context;
        this.codecInfoSelector = ccn.a;
        this.codecAdapterFactory = new cbw(context);
        this.frameRate = 30.0f;
        this.sinkTimeUs = -9223372036854775807L;
        this.earlyUpdateThresholdUs = 50000L;
    }
}
