/*
 * Keeps at most one active ad trigger and routes player and slot callbacks to it. onEnter uses the
 * resolved layout type and the slot's components to decide whether to keep the current trigger, or
 * to complete it and build a WatchAdTrigger or ReelsAdTrigger in its place. onUpdate completes the
 * trigger whose slot was updated. Progress, id, time and session callbacks first check the trigger
 * against the incoming opportunity or id through SwitchPredicate, and forward only on a match. All
 * state lives in the public activeAd field, which getCurrentAd also reads.
 */
package unnamed;

import java.util.Optional;
import javax.inject.Provider;

public final class AdOverlayListener implements AdPlayerListener, PlaybackListener3, SlotEnterListener, SlotProgressListener, SlotUpdateListener {
    /**
     * Holds an AbstractAdTrigger when present. It is empty until onEnter builds a trigger, and
     * reset to empty when a trigger is completed in onEnter or onUpdate.
     */
    public Optional activeAd;
    private final AdSupport adHelper;

    public AdOverlayListener(AdSupport adHelper) {
        this.activeAd = Optional.empty();
        this.adHelper = adHelper;
    }

    @Override
    public final void onEnter(AdSlot slot, AdOpportunity opportunity) {
        // An empty layout, or a view mode other than WATCH or REELS, leaves the current trigger
        // untouched and creates nothing.
        Optional viewMode = AdSupport.resolveLayoutType(slot, opportunity);
        Optional notEmpty = viewMode.isPresent() ? Optional.ofNullable((viewMode.get() == ViewMode.WATCH) || viewMode.get() == ViewMode.REELS) : viewMode;
        // orElse(FALSE) turns an unresolved layout into a rejection.
        if (((Boolean) notEmpty.orElse(Boolean.FALSE)).booleanValue()) {
            // A WATCH layout qualifies when its playback settings are enabled. Any qualifying
            // layout also passes if an input item satisfies FilterPredicate8(19). A REELS layout
            // gets in only through that item test; its own settings are checked further down.
            if ((viewMode.orElse(null) == ViewMode.WATCH && ((PlaybackMetadata) opportunity.getComponent(SlotMetadataKey.class)).config.getSettings().enabled) || opportunity.inputs.getItems().stream().anyMatch(new FilterPredicate8(19))) {
                // A trigger for the same slot is kept as is, so repeated enters for one
                // opportunity don't restart it. A trigger for another slot is completed before a
                // new one is built.
                if (activeAd.isPresent()) {
                    if (((AbstractAdTrigger) activeAd.get()).matchesSlot(opportunity).booleanValue()) {
                        return;
                    }
                    ((AbstractAdTrigger) activeAd.get()).onComplete();
                    // Cleared before building, so if creation below yields nothing, the listener
                    // ends with no trigger rather than the completed one.
                    activeAd = Optional.empty();
                }
                Optional layoutType = AdSupport.resolveLayoutType(slot, opportunity);
                Optional created;
                if (layoutType.isEmpty()) {
                    created = Optional.empty();
                } else {
                    AdSupport adHelper = this.adHelper;
                    if (layoutType.get() == ViewMode.WATCH) {
                        AdTriggerSettings settings = ((PlaybackMetadata) opportunity.getComponent(SlotMetadataKey.class)).config.getSettings();
                        if (!settings.enabled) {
                            created = Optional.empty();
                        } else {
                            WatchLayoutMetadata watchMetadata = (WatchLayoutMetadata) opportunity.getComponent(SlotMetadataKey.class);
                            // The renderer is looked up by the metadata's content key, with params
                            // built with the flag false. Without a renderer no trigger is made.
                            AdRenderer renderer = ((ElementsManager) ((Provider) adHelper.elementsManagerProvider).get()).findRenderer(watchMetadata.getContentKey(), AdSupport.buildParams(settings, false));
                            if (renderer == null) {
                                created = Optional.empty();
                            } else {
                                PlayerModeTracker modeTracker = (PlayerModeTracker) adHelper.modeTracker;
                                // Fullscreen and background are read once here and passed to the
                                // trigger as fixed values. Later layout changes are forwarded
                                // separately by onLayoutChanged.
                                boolean fullscreen = modeTracker.getState().mode == PlayerMode.FULLSCREEN;
                                boolean background = modeTracker.getState().mode == PlayerMode.BACKGROUND;
                                modeTracker.getState();
                                boolean featureEnabled = AdFeatureFlags.isFeatureEnabled((CachedEntityStore) adHelper.videoData);
                                AbstractAdTrigger trigger = new WatchAdTrigger(opportunity, watchMetadata, adHelper, fullscreen, background, renderer, featureEnabled);
                                // The watch trigger carries the slot id from its metadata, which
                                // the id-based SwitchPredicate kinds compare against.
                                trigger.slotId = watchMetadata.adSlotId;
                                created = Optional.of(trigger);
                            }
                        }
                    } else if (layoutType.get() == ViewMode.REELS) {
                        ReelsPlayerConfig reelsConfig = ((ReelsMetadata) opportunity.getComponent(ReelsMetadataKey.class)).config;
                        // A missing reels config falls back to ReelsPlayerConfig.defaultInstance,
                        // and missing settings to AdTriggerSettings.defaultInstance. This way the
                        // enabled check below never reads null.
                        AdTriggerSettings settings = (reelsConfig == null ? ReelsPlayerConfig.defaultInstance : reelsConfig).settings;
                        if (settings == null) {
                            settings = AdTriggerSettings.defaultInstance;
                        }
                        if (!settings.enabled) {
                            created = Optional.empty();
                        } else {
                            ReelsMetadata reelsMetadata = (ReelsMetadata) opportunity.getComponent(ReelsMetadataKey.class);
                            PlayerModeTracker modeTracker = ((PlayerModeMetadata) opportunity.getComponent(PlayerModeKey.class)).modeTracker;
                            // A missing mode tracker counts as not fullscreen.
                            boolean fullscreen = modeTracker != null && modeTracker.getMode() == PlayerMode.FULLSCREEN;
                            ReelsController reelsController = (ReelsController) ((Provider) adHelper.reelsControllerProvider).get();
                            PlayerModeMetadata modeMetadata = (PlayerModeMetadata) opportunity.getComponent(PlayerModeKey.class);
                            TriggerParams params = AdSupport.buildParams(settings, true);
                            AbstractAdTrigger trigger = new ReelsAdTrigger(opportunity, reelsMetadata, adHelper, fullscreen, reelsController, params);
                            PlayerModeMetadata currentModeMetadata = (PlayerModeMetadata) opportunity.getComponent(PlayerModeKey.class);
                            // Reels triggers get a null slot id. TextUtils.equals is true for two
                            // nulls and false for null against any string. So onSessionEvent,
                            // onTimeUpdate and onVideoIdChanged forward to a reels trigger only
                            // when the incoming id is itself null.
                            trigger.slotId = null;
                            created = Optional.of(trigger);
                        }
                    } else {
                        created = Optional.empty();
                    }
                }
                // Replaces the field even with empty, e.g. when settings are disabled or no
                // renderer is found.
                this.activeAd = created;
            }
        }
    }

    @Override
    public final void onLayoutChanged(PlayerMode playerMode, PlayerMode playerMode2, int oldLevel, int newLevel) {
        // Only the first mode argument is forwarded; the second mode and both levels are ignored.
        Optional activeAd = this.activeAd;
        if (activeAd.isPresent()) {
            ((AbstractAdTrigger) activeAd.get()).onRendererUpdate(playerMode);
        }
    }

    /**
     * No-op; within this class the trigger is replaced only by onEnter and cleared only by onEnter
     * or onUpdate.
     */
    @Override
    public final void onSessionReset() {
    }

    @Override
    public final void onProgress(AdSlot slot, AdOpportunity opportunity, int state) {
        // Filters a local copy: a trigger for another opportunity is skipped for this call but
        // stays in the field.
        Optional activeAd = this.activeAd;
        SwitchPredicate predicate = new SwitchPredicate(opportunity, 4);
        if (activeAd.isPresent() && !predicate.test(activeAd.get())) {
            activeAd = Optional.empty();
        }
        if (activeAd.isPresent()) {
            // Only states 4, 0 and 2 are dispatched; any other value is ignored.
            if (state == 4) {
                ((AbstractAdTrigger) activeAd.get()).onProgressStateFour();
            } else if (state == 0) {
                ((AbstractAdTrigger) activeAd.get()).onProgressStateZero();
            } else if (state == 2) {
                ((AbstractAdTrigger) activeAd.get()).onProgressStateTwo();
            }
        }
    }

    public final Optional getCurrentAd() {
        Optional activeAd = this.activeAd;
        // Empty when there is no trigger or when the trigger's currentAd is null.
        return activeAd.isPresent() ? Optional.ofNullable(((AbstractAdTrigger) activeAd.get()).currentAd) : activeAd;
    }

    @Override
    public final void onStateChanged(String listId, int length) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent size) {
    }

    @Override
    public final void onErrorReported(PlayerError error) {
    }

    @Override
    public final void onCpnChanged(CpnHolder holder) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef ref) {
    }

    @Override
    public final void onVideoIdChanged(String slotId) {
        Optional activeAd = this.activeAd;
        // Kind 3 compares the id with the trigger's slotId; a mismatch only skips this call and
        // keeps the trigger.
        SwitchPredicate predicate = new SwitchPredicate(slotId, 3);
        if (activeAd.isPresent() && !predicate.test(activeAd.get())) {
            activeAd = Optional.empty();
        }
        if (activeAd.isPresent()) {
            ((AbstractAdTrigger) activeAd.get()).onSlotPaused();
        }
    }

    @Override
    public final void onTrackChanged(PlaybackEvent event) {
    }

    @Override
    public final void onCaptionChanged(StateEvent event) {
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage seekSource, PlayerResponse response, CueSource cueSource, String poTokenString, String str2) {
    }

    @Override
    public final void onTimeUpdate(String slotId, long playerResponseCreated, long playerResponseExpiration, long clientPlaybackNonce, boolean isPlayerResponseExpired) {
        Optional activeAd = this.activeAd;
        SwitchPredicate predicate = new SwitchPredicate(slotId, 2);
        if (activeAd.isPresent() && !predicate.test(activeAd.get())) {
            activeAd = Optional.empty();
        }
        if (activeAd.isPresent()) {
            // Passes isPlayerResponseExpired and playerResponseCreated to the trigger's onSeek.
            // The expiration and nonce are not forwarded.
            new PlaybackConsumer2(isPlayerResponseExpired, playerResponseCreated).accept(activeAd.get());
        }
    }

    @Override
    public final void onContainerLoaded(WatchNextResult watchNextResult, String str, PlayerResponse playerResponse) {
    }

    @Override
    public final void onSessionEvent(int code, String id) {
        Optional activeAd = this.activeAd;
        // Kind 1 matches slotId the same way; the event code is forwarded unchanged.
        SwitchPredicate predicate = new SwitchPredicate(id, 1);
        if (activeAd.isPresent() && !predicate.test(activeAd.get())) {
            activeAd = Optional.empty();
        }
        if (activeAd.isPresent()) {
            ((AbstractAdTrigger) activeAd.get()).onEventCode(code);
        }
    }

    @Override
    public final void onStageEntered(String id, long l, int i) {
    }

    @Override
    public final void play() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setVideoSize(int w, int h) {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void onUpdate(AdOpportunity opportunity) {
        // Unlike onEnter, which keeps a trigger for the same slot, an update to that slot
        // completes and drops it. Updates for other slots are ignored.
        if (this.activeAd.isPresent() && ((AbstractAdTrigger) this.activeAd.get()).matchesSlot(opportunity).booleanValue()) {
            ((AbstractAdTrigger) this.activeAd.get()).onComplete();
            this.activeAd = Optional.empty();
        }
    }

    @Override
    public final void onPlaybackComplete() {
    }

    @Override
    public final void release() {
    }
}
