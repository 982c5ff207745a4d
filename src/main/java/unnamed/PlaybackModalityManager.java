/*
 * Holds the player's presentation state: fullscreen, minimized, background, audio-only, remote,
 * picture-in-picture and cpn. It derives player modes from that state and publishes changes.
 * publishState posts a PlaybackStatusRequest through eventSink.homeProvider and then notifies this
 * object's observers. publishModality posts the audio-only flag and reason through
 * eventSink.experimentsProvider. The manager observes an attached PlayerLayoutSource and
 * republishes when the layout for the current mode changes. Audio-only mode follows two extra
 * flags: audioOnlyPinned, which keeps it on after a suspension ends, and suspended, which blocks
 * turning it off.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Observable;
import java.util.Observer;
import com.google.common.flogger.GoogleLogger;

public final class PlaybackModalityManager implements Observer {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/modality/PlaybackModality");
    private PlayerLayoutSource observedPlayer;
    public final SectionListDependencies eventSink;
    final UiEvents uiEvents;
    boolean audioOnly;
    public final ChangeNotifier notifier;
    public boolean pictureInPicture;
    public AudioOnlyReason audioOnlyReason;
    public boolean background;
    public float playbackRate;
    public boolean fullscreen;
    public boolean minimized;
    public boolean muted;
    /**
     * Set true both here and in the constructor.
     */
    public boolean ready = true;
    public boolean remote;
    String cpn = "";
    public AudioRoute audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
    public int displayMode;
    public BitmaskFlags playbackOptions;
    boolean audioOnlyPinned;
    boolean suspended;
    public Player player;
    boolean secondaryMode;

    public PlaybackModalityManager(SectionListDependencies sectionListDependencies, UiEvents uiEvents) {
        this.audioOnlyReason = AudioOnlyReason.DEFAULT_VALUE;
        // These default options are also restored when secondary mode is turned off.
        this.playbackOptions = new BitmaskFlags(1, null);
        this.eventSink = sectionListDependencies;
        this.uiEvents = uiEvents;
        this.notifier = new MediaViewStateSource(this);
        // Together with volume(), a rate of 1 gives full volume when playback is neither muted nor
        // silenced by options.
        this.playbackRate = 1;
        this.displayMode = 1;
        this.ready = true;
    }

    private final PlayerMode presentationMode() {
        // fullscreen takes precedence over minimized, so both flags set yields FULLSCREEN.
        return this.fullscreen ? PlayerMode.FULLSCREEN : this.minimized ? PlayerMode.MINIMIZED : PlayerMode.DEFAULT;
    }

    public final float volume() {
        // Bit 1 of the options gives silence (0.0). Otherwise muted gives 0.1, and anything else
        // returns playbackRate.
        return ((this.playbackOptions.flags & 1) != 0) ? 0.0f : this.muted ? 0.1f : this.playbackRate;
    }

    // Picks the layout of the observed player that matches the presentation mode.
    public final LayoutSpec layoutSpec() {
        if (this.observedPlayer == null) {
            return LayoutSpec.DEFAULT_INSTANCE;
        }
        PlayerLayoutSource observedPlayer = this.observedPlayer;
        // Branches on the PlayerMode ordinal. Reordering the enum constants changes which layout
        // is chosen, and any unlisted ordinal falls back to the default instance.
        int ordinal = presentationMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        return LayoutSpec.DEFAULT_INSTANCE;
                    }
                    return (LayoutSpec) observedPlayer.inlineLayout.current();
                }
                return (LayoutSpec) observedPlayer.fullscreenLayout.current();
            }
            return (LayoutSpec) observedPlayer.minimizedLayout.current();
        }
        return (LayoutSpec) observedPlayer.defaultLayout.current();
    }

    public final PlaybackStatusRequest buildStatus() {
        LayoutSpec layoutSpec = layoutSpec();
        // The status carries the effective and presentation modes, the player and video rects of
        // the chosen layout, whether an active player exists, and the current cpn.
        return new PlaybackStatusRequest(effectiveMode(), presentationMode(), layoutSpec.playerRect, layoutSpec.videoRect, this.player != null && this.player.isActive(), false, this.cpn);
    }

    public final PlaybackModalitySnapshot snapshot() {
        return new PlaybackModalitySnapshot(this.minimized, this.fullscreen, this.background, this.audioOnly, this.remote, this.pictureInPicture, this.playbackOptions, this.audioOnlyReason);
    }

    public final PlayerMode effectiveMode() {
        // Precedence is remote, then background, then picture-in-picture, then the presentation
        // mode.
        return this.remote ? PlayerMode.REMOTE : this.background ? PlayerMode.BACKGROUND : this.pictureInPicture ? PlayerMode.PICTURE_IN_PICTURE : presentationMode();
    }

    public final void publishState() {
        ((PlaybackStatusDispatcher) this.eventSink.homeProvider).post(buildStatus());
        this.notifier.notifyObservers();
    }

    public final void publishModality() {
        StreamHolder streamHolder = new StreamHolder(this.audioOnlyReason, this.audioOnly);
        ((PlaybackStatusDispatcher) this.eventSink.experimentsProvider).post(streamHolder);
    }

    public final void clearPlayer() {
        // Detaches the layout observer before dropping the player, then tells the UI to show no
        // player view.
        attachPlayer(null);
        this.player = null;
        ((PlaybackStatusDispatcher) this.uiEvents.service).post(PlayerViewEvent.EMPTY);
    }

    public final void disableAudioOnlyMode(boolean updateReason) {
        // Does nothing while suspended, so a suspension keeps audio-only on until
        // setSuspended(false).
        if (!this.audioOnly || this.suspended) {
            return;
        }
        setAudioOnly(updateReason, /* audioOnly= */ false);
        // The video view can only be restored when a player is present; without one, the failure
        // is logged at severe level.
        if (this.player != null) {
            publishPlayerState();
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api)
                            logger.atSevere())
                            .withInjectedLogSite("com/google/android/libraries/youtube/player/modality/PlaybackModality",
                                    "disableAudioOnlyMode",
                                    503,
                                    "PlaybackModality.java"))
                    .log("Error: no UI elements available to display video");
        }
        // The pin is cleared even when no player was available to restore video.
        this.audioOnlyPinned = false;
    }

    public final void enableAudioOnlyMode(boolean updateReason, boolean pin) {
        // Pinning happens before the already-audio-only check, so a later call can pin a mode that
        // an earlier call started unpinned.
        if (updateReason || pin) {
            this.audioOnlyPinned = true;
        }
        if (this.audioOnly) {
            return;
        }
        ((PlaybackStatusDispatcher) this.uiEvents.service).post(PlayerViewEvent.EMPTY);
        setAudioOnly(updateReason, /* audioOnly= */ true);
    }

    final void setAudioOnly(boolean updateReason, boolean audioOnly) {
        // Repeating the current value publishes nothing and leaves the reason untouched.
        if (audioOnly == this.audioOnly) {
            return;
        }
        this.audioOnly = audioOnly;
        // The status is published before the reason changes, while publishModality below carries
        // the updated reason. With updateReason false, the previous reason is kept.
        publishState();
        if (audioOnly) {
            if (updateReason) {
                this.audioOnlyReason = AudioOnlyReason.IS_UAO;
            }
        } else if (updateReason) {
            this.audioOnlyReason = AudioOnlyReason.DEFAULT_VALUE;
        }
        publishModality();
    }

    public final void setBackground(boolean background) {
        if (background != this.background) {
            this.background = background;
            publishState();
        }
    }

    public final void attachPlayer(PlayerLayoutSource player) {
        // The old source is unregistered first, so at most one layout source drives update().
        if (this.observedPlayer != null) {
            this.observedPlayer.deleteObserver(this);
        }
        this.observedPlayer = player;
        if (this.observedPlayer != null) {
            this.observedPlayer.addObserver(this);
        }
    }

    public final void setCpn(String cpn) {
        // TextUtils.equals treats two nulls as equal, so setting the same cpn twice publishes only
        // once.
        if (TextUtils.equals(this.cpn, cpn)) {
            return;
        }
        this.cpn = cpn;
        publishState();
    }

    public final void publishPlayerState() {
        // Audio-only or background posts an empty view event instead of one carrying the player.
        PlayerViewEvent event = isAudioOnlyOrBackground() ? PlayerViewEvent.EMPTY : new PlayerViewEvent(this.player);
        ((PlaybackStatusDispatcher) this.uiEvents.service).post(event);
    }

    public final void setPlaybackOptions(BitmaskFlags bitmaskFlags) {
        // Storing new options does not publish. They appear only in later snapshots and volume()
        // results.
        if (bitmaskFlags.equals(this.playbackOptions)) {
            return;
        }
        this.playbackOptions = bitmaskFlags;
    }

    public final void setSecondaryMode(boolean secondaryMode) {
        if (secondaryMode == this.secondaryMode) {
            return;
        }
        this.secondaryMode = secondaryMode;
        if (secondaryMode) {
            setPlaybackOptions(new BitmaskFlags(new int[]{3, 5}));
        } else {
            setPlaybackOptions(new BitmaskFlags(1, null));
        }
    }

    public final void setSuspended(boolean suspended) {
        // The flag is set before the calls below, because disableAudioOnlyMode returns early while
        // suspended. Ending a suspension restores video only if audio-only was not pinned.
        this.suspended = suspended;
        if (suspended) {
            enableAudioOnlyMode(false, false);
        } else if (!this.audioOnlyPinned) {
            disableAudioOnlyMode(false);
        }
    }

    public final boolean isAudioOnlyOrBackground() {
        return this.audioOnly || this.background;
    }

    public final boolean isInlineInFeed() {
        return effectiveMode() == PlayerMode.INLINE_IN_FEED;
    }

    public final boolean isDefaultMode() {
        return presentationMode() == PlayerMode.DEFAULT;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        PlayerMode presentationMode;
        // Ignores notifications from any other observable and any non-Integer argument.
        if (observable == this.observedPlayer && (obj instanceof Integer)) {
            presentationMode = presentationMode();
            int intValue = ((Integer) obj).intValue();
            // The integer names the layout that changed: 0 default, 1 fullscreen, 2 inline in
            // feed, 3 minimized. State is republished only when that layout matches the current
            // presentation mode.
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 3 && presentationMode == PlayerMode.MINIMIZED) {
                            publishState();
                        }
                    } else if (presentationMode == PlayerMode.INLINE_IN_FEED) {
                        publishState();
                    }
                } else if (presentationMode == PlayerMode.FULLSCREEN) {
                    publishState();
                }
            } else if (presentationMode == PlayerMode.DEFAULT) {
                publishState();
            }
        }
    }

    public final void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        // Mode 1 is only stored. Any other mode posts a DisplayModeEvent whose first flag is true
        // only for mode 2.
        if (displayMode == 1) {
            return;
        }
        DisplayModeEvent displayModeEvent = new DisplayModeEvent(displayMode == 2, false);
        ((PlaybackStatusDispatcher) this.eventSink.feedProvider).post(displayModeEvent);
    }
}
