/*
 * Holds the collaborators of an audio playout and schedules work by posting tasks to a scheduler.
 * queueItem normalizes a track and posts a PlayoutTask, and waitForPosition posts a SeekTask; each
 * method returns a SettableFuture that is handed to its task. close posts one last task and then
 * quits the scheduler thread. The constructor does not set audioPlayout or scheduler, so both must
 * be assigned before any of these methods is called.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.time.Duration;
import java.util.Optional;

import androidx.media3.common.audio.AudioProcessor;

public final class Playout implements AutoCloseable {
    /**
     * 48000 Hz with two channels; encoding 2 is media3's 16-bit PCM constant.
     */
    public static final AudioProcessor.AudioFormat DEFAULT_AUDIO_FORMAT = new AudioProcessor.AudioFormat(48000, 2, 2);
    public static final ClassLogger log = ClassLogger.forClass(Playout.class);
    public AudioRenderer audioPlayout;
    public SharedStateHolder scheduler;
    public final CompositeTrack mediaItem;
    public final Context context;
    public final PlayoutConfig config;
    public final PipelineHost sinkFactory;
    public final PlayerConfiguration decoderFactory;
    public final Optional optionalSink;
    public final Optional optionalClock;
    public final MediaEngineErrorListener monitor;
    public final SinkOwner sinkListener;
    public final BackgroundExecutors analytics;

    public Playout(CompositeTrack mediaItem, Context context, PlayoutConfig config, PipelineHost sinkFactory, PlayerConfiguration decoderFactory, Optional optionalSink, Optional optionalClock, MediaEngineErrorListener monitor, SinkOwner sinkListener, BackgroundExecutors analytics) {
        this.mediaItem = mediaItem;
        this.context = context;
        this.config = config;
        this.sinkFactory = sinkFactory;
        this.decoderFactory = decoderFactory;
        this.optionalSink = optionalSink;
        this.optionalClock = optionalClock;
        this.monitor = monitor;
        this.analytics = analytics;
        this.sinkListener = sinkListener;
    }

    /**
     * Synchronized on this object, as the posting in queueItem is, so posts from different threads
     * happen one at a time; the returned future is handed to SeekTask to complete.
     */
    public final synchronized ListenableFuture waitForPosition(Duration duration) {
        SettableFuture create;
        create = SettableFuture.create();
        this.scheduler.postRunnable(new SeekTask(this, create, duration));
        return create;
    }

    public final ListenableFuture queueItem(CompositeTrack compositeTrack, Duration duration, boolean z) {
        SettableFuture create;
        synchronized (this) {
            // Normalization happens inside the lock, and the task gets the normalized track rather
            // than the argument.
            compositeTrack = TrackUtils.normalize(compositeTrack);
            create = SettableFuture.create();
            // The boolean decides in PlayoutTask whether the future follows a seek to the given
            // position or completes at once with null.
            this.scheduler.postRunnable(new PlayoutTask(this, compositeTrack, duration, z, create));
        }
        return create;
    }

    @Override
    public final void close() throws InterruptedException {
        // The last task is posted before quitThread is called, so it is already queued when the
        // thread is told to quit.
        this.scheduler.postRunnable(new CaseRunnable(this, 10));
        this.scheduler.quitThread();
    }
}
