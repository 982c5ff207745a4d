/*
 * Runs a media ad layout on the player: it plays the ad either through a scheduler shim when skip
 * is enabled, as player segments when segmented playback applies, or by a direct load, and tracks
 * progress through renderState. renderLayout schedules segments or the ad break, onRenderStart
 * moves to playback and requests it, and stopRendering logs termination, sends a state command,
 * flushes queued commands, exits segments and finishes. Playback-cache callbacks for time, video
 * state, session errors and playback start act only while renderState is 2 and only for the slot
 * model's playback id. The adapter adds itself as a playback-cache listener and removes itself in
 * finishRendering and onReleased.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Optional;

@LayoutAnnotation(
    layoutType = LayoutType.LAYOUT_TYPE_MEDIA,
    slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
    requiredKeys = {SlotModelKey.class, PlaybackTrackKey.class},
    optionalKeys = {OptionalSlotKey.class, CueSourceKey.class, SlotIdKey.class})
public final class MediaLayoutRenderingAdapter
    implements LayoutRenderingAdapter, PlaybackListener, PlaybackListener3 {

  // Start offset used unless the layout is a non-native mid-roll whose slot carries an ad payload.
  private static final int AD_START_OFFSET_MS = 0;
  // renderState values: 1 from construction, 2 after onRenderStart, 3 inside stopRendering, 4 once
  // finishRendering runs.
  private static final int RENDER_START_ENGAGE = 1;
  private static final int RENDER_START_PLAYBACK = 2;
  private static final int RENDER_STOP = 3;
  private static final int RENDER_FINISH = 4;

  private final AdLogger adLogger;
  private final PlaybackCache2 playbackCache;
  private final SlotTickListener tickListener;
  private final AdSlot slot;
  private final AdOpportunity opportunity;
  private final PlayerResponse playerResponse;
  private final String slotId;
  private final SlotModel slotModel;
  private final ElementsManager elementsManager;
  private final AdSegmentManager adSegmentManager;
  private final CachedEntityStore clientSettings;
  // present only when the slot has an offset trigger
  private final Optional optionalListener;
  private final ConfigSource4 configSource;
  // OffsetCommands built from the slot model; onTimeUpdate runs entries whose offset has been
  // reached and stopRendering flushes the rest, and the drain loop stops at the head, so the head
  // must hold the smallest offset.
  private final PriorityQueue scheduledEvents;
  private final AdBreakPosition breakPosition;
  // The three position flags come from breakPosition; at most one of them is true.
  private final boolean isPreRoll;
  private final boolean isMidRoll;
  private final boolean isPostRoll;
  // Computed once; selects the shim path in renderLayout, requestAdPlayback, stopRendering and the
  // ENDED handling of onVideoStateChanged.
  private final boolean isSkipEnabled;
  private final Long durationMillis;
  private final Executor mainExecutor;
  private final Provider4 schedulerProvider;
  private final Optional adEngineOptional;
  private final EventBus eventBus;
  private final Provider4 adBreakListenerProvider;
  private final Provider4 eventLoggerProvider;

  private final FeatureFlags featureFlags;

  // Cleared for the slot model in stopRendering unless the reason is 1 or 4.
  private final SharedStateHolder sharedState;

  public int renderState;

  // Last player mode seen while in state 2; null until the first layout change in that state.
  private PlayerMode presentationMode;

  private final ProgressTracker progressTracker = new ProgressTracker(null);

  private final ExperimentFlagsSource experimentFlags;

  // whether the video-playing state command has been sent
  private boolean videoPlayingReported;

  // whether ad segments were scheduled when the layout was rendered
  private boolean postRollStarted;

  // Makes impression and start logging in onPlaybackStarted happen once per rendering; reset in
  // stopRendering.
  private boolean interstitialPlaying;

  public MediaLayoutRenderingAdapter(
      AdLogger adLogger,
      PlaybackCache2 playbackCache,
      SlotTickListener tickListener,
      AdPlaybackStateListener playbackStateListener,
      AdSlot slot,
      AdOpportunity opportunity,
      PlayerResponse playerResponse,
      Executor mainExecutor,
      FeatureFlags featureFlags,
      AdSegmentManager adSegmentManager,
      CachedEntityStore clientSettings,
      ConfigSource4 configSource,
      AdUtils adUtils,
      EventBus eventBus,
      SharedStateHolder sharedState,
      ElementsManager elementsManager,
      Provider4 adBreakListenerProvider,
      SlotCoordinatorDeps slotCoordinatorDeps,
      ExperimentFlagsSource experimentFlags,
      Provider4 schedulerProvider,
      Provider4 eventLoggerProvider) {
    this.adLogger = adLogger;
    this.playbackCache = playbackCache;
    this.tickListener = tickListener;
    this.slot = slot;
    this.opportunity = opportunity;
    this.playerResponse = playerResponse;
    this.slotId = (String) slot.get(SlotIdKey.class);
    this.mainExecutor = mainExecutor;
    // Starts in the engage state, in which onTimeUpdate feeds the offset listener.
    this.renderState = RENDER_START_ENGAGE;
    this.featureFlags = featureFlags;
    this.adSegmentManager = adSegmentManager;
    this.clientSettings = clientSettings;
    this.configSource = configSource;
    this.adBreakListenerProvider = adBreakListenerProvider;
    this.eventBus = eventBus;
    this.slotModel = (SlotModel) opportunity.getComponent(SlotModelKey.class);
    this.sharedState = sharedState;
    this.elementsManager = elementsManager;
    this.schedulerProvider = schedulerProvider;
    this.eventLoggerProvider = eventLoggerProvider;

    SlotModel slotModel = (SlotModel) opportunity.getComponent(SlotModelKey.class);
    OffsetTriggerInfo offsetTriggerInfo = null;
    // Only the first offset trigger in the slot is used.
    for (Object trigger : slot.triggers) {
      if (trigger instanceof OffsetTriggerInfo) {
        offsetTriggerInfo = (OffsetTriggerInfo) trigger;
        break;
      }
    }
    Optional multiselectOptionPresent;
    if (offsetTriggerInfo == null) {
      multiselectOptionPresent = Optional.absent();
    } else {
      // Listen from 15 seconds before the trigger offset up to the offset.
      long end = offsetTriggerInfo.range.startMs;
      // Example: a trigger starting at 60000 ms gives a listening range of 45000 to 60000 ms.
      MultiselectOption listener = new MultiselectOption(playbackStateListener, slotModel,
          new TimeRange2(-15000L + end, end));
      multiselectOptionPresent = Optional.of(listener);
    }
    this.optionalListener = multiselectOptionPresent;

    this.breakPosition = EngagementPanelUtils.getBreakPosition(slot, opportunity);
    isPreRoll = breakPosition.equals(AdBreakPosition.PRE_ROLL);
    isMidRoll = breakPosition.equals(AdBreakPosition.MID_ROLL);
    isPostRoll = breakPosition.equals(AdBreakPosition.POST_ROLL);
    isSkipEnabled = AdSchedulingHelper.isShimSkipEnabled(clientSettings, breakPosition, playerResponse);
    this.durationMillis = EngagementPanelUtils.getDurationMillis(slot, opportunity, clientSettings);
    // A freshly constructed coordinator is never null, so this optional is present and
    // onPlaybackStarted can call get on it.
    this.adEngineOptional = Optional.fromNullable(new AdSlotCoordinator(
        slotCoordinatorDeps, slotModel, breakPosition, playerResponse));

    this.scheduledEvents = EngagementPanelUtils.buildCommandQueue(slotModel);
    this.experimentFlags = experimentFlags;
  }

  // When the playback state is active, any non-pre-roll is allowed; otherwise the feature flags
  // must be inactive, it must not be a pre-roll and post-roll or general preload must be enabled.
  // A pre-roll fails both branches, so it is never allowed here; a mid-roll with inactive playback
  // and both preloads off is not allowed either.
  private final boolean isAdPlaybackAllowed() {
    boolean playbackStateActive = playerResponse.getPlaybackState().isActive();
    return playbackStateActive ? !isPreRoll
        : !featureFlags.isActive() && !isPreRoll
            && (AdUtils.isAdPreloadEnabled(clientSettings)
                || AdUtils.isPostRollPreloadEnabled(clientSettings));
  }

  // Called from onRenderStart; the shim path only registers the listener and logs entry, since the
  // scheduler was set up in renderLayout.
  public final void requestAdPlayback() {
    playbackCache.addListener(this);
    adLogger.logEnter(slot, opportunity);

    if (!isSkipEnabled) {
      CachedEntityStore clientSettings = this.clientSettings;
      PlayerResponse playerResponse = this.playerResponse;
      boolean isPreRoll = this.isPreRoll;
      boolean isMidRoll = this.isMidRoll;
      boolean isPostRoll = this.isPostRoll;

      // Without segmented playback the ad is loaded directly through the feature flags, with this
      // adapter as the callback; a load failure is reported with phase 10.
      if (!AdUtils.isSegmentedPlaybackEnabled(clientSettings, playerResponse.getVideoDetails(),
          playerResponse.getPlayerConfig(), isPreRoll, isMidRoll, isPostRoll, true)) {
        try {
          clearPlayerState();
          featureFlags.load(slotModel.getPlayerResponse(), slotModel.playbackId, this);
        } catch (EnterLayoutException e) {
          ErrorCodeException2 error =
              new ErrorCodeException2(TextHelpers.emptyIfNull(e.getMessage()), e.errorCode);
          adLogger.reportError(slot, opportunity, error, 10);
        }
      } else {
        // The allowed case is the one renderLayout schedules as segments; here only the other case
        // plays segments directly, and only while the feature flags or the playback state are
        // active.
        if (!isAdPlaybackAllowed()) {
          if (featureFlags.isActive() || playerResponse.getPlaybackState().isActive()) {
            try {
              List adRequests = buildAdRequests();
              if (!adRequests.isEmpty()) {
                clearPlayerState();
                AdSegmentManager adSegmentManager = this.adSegmentManager;
                CueSource cueSource = (CueSource) slot.get(CueSourceKey.class);
                // Plays at once rather than scheduling, starting at getStartOffsetMs.
                adSegmentManager.playSegments(cueSource, false, getStartOffsetMs(), (TimeRange[]) adRequests.toArray(new TimeRange[0]));
              }
            } catch (EnterLayoutException e) {
              ErrorCodeException2 error =
                  new ErrorCodeException2(TextHelpers.emptyIfNull(e.getMessage()), e.errorCode);
              adLogger.reportError(slot, opportunity, error, 9);
            }
            // Released after the attempt whether it built requests, found none, or failed with an
            // EnterLayoutException.
            featureFlags.release();
          }
        }
      }
    }
  }

  // Example: a non-native mid-roll whose payload offset is 5000 ms starts at -5000; every other
  // case starts at 0.
  private final long getStartOffsetMs() {
    // Mid-rolls that are not native start at the payload's offset.
    if (isMidRoll) {
      boolean isNativeMidRoll = EngagementPanelUtils.isNativeMidRoll(slot, clientSettings);
      if (!isNativeMidRoll) {
        if (slot.hasComponent(AdPayloadKey.class)) {
          int timeAfterClip = ((AdPayload) slot.get(AdPayloadKey.class)).offsetMs;
          return -timeAfterClip;
        }
      }
    }
    return AD_START_OFFSET_MS;
  }

  // Only pre-rolls notify the ad break listener that an ad was requested; other positions do
  // nothing.
  private final void clearPlayerState() {
    if (isPreRoll) {
      AdBreakListener listener = (AdBreakListener) adBreakListenerProvider.get();
      listener.onAdRequested();
    }
  }

  // Returns a list of zero or one TimeRange: empty when createAdSegment returns null. When the
  // slot has a DibsKey whose renderer is enabled, the player response's dibs preference is set
  // before the segment is created.
  private final List buildAdRequests() throws EnterLayoutException {
    AdOpportunity opportunity = this.opportunity;

    PlayerResponse playerResponse = ((SlotModel) opportunity.getComponent(SlotModelKey.class)).getPlayerResponse();
    AdSlot adSlot = this.slot;
    boolean isDibsEnabled = false;
    if (adSlot.hasComponent(DibsKey.class)) {
      isDibsEnabled = EngagementPanelUtils.isDibsEnabled(
          (AdBreakRenderer) adSlot.get(DibsKey.class), clientSettings);
      if (isDibsEnabled) {
        playerResponse.getPreferences().setFlag("dibs", true);
      }
    }
    ArrayList pendingAdRequests = new ArrayList();
    Optional adRequest =
        Optional.fromNullable(AdSegmentManager.createAdSegment(
            ((SlotModel) opportunity.getComponent(SlotModelKey.class)).getPlayerResponse(),
            ((SlotModel) opportunity.getComponent(SlotModelKey.class)).playbackId,
            (CueSource) adSlot.get(CueSourceKey.class),
            PlaybackStartParameters.builder().build(),
            isDibsEnabled));
    if (adRequest.isPresent()) {
      pendingAdRequests.add((TimeRange) adRequest.get());
    }
    return pendingAdRequests;
  }

  // Skip-enabled slots go through canRender and the scheduler; otherwise segments are scheduled
  // when segmented playback applies and playback is allowed. A scheduling error is reported and
  // returns early, before the listener is added.
  @Override
  public final void renderLayout() {
    if (isSkipEnabled) {
      String slotId = this.slotId;
      AdLogger adLogger = this.adLogger;
      AdSlot slot = this.slot;
      AdOpportunity opportunity = this.opportunity;
      if (EngagementPanelUtils.canRender(slotId, adLogger, slot, opportunity)) {
        // Pre-rolls are scheduled even though isAdPlaybackAllowed is false for them.
        if ((isPreRoll || isAdPlaybackAllowed())) {
          try {
            Scheduler scheduler = (Scheduler) schedulerProvider.get();
            PlayerResponse playerResponse = this.playerResponse;
            long durationMillis = this.durationMillis.longValue();
            AdSlotCoordinatorList adSlotCoordinatorList = AdSlotCoordinatorList.of(opportunity);
            CachedEntityStore clientSettings = this.clientSettings;
            boolean isNativeMidRoll = EngagementPanelUtils.isNativeMidRoll(slot, clientSettings);
            AdBreakPosition breakPosition = this.breakPosition;
            AdsClientEventLogger eventLogger = (AdsClientEventLogger) eventLoggerProvider.get();
            AdSchedulingHelper.scheduleAdBreak(scheduler, slot, slotId, playerResponse,
                durationMillis, adSlotCoordinatorList, !isNativeMidRoll, breakPosition, eventLogger, clientSettings);
          } catch (ErrorCodeException2 e) {
            adLogger.reportError(slot, opportunity, e, 10);
            return;
          }
        }
        // The listener is only needed here for offset-triggered slots, so onTimeUpdate can feed
        // the offset listener while in state 1.
        if (optionalListener.isPresent()) {
          playbackCache.addListener(this);
        }
      }
    } else {
      CachedEntityStore clientSettings = this.clientSettings;
      PlayerResponse playerResponse = this.playerResponse;
      boolean isPreRoll = this.isPreRoll;
      boolean isMidRoll = this.isMidRoll;
      boolean isPostRoll = this.isPostRoll;

      if (AdUtils.isSegmentedPlaybackEnabled(clientSettings, playerResponse.getVideoDetails(),
              playerResponse.getPlayerConfig(), isPreRoll, isMidRoll, isPostRoll, true)
          && isAdPlaybackAllowed()) {
        try {
          List adRequests = buildAdRequests();
          CueSource cueSource = (CueSource) slot.get(CueSourceKey.class);
          if (!adRequests.isEmpty()) {
            clearPlayerState();
            // Post-rolls with preload use the content's duration from the cue source; everything
            // else uses the layout's duration in milliseconds.
            long duration = isPostRoll && AdUtils.isPostRollPreloadEnabled(clientSettings)
                ? cueSource.getDurationMs() : durationMillis.longValue();
            adSegmentManager.scheduleSegments(cueSource, duration, false,
                getStartOffsetMs(), (TimeRange[]) adRequests.toArray(new TimeRange[0]));
            // Set for any break position once segments are scheduled; onRenderStart reads it only
            // for post-rolls.
            postRollStarted = true;
          }
        } catch (EnterLayoutException e) {
          ErrorCodeException2 error =
              new ErrorCodeException2(TextHelpers.emptyIfNull(e.getMessage()), e.errorCode);
          adLogger.reportError(slot, opportunity, error, 9);
          return;
        }
      }
      if (optionalListener.isPresent()) {
        playbackCache.addListener(this);
      }
    }
  }

  @Override
  public final void onRenderStart() {
    // Entering state 2 enables the playback callbacks below.
    renderState = RENDER_START_PLAYBACK;
    if (breakPosition == AdBreakPosition.POST_ROLL) {
      boolean postRollPreloadEnabled = AdUtils.isPostRollPreloadEnabled(clientSettings);
      // A preloaded post-roll whose segments were scheduled is requested at once; otherwise a
      // DeferredAction3 with code 10 is posted to the main executor in place of the request.
      if (postRollStarted && postRollPreloadEnabled) {
        requestAdPlayback();
        return;
      }
      mainExecutor.execute(RunnableWrapper.wrap(new DeferredAction3(this, 10)));
    } else {
      requestAdPlayback();
    }
  }

  @Override
  public final void stopRendering(int reason) {
    // A repeated call only logs and then runs the whole teardown again.
    if (renderState == RENDER_STOP) {
      AdUtils.logLayoutError(slot, opportunity,
              "Stop rendering is already invoked before on this single media layout.");
    }

    CachedEntityStore clientSettings = this.clientSettings;
    if (AdUtils.isPhaseEventLoggingEnabled(clientSettings)) {
      PhaseType terminationEvent = RenderingEventUtils.toTerminationEvent(reason);
      // Reasons that map to the unspecified event log nothing, but the progress tracker is still
      // reset.
      if (terminationEvent != PhaseType.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED) {
        String cpn = slotId;
        PlayerResponse playerResponse = this.playerResponse;
        AbstractPlaybackModel slotModel = this.slotModel;
        ReportInfo reportInfo = ReportInfo.create(cpn, playerResponse, slotModel.playbackId);
        AdsClientEventLogger logger = (AdsClientEventLogger) eventLoggerProvider.get();
        AdSlot adSlot = this.slot;
        AdOpportunity layoutInfo = this.opportunity;
        RenderingEventUtils.logEvent(logger, adSlot, reportInfo,
            EventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_TERMINATION_EVENTS,
            terminationEvent, layoutInfo);
      }
      progressTracker.reset();
    }

    interstitialPlaying = false;

    renderState = RENDER_STOP;
    // Sends the inactive counterpart of the state command from onVideoStateChanged, and only if
    // that command was sent.
    if (videoPlayingReported) {
      videoPlayingReported = false;
      ElementsManager elementsManager = this.elementsManager;
      GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
      StateExtension stateExtension = StateProto.extension;
      StateProtoBuilder stateProtoBuilder = StateProto.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(stateProtoBuilder);
      StateProto stateProto = (StateProto) BuilderAccess.instance(stateProtoBuilder);
      // Each field is paired with its has-bit in bitField0, as protobuf lite messages track
      // presence there.
      stateProto.bitField0 |= 2;
      stateProto.active = false;
      String key = LocalEntityKeys.buildKey(ClientInfo.instance.getPrefix(), slotModel.playbackId);
      BuilderAccess.copyOnWrite(stateProtoBuilder);
      StateProto stateProto2 = (StateProto) BuilderAccess.instance(stateProtoBuilder);
      // getClass throws NullPointerException on a null key before it is stored.
      key.getClass();
      stateProto2.bitField0 |= 1;
      stateProto2.entityKey = key;
      commandBuilder.setExtension(stateExtension, (StateProto) stateProtoBuilder.build());
      elementsManager.executeCommand((CommandProto) commandBuilder.build(), null);
    }

    // Commands still queued for offsets that were never reached are flushed here with the stop
    // reason.
    EngagementPanelUtils.flushCommands(this.scheduledEvents, slotModel, reason,
        elementsManager, false, this.presentationMode, clientSettings);

    // Reasons 1 and 4 keep the shared state and post no render request for interstitial slot
    // models.
    if (reason != 4 && reason != 1) {
      sharedState.clear(slotModel);

      if (slotModel instanceof SlotModelInterstitial) {
        SlotEvent event = SlotEvent.fromReason(reason);
        eventBus.post(new AdRenderRequest(slotModel, event));
      }
    }

    Optional adEngineOptional = this.adEngineOptional;
    if (adEngineOptional.isPresent()) {
      AdSlotCoordinator adSlotCoordinator = (AdSlotCoordinator) adEngineOptional.get();
      adSlotCoordinator.release();
    }

    AdSlot slot = this.slot;
    AdOpportunity opportunity = this.opportunity;
    adLogger.logExit(slot, opportunity, reason);
    // When the shim handles skipping, ask it to skip the clip and finish.
    String cpn;
    // The shim path asks the scheduler to skip the clip unless the reason is 4; a failed skip is
    // logged with the proto error message or a default text, and finishing goes on either way.
    if (isSkipEnabled) {
      if (reason != 4) {
        cpn = this.slotModel.playbackId;
        ProxyResult proxyResult = ((Scheduler) schedulerProvider.get()).skipClip(cpn, slotId);
        if (!proxyResult.success) {
          String cause = "Unknown error";
          Object obj = proxyResult.error;
          if (obj != null) {
            cause = ((ErrorProto) obj).message;
          }
          AdUtils.logError(slot, "Failed to skip clip via CISA Shim API: ".concat(String.valueOf(cause)));
        }
      }
      finishRendering(reason);
      return;
    }

    PlayerResponse playerResponse = this.playerResponse;
    boolean isPreRoll = this.isPreRoll;
    boolean isMidRoll = this.isMidRoll;
    boolean isPostRoll = this.isPostRoll;
    // Segments are exited only with segmented playback and a reason other than 4.
    if (AdUtils.isSegmentedPlaybackEnabled(clientSettings, playerResponse.getVideoDetails(),
            playerResponse.getPlayerConfig(), isPreRoll, isMidRoll, isPostRoll, true)
        && reason != 4) {
      cpn = ((SlotModel) opportunity.getComponent(SlotModelKey.class)).playbackId;
      try {
        ExperimentFlagsSource experimentFlags = this.experimentFlags;
        if ((experimentFlags.isPreRollSegmentExitEnabled() && isPreRoll)
            || (experimentFlags.isMidRollSegmentExitEnabled() && isMidRoll)) {
          CueSource cueSource = (CueSource) slot.get(CueSourceKey.class);
          // Reasons 0 and 2 exit as uninterrupted; reason 2 also removes the ad segment.
          boolean interrupted = reason != 0 && reason != 2;
          AdSegmentManager.exitAdSegment(cueSource, interrupted, isMidRoll, false, cpn);
          if (reason == 2) {
            CueSource cueSource2 = (CueSource) slot.get(CueSourceKey.class);
            AdSegmentManager.removeAdSegment(cueSource2);
          }
        } else if (!EngagementPanelUtils.isNativeMidRoll(slot, clientSettings)
            || !AdUtils.isNativeMidRollExitSkipped(configSource)) {
          // Example: a post-roll ending with reason 0 still exits as interrupted.
          boolean interrupted = reason != 0 || isPostRoll;
          AdSegmentManager.exitAdSegment((CueSource) slot.get(CueSourceKey.class), interrupted, isMidRoll, isPostRoll, cpn);
        }
      } catch (EnterLayoutException e) {
        AdUtils.logError(this.slot, e.toString());
      }
    }
    finishRendering(reason);
  }

  // Reached from both stopRendering paths; removing the listener ends all playback callbacks.
  private final void finishRendering(int reason) {
    renderState = RENDER_FINISH;

    this.playbackCache.removeListener(this);

    if (breakPosition == AdBreakPosition.PRE_ROLL) {
      // Only a pre-roll ending with reason 0, 2 or 3 is recorded as shown, through the marker or
      // the preference flag depending on the experiment.
      if (reason == 0 || reason == 2 || reason == 3) {
        if (experimentFlags.isPrerollShownMarkerEnabled()) {
          playerResponse.getPreferences().markPrerollShown();
        } else {
          playerResponse.getPreferences().setFlag("PREROLL_SHOWN", true);
        }
      }
    }
  }

  @Override
  public final void onReleased() {
    playbackCache.removeListener(this);
  }

  @Override
  public final AdOpportunity getLayoutInfo() {
    throw null;
  }

  @Override
  public final void onLayoutChanged(PlayerMode newMode,
                                              PlayerMode oldMode,
                                              int oldWidth, int oldHeight) {
    // Modes are tracked only in state 2; fullscreen tracking fires on the change into fullscreen,
    // so FULLSCREEN to FULLSCREEN fires nothing.
    if (renderState == RENDER_START_PLAYBACK) {
      if (this.presentationMode != PlayerMode.FULLSCREEN
              && newMode == PlayerMode.FULLSCREEN) {
        AbstractPlaybackModel adPlaybackModel = slotModel;
        if (adPlaybackModel.getTrackingCommands() != null) {
          elementsManager.executeCommands(adPlaybackModel.getTrackingCommands().fullscreenCommands);
        }
      }
      this.presentationMode = newMode;
    }
  }

  @Override
  public final void onPlaybackStateChanged() {
  }

  @Override
  public final void onVideoStateChanged(VideoState videoState) {
    if (renderState != RENDER_START_PLAYBACK) {
      return;
    }
    AbstractPlaybackModel slotModel = this.slotModel;
    String pbId = videoState.playbackId;
    if (!TextUtils.equals(slotModel.playbackId, pbId)) {
      return;
    }
    VideoPlaybackState adsPlaybackState = videoState.state;
    boolean isPlaying = (adsPlaybackState == VideoPlaybackState.VIDEO_PLAYING);
    // The playing report is sent at most once per rendering, and only if playback or buffer
    // reporting is enabled.
    if (isPlaying) {
      if (videoPlayingReported) {
        return;
      }
      CachedEntityStore clientSettings = this.clientSettings;
      boolean playbackReportingEnabled = AdUtils.isPlaybackFetchReportingEnabled(clientSettings);
      boolean bufferReportingEnabled = AdUtils.isBufferFetchReportingEnabled(clientSettings);
      if (!playbackReportingEnabled && !bufferReportingEnabled) {
        return;
      }

      PlayerResponse playerResponse = null;
      if (slotModel != null && slotModel.getPlayerResponse() != null) {
        playerResponse = slotModel.getPlayerResponse();
      }

      boolean videoPlaybackFetched = false;
      boolean videoBufferFetched = false;
      if (playerResponse != null) {
        StreamRequest tracks = playerResponse.getTracks();
        videoPlaybackFetched = TimeUtils2.isPlaybackFetched(tracks);
        videoBufferFetched = TimeUtils2.isBufferFetched(tracks);
      }

      // Example: tracks fetched for playback but playback reporting disabled gives false for that
      // field.
      boolean isPlaybackFetched = videoPlaybackFetched && playbackReportingEnabled;
      boolean isBufferFetched = videoBufferFetched && bufferReportingEnabled;
      if (isPlaybackFetched || isBufferFetched) {
        // In fullscreen nothing is sent and videoPlayingReported stays false, so a later playing
        // event outside fullscreen can still send it.
        if (presentationMode != PlayerMode.FULLSCREEN) {
          videoPlayingReported = true;
          ElementsManager elementsManager = this.elementsManager;
          GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
          StateExtension stateExtension = StateProto.extension;
          StateProtoBuilder stateProtoBuilder = StateProto.defaultInstance.newBuilderForType();
          BuilderAccess.copyOnWrite(stateProtoBuilder);
          StateProto stateProto = (StateProto) BuilderAccess.instance(stateProtoBuilder);
          stateProto.bitField0 |= 2;
          stateProto.active = true;
          BuilderAccess.copyOnWrite(stateProtoBuilder);
          StateProto stateProto2 = (StateProto) BuilderAccess.instance(stateProtoBuilder);
          stateProto2.bitField0 |= 0x20;
          stateProto2.playbackFetched = isPlaybackFetched;
          BuilderAccess.copyOnWrite(stateProtoBuilder);
          StateProto stateProto3 = (StateProto) BuilderAccess.instance(stateProtoBuilder);
          stateProto3.bitField0 |= 0x10;
          stateProto3.bufferFetched = isBufferFetched;
          String key = LocalEntityKeys.buildKey(ClientInfo.instance.getPrefix(), pbId);
          BuilderAccess.copyOnWrite(stateProtoBuilder);
          StateProto stateProto4 = (StateProto) BuilderAccess.instance(stateProtoBuilder);
          key.getClass();
          stateProto4.bitField0 |= 1;
          stateProto4.entityKey = key;
          commandBuilder.setExtension(stateExtension, (StateProto) stateProtoBuilder.build());
          elementsManager.executeCommand((CommandProto) commandBuilder.build(), null);
        }
      }
    }
    // The shim path always forwards the end; the other path forwards it only with segmented
    // playback.
    if (adsPlaybackState == VideoPlaybackState.ENDED) {
      if (!isSkipEnabled) {
        CachedEntityStore clientSettings = this.clientSettings;
        PlayerResponse playerResponse = this.playerResponse;
        boolean shouldRetainStopRenderingCallback = AdUtils.isSegmentedPlaybackEnabled(clientSettings,
            playerResponse.getVideoDetails(), playerResponse.getPlayerConfig(), isPreRoll, isMidRoll,
            isPostRoll, true);
        if (!shouldRetainStopRenderingCallback) {
          return;
        }
      }
      onPlaybackEnded();
    }
  }

  @Override
  public final void onStateChanged(String pbId, int adBreakLengthSeconds) {}

  @Override
  public final void onTimeUpdate(String pbId, long currentTimeMs, long totalTimeMs,
                                       long loadedTimeMs, boolean isLive) {
    String cpn = slotId;
    // The offset listener is fed while in state 1 and only for time updates carrying the slot id.
    if (TextUtils.equals(pbId, cpn) && optionalListener.isPresent() && renderState == RENDER_START_ENGAGE) {
      MultiselectOption multiselectOption = (MultiselectOption) optionalListener.get();
      multiselectOption.onProgress(currentTimeMs);
    }
    String adPlaybackId = slotModel.playbackId;
    if (TextUtils.equals(pbId, adPlaybackId)) {
      if (renderState != RENDER_START_PLAYBACK) {
        return;
      }
      CachedEntityStore clientSettings = this.clientSettings;
      if (AdUtils.isPhaseEventLoggingEnabled(clientSettings)) {
        AbstractPlaybackModel slotModel = this.slotModel;
        // Phase events are derived from the current time against the slot model's duration
        // converted from seconds to milliseconds.
        List events = progressTracker.collectEvents(currentTimeMs, slotModel.getDurationSeconds() * 1000L);
        for (Object event : events) {
          ReportInfo reportInfo = ReportInfo.create(cpn, playerResponse, adPlaybackId);
          AdsClientEventLogger eventLogger = (AdsClientEventLogger) eventLoggerProvider.get();
          AdSlot adSlot = this.slot;
          AdOpportunity layoutInfo = opportunity;
          RenderingEventUtils.logEvent(eventLogger, adSlot, reportInfo,
              EventType.RENDERING_EVENT_TYPE_PHASE_AD_ACTIVE_PLAYBACK_EVENTS,
              (PhaseEvent) event, layoutInfo);
        }
      }
      // Example: queued offsets 0, 5000 and 10000 with a current time of 6000 run the first two
      // and leave 10000 queued.
      while (true) {
        PriorityQueue scheduledEvents = this.scheduledEvents;
        if (scheduledEvents.isEmpty() || currentTimeMs < ((OffsetCommand) scheduledEvents.peek()).offsetMs) {
          break;
        }
        OffsetCommand event2 = (OffsetCommand) scheduledEvents.poll();
        elementsManager.executeCommand(event2.command, null);
      }
    }
  }

  @Override
  public final void onStageEntered(String videoId, long startTimeMs, int type) {
  }

  @Override
  public final void onVideoIdChanged(String value) {
  }

  @Override
  public final void onAdEvent(CueSourceValue event) {
  }

  @Override
  public final void onVideoSelectionLoaded(VideoSelection selection) {
  }

  @Override
  public final void onPlayerEvent(PlayerEvent event) {
  }

  @Override
  public final void onAdBreakStart() {
  }

  @Override
  public final void onPlayerIdle() {
  }

  @Override
  public final void onPlaybackEnded() {
    // Reports the layout finished with code 0.
    tickListener.onLayoutFinished(opportunity, 0);
  }

  @Override
  public final void reportInternalError() {
    // Reported with error code 46 and phase 10.
    ErrorCodeException2 error = new ErrorCodeException2("Internal media error", 46);
    adLogger.reportError(slot, opportunity, error, 10);
  }

  @Override
  public final void onVideoRefChanged(SingleVideoRef videoRef) {
  }

  @Override
  public final void onSessionEvent(int errorCode, String pbId) {
    if (renderState == RENDER_START_PLAYBACK) {
      CachedEntityStore clientSettings = this.clientSettings;
      PlayerResponse playerResponse = this.playerResponse;
      boolean isPreRoll = this.isPreRoll;
      boolean isMidRoll = this.isMidRoll;
      boolean isPostRoll = this.isPostRoll;
      boolean shouldRetainStopRenderingCallback = AdUtils.isSegmentedPlaybackEnabled(clientSettings,
          playerResponse.getVideoDetails(), playerResponse.getPlayerConfig(), isPreRoll, isMidRoll,
          isPostRoll, true);
      if (shouldRetainStopRenderingCallback) {
        // Error code 8 is reported for any playback id when segmented playback applies; code 4
        // runs error tracking only for this ad's playback id.
        if (errorCode == 8) {
          reportInternalError();
        }
      }
      AbstractPlaybackModel slotModel = this.slotModel;
      if (TextUtils.equals(pbId, slotModel.playbackId)) {
        if (errorCode == 4 && slotModel.getTrackingCommands() != null) {
          elementsManager.executeCommands(slotModel.getTrackingCommands().errorCommands);
        }
      }
    }
  }

  @Override
  public final void onStreamEnded(StreamEnd streamEnd) {
  }

  @Override
  public final void onPlaybackStarted(PlaybackStage adsPlaybackState,
                                     PlayerResponse response,
                                     CueSource cueSource,
                                     String cpn,
                                     String pbId) {
    if (renderState != RENDER_START_PLAYBACK) {
      return;
    }
    if (!adsPlaybackState.isAdPlayback()) {
      return;
    }
    AbstractPlaybackModel slotModel = this.slotModel;
    String adPlaybackId = slotModel.playbackId;
    if (!TextUtils.equals(adPlaybackId, pbId)) {
      return;
    }
    // The coordinator is told of every ad playback stage for this playback id, before the
    // interstitial check.
    AdSlotCoordinator coordinator = (AdSlotCoordinator) adEngineOptional.get();
    coordinator.notifyVideoPlayState(adsPlaybackState, cpn);
    // Only the first INTERSTITIAL_PLAYING stage per rendering logs the start and runs impression
    // commands.
    if (interstitialPlaying
        || adsPlaybackState != PlaybackStage.INTERSTITIAL_PLAYING) {
      return;
    }
    interstitialPlaying = true;
    CachedEntityStore clientSettings = this.clientSettings;
    if (AdUtils.isPhaseEventLoggingEnabled(clientSettings)) {
      progressTracker.reset();
      ReportInfo reportInfo = ReportInfo.create(cpn, playerResponse, adPlaybackId);
      AdsClientEventLogger eventLogger = (AdsClientEventLogger) eventLoggerProvider.get();
      AdSlot adSlot = slot;
      AdOpportunity layoutInfo = opportunity;
      RenderingEventUtils.logEvent(eventLogger, adSlot, reportInfo,
          EventType.RENDERING_EVENT_TYPE_PHASE_AD_ACTIVE_PLAYBACK_EVENTS,
          PhaseEvent.PHASE_AD_ACTIVE_PLAYBACK_EVENT_AD_PLAYBACK_STARTED,
          layoutInfo);
    }

    if (slotModel.getTrackingCommands() != null) {
      elementsManager.executeCommands(slotModel.getTrackingCommands().impressionCommands);
    }
  }

  @Override
  public final void onContainerLoaded(WatchNextResult container, String id, PlayerResponse response) {
  }
}
