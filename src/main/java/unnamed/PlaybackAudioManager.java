/*
 * Holds the audio focus state for playback and reacts to noisy-audio events. The constructor
 * null-checks its required arguments and picks either a provided ItemListener or a new
 * AudioBecomingNoisyReceiver by experiment flag. It then attaches a PlayerEventHandler through
 * onAdded. requestFocus posts a MultiTaskRunnable with id 0 to the executor, which builds and
 * sends the focus request from this manager's fields. abandonFocus gives focus back on the calling
 * thread.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class PlaybackAudioManager {
    public final PlayerEventHandler noisyListener;
    public final Context context;
    public final AudioFocusState focusListener;
    public final BooleanParcelable duckingSettings;
    public final AudioManager audioManager;
    private final Executor executor;
    public final PlaybackModalityManager sessionCoordinator;
    public final PlayerConfigSupplier playerEvents;
    public final Experiments experiments;
    public FocusRequest audioFocusRequest;
    public PlayerResponse player;
    public PlaybackService playbackState;
    /**
     * focusState starts at 1 and returns to 1 after a granted abandon; the focus task sets
     * focusListener.owner.focusState to 2 when focus is granted.
     */
    public int focusState;
    public final TaskScheduler taskRunner;
    /**
     * focusType starts at 2; the focus task treats 3 specially when choosing the content type and
     * the pause-when-ducked argument.
     */
    public int focusType;
    public final ItemListener noisyReceiver;
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/audiofocus/PlaybackAudioManager");

    public PlaybackAudioManager(Context context, PlaybackModalityManager sessionCoordinator, PlayerConfigSupplier playerEvents, Executor executor, TaskScheduler taskRunner, InstanceProvider noisyReceiverProvider, Experiments experiments) {
        this.focusType = 2;
        // The getClass calls act as null checks: a null context, coordinator, config supplier or
        // executor throws NullPointerException here.
        context.getClass();
        this.context = context;
        sessionCoordinator.getClass();
        this.sessionCoordinator = sessionCoordinator;
        playerEvents.getClass();
        this.playerEvents = playerEvents;
        executor.getClass();
        this.executor = executor;
        this.taskRunner = taskRunner;
        this.focusState = 1;
        this.experiments = experiments;
        this.duckingSettings = new BooleanParcelable();
        this.audioManager = (AudioManager)context.getSystemService("audio");
        this.focusListener = new AudioFocusState(this);
        this.noisyReceiver = experiments.playbackFlags.isEnabled(23, 45638551L, false) ?
            (ItemListener)noisyReceiverProvider.get() :
            new AudioBecomingNoisyReceiver(context);
        this.noisyListener = new PlayerEventHandler(this);
        // The noisy listener is attached during construction, so noisy broadcasts are handled
        // before focus is ever requested.
        this.noisyReceiver.onAdded(this.noisyListener);
    }

    public final void abandonFocus() {
        // With the flag on and focusState already 1, the call returns early without logging,
        // abandoning or clearing the ducked state.
        if (experiments.playbackFlags.isEnabled(27, 45641807L, false) && this.focusState == 1) return;
        else {
            PlayerLogger.warn(LogTag.AUDIOMANAGER, "AudioFocus Abandoned");
            AudioManager manager = this.audioManager;
            if(manager != null) {
                // abandonAudioFocus returns 1 (AUDIOFOCUS_REQUEST_GRANTED) on success, and only
                // then does focusState go back to 1; the ducked flag below is cleared either way.
                if(manager.abandonAudioFocus(this.focusListener) == 1) {
                    this.focusState = 1;
                }
            }

            AudioFocusState listener = this.focusListener;
            int defaultState = AudioFocusState.DEFAULT_STATE;
            boolean moded = false;
            listener.setDucked(moded);
        }
    }

    public final void requestFocus() {
        // duckingSettings starts enabled, and requestFocus does nothing while it is false; the
        // request itself runs on the executor, not on the caller's thread.
        if (!duckingSettings.enabled) return;
        executor.execute(
                RunnableWrapper.wrap(
                        new MultiTaskRunnable(this, 0)));
    }
}
