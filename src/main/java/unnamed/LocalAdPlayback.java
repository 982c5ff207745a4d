/*
 * Ad trigger for a locally played ad: each playback hook forwards to the Logger7 controller and
 * stores the returned value in the inherited callback field. The constructor links the controller
 * back to this trigger through its owner field and passes the config's duration to the base in
 * milliseconds. onRendererUpdate follows fullscreen transitions so enter and exit fire once per
 * change, and onSeek tracks SKIP_SHOWN at most once per instance.
 */
package unnamed;

import java.util.Set;

public final class LocalAdPlayback extends AbstractAdTrigger {
    private final AbstractPlaybackModel playbackConfig;
    private final Logger7 adController;
    /**
     * Set once SKIP_SHOWN has been tracked and never reset, which blocks repeats.
     */
    private boolean started;
    private final boolean skipEnabled;

    public LocalAdPlayback(AdOpportunity adOpportunity, AbstractPlaybackModel playbackConfig, AdServices adServices, boolean muteMedia, boolean trackOnlyOnce, Logger7 questionableObject, boolean skipEnabled) {
        // Seconds are converted to milliseconds as a long, so the product cannot overflow an int;
        // 30 seconds gives 30000.
        super(adOpportunity, 1000L * playbackConfig.getDurationSeconds(), muteMedia, trackOnlyOnce, adServices);
        this.playbackConfig = playbackConfig;
        this.adController = questionableObject;
        // Back-reference: the controller's owner field points to this trigger.
        questionableObject.owner = this;
        this.started = false;
        this.skipEnabled = skipEnabled;
    }

    @Override
    public final Set getEventUrls(AdEventType event) {
        // URLs for the event come from the playback config and are wrapped with the default
        // callback.
        return AdUrlUtils.toEventSet(AdTrackingUrls.getUrisForType(this.playbackConfig, event), this.DEFAULT_CALLBACK);
    }

    @Override
    public final StringPair2 getCallbackForState(int state) {
        // The result is kept in callback as well as returned.
        this.callback = this.adController.getCallbackForState(state);
        return this.callback;
    }

    @Override
    public final void start() {
        this.callback = this.adController.abandon();
    }

    @Override
    public final void stop() {
        this.callback = this.adController.complete();
    }

    @Override
    protected final void onStart() {
        this.callback = this.adController.start();
    }

    @Override
    protected final void onEnd() {
        this.callback = this.adController.pause();
    }

    @Override
    protected final void onUpdate() {
        this.callback = this.adController.resume();
    }

    @Override
    public final void onTimeUpdate() {
        this.callback = this.adController.swipe();
    }

    @Override
    public final void onComplete() {
        // Unlike the other hooks, this one leaves callback unchanged.
        this.adController.abandonAfter();
    }

    @Override
    public final void onPause() {
        Logger7 questionableObject = this.adController;
        // The controller is suspended before abandon; only abandon's result is kept.
        questionableObject.suspend();
        this.callback = questionableObject.abandon();
    }

    @Override
    public final void onRendererUpdate(PlayerMode playerMode) {
        if (!this.onlyTriggerOnce) {
            // onlyTriggerOnce ends up true exactly when the new mode is BACKGROUND.
            this.onlyTriggerOnce = playerMode == PlayerMode.BACKGROUND;
        } else {
            this.onlyTriggerOnce = playerMode == PlayerMode.BACKGROUND;
        }
        // shouldDisable records that fullscreen was entered. enterFullscreen fires only on the
        // first FULLSCREEN update, and exitFullscreen only on the first later update that is not
        // FULLSCREEN.
        if (!this.shouldDisable) {
            if (playerMode == PlayerMode.FULLSCREEN) {
                this.callback = this.adController.enterFullscreen();
                this.shouldDisable = true;
            }
        } else if (playerMode != PlayerMode.FULLSCREEN) {
            this.callback = this.adController.exitFullscreen();
            this.shouldDisable = false;
        }
    }

    @Override
    public final void onSeek(boolean fromLoadPlayVideo, long playbackPosition) {
        boolean isWithinCtaInterval;
        // Every seek stores the playback position in the inherited duration field.
        this.duration = playbackPosition;
        // With skip enabled, the window length is the config's playback duration; otherwise it is
        // fixed at 5000. TimeUtils2.isWithin receives the duration seconds, the position and that
        // length.
        if (this.skipEnabled) {
            AbstractPlaybackModel abstractPlaybackModel = this.playbackConfig;
            isWithinCtaInterval = TimeUtils2.isWithin(abstractPlaybackModel.getDurationSeconds(), playbackPosition, abstractPlaybackModel.getPlaybackDuration());
        } else {
            isWithinCtaInterval = TimeUtils2.isWithin(this.playbackConfig.getDurationSeconds(), playbackPosition, 5000);
        }
        // Requires three things: SKIP_SHOWN not yet tracked, a playback duration on the config,
        // and the window check. started then prevents any repeat.
        if (!this.started && this.playbackConfig.hasPlaybackDuration() && isWithinCtaInterval) {
            Object tracker = this.adController.tracker;
            // The tracker is cast to SingleViewTracker; any other type throws ClassCastException.
            this.callback = ((SingleViewTracker) tracker).trackEvent(AdEventType.SKIP_SHOWN);
            this.started = true;
        }
    }
}
