/*
 * Drives a small audio preview dialog: it binds the preview layout, plays the intent's data URI
 * through a PreviewPlayer, and keeps the play/pause button and time bar in step with playback.
 * initFromIntent must run first, because it binds the views, creates or reuses the player and
 * builds the audio-focus request that the other methods check for null. Playback starts once the
 * player reports it is prepared, and only after audio focus is granted. While playing, a repeating
 * task is scheduled every 200 ms and kept until a pause or the end of playback cancels it. Player,
 * focus, click and scrub callbacks all lead into startPlayback, pausePlayback and onPlaybackEnded.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.youtube.music.audiopreview.AudioPreviewPlayerActivity;
import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;
import com.google.common.util.concurrent.ListenableFuture;

import java.net.URLDecoder;
import java.nio.file.Path;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class AudioPreviewPeer 
        extends AudioPreviewBase
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener,
        View.OnClickListener, ScrubListener, AccountListener {
    
    /**
     * Logger shared by every log call in this class; each call tags its entries with
     * "AudioPreview".
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer");

    // Injected dependencies
    public final AudioPreviewPlayerActivity hostActivity;
    /**
     * Supplies the WebLoginHelper whose executor and future source load the file's details in
     * initFromIntent.
     */
    public final Lazy componentProvider;
    public final PermissionHelper delegate;
    private final LayersInteractionLogger veLogger;
    private final AccountVisitor errorHandler; 
    private final ClockworkEventLogger crashReporter;
    /**
     * Receives the client event sent in onUnavailable.
     */
    private final BackgroundTaskScheduler metricsLogger;   
    public final TaskScheduler scheduler;
    public final Executor executor; 
    /**
     * Passed to the repeating progress schedule in startPlayback.
     */
    private final Clock5 serialExecutor; 
    private final ExperimentFlags experimentFlags; 
    private final HeaderDrawable iconProvider;
    
    // UI and Playback components (Instance-level state)
    public PreviewPlayer mediaPlayer; 
    /**
     * Set only in initFromIntent; startPlayback treats a null value as focus not granted and does
     * not play.
     */
    private AudioManager audioManager; 
    /**
     * Built in initFromIntent; the same request object is used both to ask for focus and to
     * abandon it.
     */
    private AudioFocusRequest focusRequest; 
    public ImageView artworkView; 
    private TouchImageView openAppView; 
    public TextView titleView; 
    public TextView artistView; 
    private TextView durationView;
    public View loadingView; 
    public TimeBar timeBar; 
    public TouchImageView playButton; 
    public PlayPauseController playerController; 
    
    /**
     * Replaced with a new model on each showPlayer call when the time bar exists, so it stays null
     * until the player is first shown.
     */
    public ProgressModel progressState; 
    /**
     * Handle to the repeating progress task; non-null only while that task is scheduled, which
     * stops startPlayback from stacking a second one.
     */
    private ListenableFuture progressFuture; 
    
    /**
     * Track length in milliseconds from MediaPlayer.getDuration; onError sets it to 1 so the bar
     * has a non-zero length.
     */
    public int duration; 
    public boolean initialized; 
    public Uri sourceUri; // The file URI for playback
    public MediaInfo mediaInfo; 
    /**
     * Set when a transient focus loss pauses active playback, so that the next focus gain resumes
     * it; a permanent loss clears it.
     */
    public boolean resumeOnFocus = false; 
    public NoisyAudioReceiver noisyReceiver;

    /**
     * Only stores the dependencies and registers for account events; the views and the player are
     * set up later by initFromIntent.
     */
    public AudioPreviewPeer(AudioPreviewPlayerActivity hostActivity, Lazy componentProvider, PermissionHelper eventBindingDelegate, LayersInteractionLogger veLogger, AccountVisitor errorHandler, ClockworkEventLogger crashReporter, BackgroundTaskScheduler metricsLogger, TaskScheduler scheduler, Executor executor, Clock5 serialExecutor, ExperimentFlags experimentFlags, HeaderDrawable iconProvider) {
        this.hostActivity = hostActivity; 
        this.componentProvider = componentProvider; 
        this.delegate = eventBindingDelegate;
        this.veLogger = veLogger; 
        this.errorHandler = errorHandler; 
        this.crashReporter = crashReporter; 
        this.metricsLogger = metricsLogger; 
        this.scheduler = scheduler; 
        this.executor = executor; 
        this.serialExecutor = serialExecutor;
        this.experimentFlags = experimentFlags;
        this.iconProvider = iconProvider;
        
        // Passes this peer, which implements AccountListener, to the handler built for a config
        // requiring AccountRequirement, so that onUnavailable and reportError reach it.
        AccountConfigBuilder builder = AccountConfig.newBuilder(hostActivity);
        builder.addType(AccountRequirement.class); 
        errorHandler.withAccount(builder.build()).handleEvent(this); 
    }

    /**
     * Three severe-level log helpers with the same shape; each attaches the throwable as the cause
     * under the "AudioPreview" tag and differs only in its message and method name.
     */
    static void logTitleMetadataError(Throwable e) {
        SharedHelpers.logWithCause(logger.atSevere().with(LogTags.TAG, "AudioPreview"), "Failed to get title metadata.",
                "com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer", "initTitleView",
                '\u021f', "AudioPreviewPlayerActivityPeer.java", e);
    }

    static void logArtistMetadataError(Throwable e) {
        SharedHelpers.logWithCause(logger.atSevere().with(LogTags.TAG, "AudioPreview"), "Failed to get artist metadata using MediaMetadataRetriever",
                "com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer", "initViews",
                '\u01db', "AudioPreviewPlayerActivityPeer.java", e);
    }

    static void logEmbeddedPictureError(Throwable e) {
        SharedHelpers.logWithCause(logger.atSevere().with(LogTags.TAG, "AudioPreview"), "Failed to get embedded picture using MediaMetadataRetriever",
                "com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer", "initViews",
                '\u01f0', "AudioPreviewPlayerActivityPeer.java", e);
    }

    // --- Core Activity Setup Methods ---

    // Initializes UI views and starts loading the audio from the intent's data URI.
    public final void initFromIntent() {
        // With no intent or no data URI the method returns before binding anything, so every view,
        // the player and the focus fields stay null; this is why the other methods null-check
        // them.
        Intent intent = this.hostActivity.getIntent();
        if (intent == null || intent.getData() == null) return; 
        
        this.sourceUri = intent.getData(); 
        // Makes the hardware volume keys adjust music volume while this activity is in front.
        this.hostActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC); 
        
        // Inflate layout and bind views
        this.hostActivity.setContentView(2131624021);
        // Touches outside the dialog do not close it during normal use; onError turns this back on
        // once playback has failed.
        this.hostActivity.setFinishOnTouchOutside(false); 
        
        final TextView hostView = (TextView) this.hostActivity.findViewById(R.id.host); 
        final String scheme = this.sourceUri.getScheme(); 
        // The source host is shown only for web URIs; content or file URIs hide the host label.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            hostView.setText(this.hostActivity.getString(2132017524, new Object[] { this.sourceUri.getHost() }));
        } else {
            hostView.setVisibility(View.GONE);
        }
        
        this.artworkView = (ImageView) this.hostActivity.findViewById(R.id.artwork); 
        this.artworkView.setImageDrawable(this.hostActivity.getDrawable(2131231158));
        this.titleView = (TextView) this.hostActivity.findViewById(R.id.title); 
        this.artistView = (TextView) this.hostActivity.findViewById(R.id.artist); 
        this.durationView = (TextView) this.hostActivity.findViewById(R.id.total_time);
        
        // Initialize playback controls
        this.loadingView = this.hostActivity.findViewById(R.id.loading_indicator); 
        this.playButton = (TouchImageView) this.hostActivity.findViewById(R.id.play_pause); 
        this.playButton.setOnClickListener(this); 
        this.playerController = new PlayPauseController(this.playButton, this.hostActivity, false, false);
        this.timeBar = (TimeBar) this.hostActivity.findViewById(R.id.progress);
        this.openAppView = (TouchImageView) this.hostActivity.findViewById(R.id.open_app); 
        this.openAppView.setOnClickListener(this); 
        this.openAppView.setImageDrawable(this.hostActivity.getDrawable(this.iconProvider.getHeaderDrawableId()));
        
        this.noisyReceiver = new NoisyAudioReceiver(this);
        // Listens for ACTION_AUDIO_BECOMING_NOISY, the broadcast sent for example when headphones
        // are unplugged.
        ReceiverCompat.registerReceiver(this.hostActivity, this.noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"), null, 4);
        
        initialized = true; 
        
        // Load the file's details asynchronously
        Context context = this.hostActivity.getApplicationContext(); 
        Uri uri = this.sourceUri; 
        
        // The file details load off the UI path: the source future is chained through
        // DispatchFunction2 for this URI on the provider's executor, and the results go to
        // handlers bound to this peer.
        WebLoginHelper service = (WebLoginHelper) this.componentProvider.get(); 
        Executor executor = (Executor) service.secondary; 
        FutureSource source = (FutureSource) service.primary;
        
        ListenableFuture future = source.load();
        
        ListenableFuture input = FutureHelpers.transformAsync(future, new DispatchFunction2(context, uri, 1), executor); 
        FutureCallbacks.addCallback(this.hostActivity, input, new DispatchingResultHandler(this, 0), new DispatchingResultHandler(this, 2));
        
        // --- Initialize MediaPlayer ---
        Uri videoId = this.sourceUri; 
        // A player kept across a configuration change is reused, so a rotation neither reloads nor
        // restarts the track; otherwise a fresh PreviewPlayer is made.
        MediaPlayer temp = (MediaPlayer) this.hostActivity.getLastCustomNonConfigurationInstance(); 
        
        if (temp == null) { 
            this.mediaPlayer = new PreviewPlayer(); 
        } else { 
            this.mediaPlayer = (PreviewPlayer) temp; 
        }
        
        if (this.mediaPlayer != null) {
            this.mediaPlayer.peer = this;
            // The player is its own prepared listener so that it records the prepared flag before
            // passing the call on to this peer; error and completion go straight to the peer.
            this.mediaPlayer.setOnPreparedListener(this.mediaPlayer);
            this.mediaPlayer.setOnErrorListener(this.mediaPlayer.peer);
            this.mediaPlayer.setOnCompletionListener(this.mediaPlayer.peer);
        }

        Object systemService = this.hostActivity.getApplicationContext().getSystemService("audio"); 
        // Throws NullPointerException right away if the audio service is missing, before the cast.
        systemService.getClass(); 
        this.audioManager = (AudioManager) systemService; 
        
        // Content type music and usage media; the same attributes go to the player and the focus
        // request so the system handles both alike.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(2).setUsage(1).build();
        if (this.mediaPlayer != null) {
             this.mediaPlayer.setAudioAttributes(audioAttributes);
        }

        // Build focus request for audio focus management
        AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(1); 
        builder.setAudioAttributes(audioAttributes).setOnAudioFocusChangeListener(this); 
        this.focusRequest = builder.build();

        if (this.mediaPlayer != null) {
            // A reused player that was already prepared will not call onPrepared again, so the
            // call is made here to show the UI and continue.
            if (this.mediaPlayer.prepared) { 
                onPrepared(this.mediaPlayer); 
            } else {
                // setDataSource and prepareAsync can throw on a bad or unreadable URI; the error
                // is reported and logged, a toast is shown and the activity finishes.
                try {
                    this.mediaPlayer.setDataSource(this.hostActivity.getApplicationContext(), videoId);
                    this.mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, FutureHelpers.safeMessage(e.getMessage())); 
                    
                    MetadataKey tag = LogTags.TAG; 
                    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere().with(tag, "AudioPreview")).withInjectedLogSite("com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer", "initMediaPlayer", 344, "AudioPreviewPlayerActivityPeer.java")).log("Exception occurred: %s", e.getMessage()); 
                    showErrorAndFinish(2132017522, Toast.LENGTH_SHORT); 
                }
            }
        }
        
        this.veLogger.attachRootElement(VeTypeRegistry.createDefaultVeType(61699), null, null);
        this.veLogger.addChildElement(new VisualElementWrapper(VeTypeRegistry.createVeType(61700)));
    }

    // --- Playback Control Methods (Synchronous UI interaction) ---
    
    public final void startPlayback() {
        // Does nothing if there is no player or it is already playing, so repeated calls are
        // harmless.
        if (this.mediaPlayer == null || this.mediaPlayer.isPlaying()) {
            return;
        }
        
        // requestAudioFocus returns 1 (AUDIOFOCUS_REQUEST_GRANTED) only when focus is granted; in
        // every other case the button shows paused and nothing plays.
        if (this.audioManager == null || this.focusRequest == null || this.audioManager.requestAudioFocus(this.focusRequest) != 1) { 
            if (this.playerController != null) {
                this.playerController.setState(new PlayPauseState(VideoState.PAUSED, false));
            }
            
            MetadataKey tag = LogTags.TAG; 
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere().with(tag, "AudioPreview")).withInjectedLogSite("com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer", "startPlayback", 821, "AudioPreviewPlayerActivityPeer.java")).log("startPlayback did not obtain audio focus"); 
            return;
        }
        
        this.mediaPlayer.start(); 
        
        // Schedules a new repeating task only when none is pending; pausePlayback and
        // onPlaybackEnded clear the handle so the next start schedules one again.
        if (progressFuture == null || progressFuture.isDone()) {
            Task3 startTime = new Task3(this, 19);
            Clock5 serialExecutor = this.serialExecutor;
            TaskScheduler millis = this.scheduler; 
            progressFuture = FutureHelpers.scheduleRepeating(startTime, 200L, 200L, TimeUnit.MILLISECONDS, serialExecutor, millis);
        }
        if (this.playerController != null) {
            this.playerController.setState(new PlayPauseState(VideoState.PLAYING, false));
        }
    }

    /**
     * Only acts while the player is playing; it also stops the progress task, so a paused player
     * schedules no more updates.
     */
    public final void pausePlayback() {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause(); 
            this.cancelProgressUpdates();
            if (this.playerController != null) {
                this.playerController.setState(new PlayPauseState(VideoState.PAUSED, false));
            }
        }
    }

    public final void cancelProgressUpdates() {
        if (progressFuture != null) {
            // cancel(false) lets a run already in progress finish but stops later runs; the handle
            // is cleared so startPlayback can schedule a new task.
            progressFuture.cancel(false);
            progressFuture = null;
        }
    }

    public final void abandonAudioFocus() {
        if (this.audioManager != null && this.focusRequest != null) {
            this.audioManager.abandonAudioFocusRequest(this.focusRequest);
        }
    }
    
    /**
     * The play/pause button uses this; the result depends on the player's live isPlaying state,
     * not on the button's drawn state.
     */
    public final void togglePlayback() {
      if (this.mediaPlayer != null) {
        if (mediaPlayer.isPlaying()) {
          pausePlayback();
        } else {
            startPlayback();
        }
      }
    }

    private void setPlayerVolume(float volume) {
        // Clamps to the range 0 to 1, so 1.5 becomes 1.0 and -0.2 becomes 0, then applies the
        // value to both channels.
        volume = Math.max(0, Math.min(1.0f, volume));
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(volume, volume);
        }
    }
    
    // --- Media Player Listeners (Async callbacks from Android System) ---

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // When the experiment flag is off, the error shows a toast and closes the activity. When
        // it is on, the dialog stays open, shown as a disabled player with the file name and an
        // error line.
        if (this.experimentFlags.getBooleanFlagSafe(83, 45749455L, false)) {
            // A duration of 1 ms gives the time bar a non-zero end, and onPlaybackEnded then moves
            // the thumb to that end.
            this.duration = 1;
            showPlayer();

            this.onPlaybackEnded();

            // progressState exists only after showPlayer found a time bar, so the error UI is
            // drawn only when every view it uses is bound; otherwise the activity just finishes.
            if (this.sourceUri != null && this.sourceUri.getPath() != null && this.titleView != null
                    && this.artistView != null && this.durationView != null && this.timeBar != null
                    && this.playButton != null && this.progressState != null) {

                // Starts from the URI's last path segment and replaces it with the file name part
                // of the decoded path; if path parsing or getFileName fails, the warning is logged
                // and the segment is kept.
                String title = this.sourceUri.getLastPathSegment();
                //Sanitise the uri and render only the filename
                try {
                    Path absolutePath = Path.of(this.sourceUri.getPath());
                    Path filenamePath = absolutePath.getFileName();
                    // getPath() already returns the name decoded from any %xx form, so it is used
                    // as is.
                    title = filenamePath.toString();
                } catch (Exception e) {
                    SharedHelpers.logWithCause(
                        logger.atWarning().with(LogTags.TAG, "AudioPreview"), "Failed to decode file name from URI",
                                "com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer",
                                "onError",
                                '\u0271', "AudioPreviewPlayerActivityPeer.java",
                                e);
                }
                this.titleView.setText(title);

                this.artistView.setText(2132017522);
                this.durationView.setText(OfflineStatusHelper.formatDuration(0L));
                // Touches on the bar and the button are consumed and both lose focus, so the
                // failed player cannot be scrubbed or started.
                makeNonInteractive(this.timeBar);
                makeNonInteractive(this.playButton);

                final int disabledColor = this.hostActivity.getColor(2131102844);
                this.timeBar.setEnabled(false);
                // Thumb width and height are set to the same disabled color value.
                this.progressState.thumbWidth = disabledColor;
                this.progressState.thumbHeight = disabledColor;

                this.playButton.setAlpha(0.5f);
                this.hostActivity.setFinishOnTouchOutside(true);

            } else {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere().with(LogTags.TAG, "AudioPreview")).withInjectedLogSite("com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer", "onError", 608, "AudioPreviewPlayerActivityPeer.java")).log("Reached error state before UI was initialized. This should never happen.");
                this.hostActivity.finish();
            }
        } else {
            this.showErrorAndFinish(2132017522, Toast.LENGTH_SHORT);
        }
        // Returning true tells MediaPlayer the error is handled, so it does not also call
        // onCompletion.
        return true;
    }
    
    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Playback naturally reached the end of the duration
        this.onPlaybackEnded();
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MetadataKey tag = LogTags.TAG;

        // The prepared player replaces the field, because this can be reached through
        // PreviewPlayer's forwarding or through the direct call in initFromIntent.
        this.mediaPlayer = (PreviewPlayer) mp;
        
        if (this.mediaPlayer != null) {
            this.duration = this.mediaPlayer.getDuration(); 
            if (this.durationView != null) {
                this.durationView.setText(OfflineStatusHelper.formatDuration(this.duration));
            }
            this.showPlayer(); 
            this.veLogger.logElementShown(new VisualElementWrapper(VeTypeRegistry.createVeType(61700)), null);
            
            // Auto-plays only from position 0, so a retained player that was stopped partway
            // through is shown but not restarted.
            if (this.mediaPlayer != null && this.mediaPlayer.getCurrentPosition() == 0) {
                this.startPlayback();
            }
        }
    }
    
    @Override
    public final void onAudioFocusChange(int focusChange) { 
        // Focus changes that arrive without a player just give focus back.
        if (mediaPlayer == null) { 
            abandonAudioFocus(); 
            return;
        }
        // The codes are AudioManager's focus constants: -3 is a transient loss where ducking is
        // allowed (volume drops to 0.1), -1 is a permanent loss, and -2 is a transient loss that
        // should resume later.
        switch (focusChange) {
            case -3: setPlayerVolume(0.1f); break;
            case -1: resumeOnFocus = false; pausePlayback(); break;
            case -2: 
                // resumeOnFocus is only marked when playback was actually running, so a user's own
                // pause is not undone by a later focus gain.
                if (mediaPlayer.isPlaying()) { 
                    resumeOnFocus = true; 
                    pausePlayback(); 
                } 
                break;
        }
        
        // Any gain (1, 2 or 3) restores full volume and resumes if a transient loss paused
        // playback. For example, playing, then -2, pauses with resumeOnFocus true; a following 1
        // sets volume to 1.0 and calls startPlayback.
        if (focusChange == 1 || focusChange == 2 || focusChange == 3) {
           setPlayerVolume(1.0f);
           if (resumeOnFocus) {
             resumeOnFocus = false;
             startPlayback();
           }
        }
    }
    
    @Override
    public final void onClick(View v) {
        if (this.mediaPlayer == null) return;
        if (v == this.playButton) {
            if (this.playerController != null) {
                // A position equal to the duration means the track has ended; the player seeks to
                // 0 and the thumb is reset before toggling, so a tap replays from the start.
                if (this.mediaPlayer.getCurrentPosition() == this.duration) {
                    this.mediaPlayer.seekTo(0); 
                    if (this.progressState != null && this.timeBar != null) {
                        this.progressState.windowEnd = 0L;
                        this.timeBar.setModel(this.progressState);
                    }
                }
                this.togglePlayback();
            }
        } else if (v == this.openAppView) {
            this.veLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(61700)), null);
            Intent intent = new Intent();
            // Opens the main music app by class name within this package; the tap is logged as a
            // generic click first.
            intent.setClassName(this.hostActivity, "com.google.android.apps.youtube.music.activities.InternalMusicActivity");
            RunnableWrapper.startActivity(this.hostActivity, intent);
        }
    }
    
    @Override
    public final void onScrubEvent(int scrubStartOrStop, long scrubbeePosition) {
        // Codes 1, 2 and 3 or 4 stand for scrub start, scrub move, and scrub end or cancel.
        switch (scrubStartOrStop) {
            case 1:
                if (this.timeBar != null) { this.timeBar.setScrubbing(true); }
                return;
            case 2:
                // During a drag only the thumb follows; the player is not sought until the scrub
                // ends.
                if (this.progressState != null && this.timeBar != null) {
                    this.progressState.windowEnd = scrubbeePosition;
                    this.timeBar.setModel(this.progressState);
                }
                return;
            case 3:
            case 4:
                if (this.timeBar != null) { this.timeBar.setScrubbing(false); }
                // The player seeks and resumes only when the end position lies within 0 to end.
                // For example, with end 30000 a release at 45000 clears the scrubbing state but
                // leaves playback unchanged.
                if (this.progressState != null && scrubbeePosition <= this.progressState.end && scrubbeePosition >= 0) {
                    this.progressState.windowEnd = scrubbeePosition;
                    if (this.mediaPlayer != null) { 
                        this.mediaPlayer.seekTo((int) scrubbeePosition); 
                        this.startPlayback(); 
                    }
                }
                return;
            default:
                return;
        }
    }
    
    @Override
    public final void onUnavailable(AccountEvent event) {
        MetadataKey tag = LogTags.TAG;
        // Sends a fixed client event with the values 14, 2, 2 when the account is unavailable.
        this.metricsLogger.sendClientEvent(14, 2, 2);
    }
    
    @Override
    public final void reportError(AccountError errorState) {
        AccountVisitor handler = this.errorHandler; 
        // Passes the error to the crash reporter, labelled "AudioPreviewPlayer", together with the
        // account handler.
        this.crashReporter.handleError("AudioPreviewPlayer", errorState, handler, 14); 
    }

    @Override
    public final void onPlaybackDismissed() {
    }

    @Override
    public final void onSessionClosed() {
    }

    // --- Private Helpers ---
    
    private static void makeNonInteractive(final View view) {
        // Throws NullPointerException for a null view before any listener is set.
        view.getClass();
        view.setOnTouchListener(new TouchConsumer(1));
        view.setFocusable(false);
    }

    /**
     * Used on completion and on error: moves the thumb to the duration, stops the progress task,
     * and shows the ended state so the next tap replays.
     */
    final void onPlaybackEnded() {
      if (this.progressState != null && this.timeBar != null) {
        this.progressState.windowEnd = this.duration;
        this.timeBar.setModel(this.progressState);
      }
      this.cancelProgressUpdates();

      if (this.playerController != null) {
        this.playerController.setState(new PlayPauseState(VideoState.ENDED, false));
      }
    }

    private void showPlayer() {
        // Swaps the visible container from the file picker to the player; both views must exist in
        // the inflated layout, or this throws.
        final View playerView = this.hostActivity.findViewById(R.id.player_container); 
        final View filePickerView = this.hostActivity.findViewById(R.id.file_picker_container); 
        playerView.setVisibility(View.VISIBLE);
        filePickerView.setVisibility(View.GONE);
      
        if (this.timeBar != null) {
            this.timeBar.addListener(this);
            // A new model is built on each call, with end set from duration and the thumb from the
            // current position, so the bar matches the player from that moment.
            this.progressState = new ProgressModel();
            this.progressState.end = this.duration; 
            
            PreviewPlayer mp = this.mediaPlayer; 
            if (mp != null) { 
              this.progressState.windowEnd = mp.getCurrentPosition(); 
            }
            
            this.progressState.thumbWidth = this.hostActivity.getColor(2131103662);
            this.progressState.backgroundColor = this.hostActivity.getColor(2131102706);
            
            ProgressModel progressModel = this.progressState; 
            // The model is marked live before the bar receives it.
            progressModel.live = true; 
            this.timeBar.setModel(progressModel); 
            this.timeBar.setVisibility(View.VISIBLE);
        }
        
        if (this.playerController != null && this.playButton != null) {
            this.playerController.bindButton(this.playButton);
        }
    }
    
    /**
     * The activity finishes right after the toast is shown; the toast stays visible because it is
     * not tied to the activity's window.
     */
    public final void showErrorAndFinish(int msgId, int duration) { 
        Toast.makeText(this.hostActivity, msgId, duration).show(); 
        this.hostActivity.finish(); 
    }
}
