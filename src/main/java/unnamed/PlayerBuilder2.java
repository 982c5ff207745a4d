/*
 * Mutable settings holder for building a player. The constructor fills defaults: Clock.DEFAULT, a
 * bufferMs of 500, zero flags and mode, two empty optionals and a fixed runnable. Callers assign
 * the remaining public fields before the holder is used.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Optional;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.Clock;

public final class PlayerBuilder2 {
    public final Context context;
    public final Clock clock;
    public int bufferMs;
    public int flags;
    public int mode;
    public AudioProcessor.AudioFormat configuration;
    public AudioFormat2 audioFormat;
    public CompositeTrack track;
    public Looper looper;
    public AudioSinkHandle audioSink;
    public PipelineHost host;
    public Optional firstOptional;
    public Optional secondOptional;
    public BackgroundExecutors executors;
    public MediaEngineErrorListener errorListener;
    /**
     * Created once in the constructor; besides context and clock, it is the only final field.
     */
    public final Runnable lightweightRunnable;

    public PlayerBuilder2(Context context) {
        this.clock = Clock.DEFAULT;
        this.bufferMs = 500;
        this.flags = 0;
        this.mode = 0;
        this.firstOptional = Optional.empty();
        this.secondOptional = Optional.empty();
        this.lightweightRunnable = new LightweightLooperRunnable(17);
        this.context = context;
    }
}
