package unnamed;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * One video renderer event that EventRegistry (built with a handler and a
 * VideoRendererEventListener) posts to its handler; run there, it hands the event to the listener.
 * Kind 10 is a decoder release (the decoder name), 11 a video size change, 12 a codec error, 13 the
 * renderer being enabled and 14 it being disabled (the counters).
 */
public final class VideoRendererEventRunnable implements Runnable {
    private final EventRegistry dispatcher;
    private final Object event;
    private final int kind;

    public VideoRendererEventRunnable(EventRegistry dispatcher, Object event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    public VideoRendererEventRunnable(EventRegistry dispatcher, Object event, int kind, byte[] marker) {
        this(dispatcher, event, kind);
    }

    @Override
    public final void run() {
        VideoRendererEventListener listener = (VideoRendererEventListener) this.dispatcher.registry;
        switch (this.kind) {
            case 10:
                listener.onVideoDecoderReleased((String) this.event);
                return;
            case 11:
                listener.onVideoSizeChanged((VideoSize) this.event);
                return;
            case 12:
                listener.onVideoCodecError((Exception) this.event);
                return;
            case 13:
                listener.onVideoEnabled((DecoderCounters) this.event);
                return;
            default:
                DecoderCounters counters = (DecoderCounters) this.event;
                counters.ensureUpdated();
                listener.onVideoDisabled(counters);
                return;
        }
    }
}
