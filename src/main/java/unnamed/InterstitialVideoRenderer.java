/*
 * Renders an interstitial video ad in a player-bytes slot by listening to playback, layout and
 * session callbacks and turning them into ad commands, phase events and controller results.
 * startRendering sets isRendering and registers this object with the playback cache, and with the
 * overlay manager when overlays are enabled. It then logs the enter and either returns or acquires
 * the player interrupt. Every playback callback acts only while isRendering is true and, where an
 * id is given, only for the item's identifier. The layout ends through
 * completeInterstitialForMedia (code 0), completeInterstitial or the overlay time limit (code 2).
 * Each of these calls stopRendering, which unregisters the listeners, sends an inactive state
 * command if an active one was sent, and logs the exit.
 */
package unnamed;

import android.text.TextUtils;

import java.time.Duration;

import java.util.List;
import java.util.PriorityQueue;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/** A rendering adapter that renders a video in the interstitial mode. */
@RenderingSpec(
    layoutType = LayoutType.LAYOUT_TYPE_MEDIA,
    slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
    requiredKeys = {InterstitialKey.class, PlayerBytesMarker.class},
    slotKeys = {SlotIdKey.class, AdMetadataKey.class})
public final class InterstitialVideoRenderer
    implements RenderingAdapter,
        RenderingLifecycle,
        PlaybackListener3,
        AdEventListener,
        DismissListener {
  private final AdLogger adBreakListener;
  private final RenderingCallback controller;
  private final PlaybackCache2 listenerRegistry;
  private final AdOverlayManager overlayManager;
  private final ElementsManager eventDispatcher;

  /** Null when the item is a {@link VideoAd}. */
  private final AdSlotCoordinator adTracker;

  private final AdSlotTracker adSlotTracker;
  private final AdRenderContext slotContext;
  private final CachedEntityStore config;
  private final FeatureFlags playerBridge;
  private final AdOpportunity adBreakContext;
  private final SharedStateHolder sharedStateHolder;
  // Last player mode seen by onLayoutChanged while rendering; it stays null until the first
  // change. It suppresses the active-state command in fullscreen and is handed to releaseAdWork on
  // stop.
  private PlayerMode screenMode;

  // When true, a code 0 stop of a LocalVideoAd does not start tracking, and the flag is also
  // forwarded to releaseAdWork.
  public final boolean skipTrackingOnStop;

  // Turns playback positions into progress phase events. It is reset when the interstitial starts
  // playing and on stop, but only while rendering events are enabled.
  private final ProgressTracker adPlaybackEventBuffer;

  // Holds this renderer under the layout id from onSlotPrepared until onAdBreakReleased
  // unregisters it.
  private final SlotRegistry adReadyNotifier;

  private final EventBus eventBus;

  /**
   * Pending commands in ascending order of their offset; each one is dispatched once the playback
   * progress reaches its offset.
   */
  private final PriorityQueue pendingPhaseEvents;

  // Item read from InterstitialKey, which the RenderingSpec requires. Its identifier is matched
  // against the video ids in playback callbacks.
  private final AdItemBase adItem;
  private final boolean isPreRoll;
  private final boolean isMidRoll;
  private final boolean isPostRoll;
  private final boolean isCustomDisplay;
  private final String slotId;
  private final PlayerResponse adMetadata;
  private final AdBreakPosition adBreakType;
  private final Provider eventLoggerProvider;
  private final ReportInfo slotKey;
  // Gate for all playback callbacks. Set first in startRendering and cleared in stopRendering, so
  // updates that arrive after a stop are ignored.
  private boolean isRendering;
  // True after an active-state command was dispatched. stopRendering uses it to send the matching
  // inactive command once and then clears it.
  private boolean playbackReported;
  // Makes the playback-started handling in onPlaybackStarted run once per rendering; stopRendering
  // clears it.
  private boolean interstitialStarted;

  public InterstitialVideoRenderer(
      AdLogger adBreakListener,
      RenderingCallback controller,
      CachedEntityStore config,
      FeatureFlags playerBridge,
      PlaybackCache2 listenerRegistry,
      ElementsManager eventDispatcher,
      AdSlotTracker adSlotTracker,
      SharedStateHolder sharedStateHolder,
      SlotRegistry adReadyNotifier,
      EventBus eventBus,
      AdRenderContext slotContext,
      AdOpportunity adBreakContext,
      boolean skipTrackingOnStop,
      AdSlotFactory slotFactory,
      AdOverlayManager overlayManager,
      Provider eventLoggerProvider) {
    this.adPlaybackEventBuffer = new ProgressTracker(null);
    this.adBreakListener = adBreakListener;
    this.controller = controller;
    this.config = config;
    this.playerBridge = playerBridge;
    this.listenerRegistry = listenerRegistry;
    this.eventDispatcher = eventDispatcher;
    this.adSlotTracker = adSlotTracker;
    this.sharedStateHolder = sharedStateHolder;
    this.eventBus = eventBus;
    this.slotContext = slotContext;
    this.adBreakContext = adBreakContext;
    this.slotId = (String) slotContext.getValue(SlotIdKey.class);
    this.adItem = (AdItemBase) adBreakContext.getValue(InterstitialKey.class);
    this.skipTrackingOnStop = skipTrackingOnStop;
    this.adReadyNotifier = adReadyNotifier;
    this.adMetadata = (PlayerResponse) slotContext.getValue(AdMetadataKey.class);
    this.adBreakType = EngagementPanelUtils.resolveBreakType(slotContext, adBreakContext);
    this.isPreRoll = adBreakType.equals(AdBreakPosition.PRE_ROLL);
    this.isMidRoll = adBreakType.equals(AdBreakPosition.MID_ROLL);
    this.isPostRoll = adBreakType.equals(AdBreakPosition.POST_ROLL);
    this.isCustomDisplay = AdSchedulingHelper.isPreRollAllowed(config, adBreakType, adMetadata);
    // Left null for VideoAd items, so coordinator notices are skipped for them.
    this.adTracker =
        this.adItem instanceof VideoAd
            ? null
            : new AdSlotCoordinator(slotFactory, this.adItem, adBreakType, adMetadata);
    this.slotKey = ReportInfo.createWithId(slotId, adMetadata, this.adItem.identifier);
    // Commands ordered by offset, drained in onTimeUpdate as playback passes each offset; whatever
    // remains is handed to releaseAdWork on stop.
    this.pendingPhaseEvents = EngagementPanelUtils.createPending(this.adItem);
    this.overlayManager = overlayManager;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final void startRendering() {
    // Set before registering as a listener so callbacks that arrive during registration are not
    // dropped.
    isRendering = true;
    listenerRegistry.addListener(this);
    if (AdFeatureFlags.isAdOverlayEnabled(config)) {
      overlayManager.addListener(this);
    }
    // A custom display logs the enter and returns. Otherwise an eligible layout, or an enabled
    // CISA flag, logs the enter here, and an eligible layout returns without touching the
    // interrupt. When startRendering does not log the enter, onPlaybackStarted logs it later,
    // given the same flag results, so it is logged once.
    if (!isCustomDisplay) {
      CachedEntityStore clientSettingsHolder = this.config;
      PlayerResponse playerResponse = this.adMetadata;
      if (AdFeatureFlags.isLayoutEligible(
          clientSettingsHolder,
          playerResponse.getDurationInfo(),
          playerResponse.getPlaybackInfo(),
          this.isPreRoll,
          this.isMidRoll,
          this.isPostRoll,
          false)
          || AdFeatureFlags.isCisaEnabled(config)) {
        adBreakListener.logEnter(slotKey, slotContext, adBreakContext);
        CachedEntityStore clientSettingsHolder2 = this.config;
        PlayerResponse playerResponse2 = this.adMetadata;
        if (AdFeatureFlags.isLayoutEligible(
            clientSettingsHolder2,
            playerResponse2.getDurationInfo(),
            playerResponse2.getPlaybackInfo(),
            this.isPreRoll,
            this.isMidRoll,
            this.isPostRoll,
            false)) {
          return;
        }
      }
    } else {
      adBreakListener.logEnter(slotKey, slotContext, adBreakContext);
      return;
    }
    // Reached only for layouts that are neither custom display nor eligible. The controller is
    // told rendering is complete before the interrupt is requested for the item's ad info and
    // identifier.
    try {
      controller.onRenderingComplete();
      playerBridge.acquireInterrupt(adItem.getAdInfo(), adItem.identifier, this);
    } catch (EnterLayoutException error) {
      controller.onRenderingError(new ErrorCodeException2(error.getMessage(), error.errorCode), 10);
    }
  }

  @Override
  public final void stopRendering(int code) {
    // A repeated stop only logs a warning. All cleanup below still runs.
    if (!isRendering) {
      AdFeatureFlags.logWarning(
          slotContext,
          adBreakContext,
          "Stop rendering is already invoked before on this sub media layout");
    }
    CachedEntityStore config = this.config;
    if (AdFeatureFlags.isRenderingEventsEnabled(config)) {
      AdPhase phaseFor = PhaseEventHelper.phaseFor(code);
      if (phaseFor != AdPhase.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED) {
        String str = this.slotId;
        PlayerResponse playerResponse = this.adMetadata;
        AdItemBase adItem = this.adItem;
        ReportInfo createWithId = ReportInfo.createWithId(str, playerResponse, adItem.identifier);
        AdsClientEventLogger adsClientEventLogger = (AdsClientEventLogger) eventLoggerProvider.get();
        AdRenderContext adRenderContext = this.slotContext;
        AdOpportunity adOpportunity = this.adBreakContext;
        PhaseEventHelper.logPhaseEvent(
            adsClientEventLogger,
            adRenderContext,
            createWithId,
            RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_TERMINATION_EVENTS,
            phaseFor,
            adOpportunity);
      }
      adPlaybackEventBuffer.reset();
    }
    isRendering = false;
    interstitialStarted = false;
    // Undoes the active-state command from onTrackChanged. The command sets presence bit 2 with
    // active false and presence bit 1 with the formatted video id, and is wrapped as an extension
    // of an empty CommandProto.
    if (playbackReported) {
      playbackReported = false;
      ElementsManager eventDispatcher = this.eventDispatcher;
      GeneratedMessageLite.ExtendableBuilder commandBuilder =
          (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.GeneratedExtension extension = AdPlaybackStateCommand.extension;
      GeneratedMessageLite.Builder stateBuilder = AdPlaybackStateCommand.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(stateBuilder);
      AdPlaybackStateCommand stateCommand = (AdPlaybackStateCommand) BuilderAccess.instance(stateBuilder);
      stateCommand.bitField0_ |= 2;
      stateCommand.active_ = false;
      String videoId = AdVideoIds.format(IdNamespace.DEFAULT.getValue(), this.adItem.identifier);
      BuilderAccess.copyOnWrite(stateBuilder);
      AdPlaybackStateCommand stateCommand1 = (AdPlaybackStateCommand) BuilderAccess.instance(stateBuilder);
      // Throws NullPointerException if the formatted id is null, before it is stored in the
      // command.
      videoId.getClass();
      stateCommand1.bitField0_ |= 1;
      stateCommand1.videoId_ = videoId;
      commandBuilder.setExtension(extension, (AdPlaybackStateCommand) stateBuilder.build());
      eventDispatcher.dispatchEvent((CommandProto) commandBuilder.build(), null);
    }
    listenerRegistry.removeListener(this);
    if (AdFeatureFlags.isAdOverlayEnabled(config)) {
      overlayManager.removeListener(this);
    }
    AdItemBase adItem2 = this.adItem;
    boolean z = adItem2 instanceof LocalVideoAd;
    AdRenderContext adRenderContext2 = this.slotContext;
    // For a LocalVideoAd stopped with any code other than 4 or 1, the tracker's termination
    // listener gets the matching SlotEventType, on a main-thread check, and an AdRenderRequest is
    // posted on the event bus.
    if (z && code != 4 && code != 1) {
      AdSlotTracker adSlotTracker1 = this.adSlotTracker;
      SlotEventType fromCode = SlotEventType.fromCode(code);
      ThreadChecker.checkMainThread();
      if (adSlotTracker1.terminationListener != null) {
        adSlotTracker1.terminationListener.onSlotTerminated(fromCode);
      }
      eventBus.post(
          new AdRenderRequest(
              adItem2, fromCode));
    }
    if (code == 0 && z && !skipTrackingOnStop) {
      this.adSlotTracker.startTracking();
    }
    // Hands over the pending offset commands not yet dispatched, together with the stop code, the
    // current screen mode and the config.
    EngagementPanelUtils.releaseAdWork(
        this.pendingPhaseEvents,
        adItem2,
        code,
        this.eventDispatcher,
        this.skipTrackingOnStop,
        this.screenMode,
        config);
    // As in the termination notice above, codes 4 and 1 skip the timestamp update, while codes
    // such as 0 and 2 update it.
    if (code != 4) {
      if (code != 1) {
        this.sharedStateHolder.updateTimestamp(adItem2);
      }
    } else {
      code = 4;
    }
    this.adSlotTracker.stopTracking();
    AdSlotCoordinator adSlotCoordinator = this.adTracker;
    if (adSlotCoordinator != null) {
      adSlotCoordinator.notifyVideoEnded();
    }
    // The exit is logged last, after tracking has stopped and the coordinator has been notified.
    this.adBreakListener.logExit(this.slotKey, adRenderContext2, this.adBreakContext, code);
  }

  @Override
  public final void onAdBreakReleased() {
    adReadyNotifier.unregister(adBreakContext.layoutId);
  }

  @Override
  public final void onRequestDelayed(DelayedRequest delayedRequest) {
  }

  @Override
  public final void completeInterstitial() {
    // Only a layout that is neither custom display nor eligible holds the interrupt here. It
    // releases the interrupt, and if a session exists and the interrupt is still active, it marks
    // it inactive and resumes the owner's player.
    if (!isCustomDisplay) {
      CachedEntityStore clientSettingsHolder = this.config;
      PlayerResponse playerResponse = this.adMetadata;
      if (AdFeatureFlags.isLayoutEligible(
          clientSettingsHolder,
          playerResponse.getDurationInfo(),
          playerResponse.getPlaybackInfo(),
          this.isPreRoll,
          this.isMidRoll,
          this.isPostRoll,
          false)) {
      } else {
        try {
          Object interrupt = playerBridge.interrupt;
          if (interrupt == null) {
            // With no interrupt held, error 68 is reported with 11 and the method returns without
            // stopping, so the layout stays open.
            throw new EnterLayoutException(
                "Null interrupt when trying to stop interstitial video", 68);
          }
          ((InterruptHandle) interrupt).release();
          if (((InterruptHandle) interrupt).session != null
              && ((InterruptHandle) interrupt).active) {
            ((InterruptHandle) interrupt).active = false;
            ((InterruptHandle) interrupt).owner.player.resume();
          }
        } catch (EnterLayoutException error) {
          controller.onRenderingError(
              new ErrorCodeException2(error.getMessage(), error.errorCode), 11);
          return;
        }
      }
    }
    // Every path that did not fail ends the layout with code 2.
    stopRendering(2);
    controller.onLayoutRendered(adBreakContext, 2);
  }

  @Override
  public final void onDismissed() {
  }

  @Override
  public final AdOpportunity getAdBreakContext() {
    return this.adBreakContext;
  }

  @Override
  public final void onLayoutChanged(
      PlayerMode playerMode, PlayerMode playerMode2, int i, int i2) {
    // Fullscreen commands are sent only on a transition into fullscreen from another mode. For
    // example, going from normal to fullscreen dispatches them, while fullscreen to fullscreen
    // does not. The mode is recorded only while rendering.
    if (this.isRendering) {
      PlayerMode playerMode3 = this.screenMode;
      PlayerMode playerMode4 = PlayerMode.FULLSCREEN;
      if (playerMode3 != playerMode4 && playerMode == playerMode4) {
        AdItemBase adItem = this.adItem;
        if (adItem.getAdCommands() != null) {
          eventDispatcher.dispatchEvents(adItem.getAdCommands().fullscreenCommands);
        }
      }
      this.screenMode = playerMode;
    }
  }

  @Override
  public final void onSessionReset() {
  }

  @Override
  public final void onSlotPrepared() {
    // Registers only items with a positive count, and only when the ad overlay path, which ends
    // the layout from onTimeUpdate instead, is disabled.
    if (AdItemBase.isPositive(adItem.getCount()) && !AdFeatureFlags.isAdOverlayEnabled(config)) {
      adReadyNotifier.register(adBreakContext.layoutId, this);
    }
  }

  @Override
  public final void onCustomDisplayReady() {
  }

  @Override
  public final void onStateChanged(String str, int i) {
  }

  @Override
  public final void onCpnChanged(CpnHolder cpnEvent) {
  }

  @Override
  public final void onErrorReported(PlayerError playerError) {
  }

  @Override
  public final void onVideoRefChanged(SingleVideoRef singleVideoRef) {
  }

  @Override
  public final void onVideoSizeChanged(CuePointEvent videoSize) {
  }

  @Override
  public final void onVideoIdChanged(String str) {
  }

  @Override
  public final void onTrackChanged(VideoStateUpdate videoStateUpdate) {
    if (this.isRendering) {
      AdItemBase adItemBase = this.adItem;
      String videoId = videoStateUpdate.videoId;
      String identifier = adItemBase.identifier;
      if (TextUtils.equals(identifier, videoId)) {
        VideoPlaybackState state = videoStateUpdate.state;
        reportPlayback:
        {
          // The active-state command is sent at most once per rendering, on the first
          // VIDEO_PLAYING state. It needs the fullscreen flag or the live flag to be enabled.
          if (state == VideoPlaybackState.VIDEO_PLAYING && !this.playbackReported) {
            CachedEntityStore config = this.config;
            boolean fullscreenAllowed = AdFeatureFlags.isFullscreenAllowed(config);
            boolean isLiveAllowed = AdFeatureFlags.isLiveAllowed(config);
            if (!fullscreenAllowed && !isLiveAllowed) {
              break reportPlayback;
            }
            boolean playable;
            boolean downloadable;
            // Playable and downloadable both come from the ad info's tracks. With no item or ad
            // info, both are false, and the condition below then blocks the report.
            if (adItemBase != null && adItemBase.getAdInfo() != null) {
              StreamRequest trackContainer = adItemBase.getAdInfo().getTracks();
              playable = TimeUtils2.isPlayable(trackContainer);
              downloadable = TimeUtils2.isDownloadable(trackContainer);
            } else {
              downloadable = false;
              playable = false;
            }
            // Only report when at least one of the enabled conditions holds.
            if ((!playable || !fullscreenAllowed) && (!downloadable || !isLiveAllowed)) {
              break reportPlayback;
            }
            // Nothing is sent while fullscreen, and playbackReported stays false, so a later
            // PLAYING update outside fullscreen can still send it.
            if (screenMode != PlayerMode.FULLSCREEN) {
              this.playbackReported = true;
              ElementsManager eventDispatcher = this.eventDispatcher;
              GeneratedMessageLite.ExtendableBuilder commandBuilder =
                  (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
              GeneratedMessageLite.GeneratedExtension extension = AdPlaybackStateCommand.extension;
              GeneratedMessageLite.Builder stateBuilder = AdPlaybackStateCommand.DEFAULT_INSTANCE.newBuilderForType();
              BuilderAccess.copyOnWrite(stateBuilder);
              AdPlaybackStateCommand stateCommand = (AdPlaybackStateCommand) BuilderAccess.instance(stateBuilder);
              stateCommand.bitField0_ |= 2;
              stateCommand.active_ = true;
              // Each eligibility bit pairs a track property with its flag. For example, playable
              // false, fullscreen allowed, downloadable true and live allowed give
              // playableEligible false and downloadableEligible true.
              boolean playableEligible = playable && fullscreenAllowed;
              BuilderAccess.copyOnWrite(stateBuilder);
              AdPlaybackStateCommand stateCommand1 = (AdPlaybackStateCommand) BuilderAccess.instance(stateBuilder);
              stateCommand1.bitField0_ |= 0x20;
              stateCommand1.playableEligible_ = playableEligible;
              boolean downloadableEligible = downloadable && isLiveAllowed;
              BuilderAccess.copyOnWrite(stateBuilder);
              AdPlaybackStateCommand stateCommand2 = (AdPlaybackStateCommand) BuilderAccess.instance(stateBuilder);
              stateCommand2.bitField0_ |= 0x10;
              stateCommand2.downloadableEligible_ = downloadableEligible;
              String encodedId = AdVideoIds.format(IdNamespace.DEFAULT.getValue(), identifier);
              BuilderAccess.copyOnWrite(stateBuilder);
              AdPlaybackStateCommand stateCommand3 = (AdPlaybackStateCommand) BuilderAccess.instance(stateBuilder);
              encodedId.getClass();
              stateCommand3.bitField0_ |= 1;
              stateCommand3.videoId_ = encodedId;
              commandBuilder.setExtension(extension, (AdPlaybackStateCommand) stateBuilder.build());
              eventDispatcher.dispatchEvent((CommandProto) commandBuilder.build(), null);
            }
          }
        }
        // ENDED completes the layout with code 0 only for custom display or eligible layouts.
        // Other layouts end through completeInterstitial, which also releases the interrupt.
        if (state == VideoPlaybackState.ENDED) {
          if (!this.isCustomDisplay) {
            CachedEntityStore clientSettingsHolder = this.config;
            PlayerResponse playerResponse = this.adMetadata;
            if (!AdFeatureFlags.isLayoutEligible(
                clientSettingsHolder,
                playerResponse.getDurationInfo(),
                playerResponse.getPlaybackInfo(),
                this.isPreRoll,
                this.isMidRoll,
                this.isPostRoll,
                false)) {
              return;
            }
          }
          completeInterstitialForMedia();
        }
      }
    }
  }

  @Override
  public final void onCaptionChanged(VideoStateChange videoStateChange) {
  }

  @Override
  public final void onPlaybackStarted(
      PlaybackStage adPlaybackState,
      PlayerResponse playerResponse,
      CueSource cueSource,
      String str,
      String str2) {
    // Ignores non-ad playback and other videos. The coordinator, when present, receives every
    // matching playback state, not just the first.
    if (this.isRendering
        && adPlaybackState.isAdPlayback()
        && TextUtils.equals(this.adItem.identifier, str2)) {
      AdSlotCoordinator adSlotCoordinator = this.adTracker;
      if (adSlotCoordinator != null) {
        adSlotCoordinator.notifyVideoPlayState(adPlaybackState, str);
      }
      // Runs on the first INTERSTITIAL_PLAYING state of this rendering. It resets the progress
      // tracker so progress events start afresh, logs playback started, and dispatches the item's
      // playback-started commands.
      if (!this.interstitialStarted
          && adPlaybackState == PlaybackStage.INTERSTITIAL_PLAYING) {
        this.interstitialStarted = true;
        CachedEntityStore config = this.config;
        if (AdFeatureFlags.isRenderingEventsEnabled(config)) {
          this.adPlaybackEventBuffer.reset();
          PlayerResponse playerResponse2 = this.adMetadata;
          AdItemBase adItem = this.adItem;
          ReportInfo createWithId = ReportInfo.createWithId(this.slotId, playerResponse2, adItem.identifier);
          AdsClientEventLogger adsClientEventLogger = (AdsClientEventLogger) eventLoggerProvider.get();
          AdRenderContext adRenderContext = this.slotContext;
          AdOpportunity adOpportunity = this.adBreakContext;
          PhaseEventHelper.logPhaseEvent(
              adsClientEventLogger,
              adRenderContext,
              createWithId,
              RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_ACTIVE_PLAYBACK_EVENTS,
              PhaseEventType.PHASE_AD_ACTIVE_PLAYBACK_EVENT_AD_PLAYBACK_STARTED,
              adOpportunity);
        }
        AdItemBase adItem2 = this.adItem;
        if (adItem2.getAdCommands() != null) {
          eventDispatcher.dispatchEvents(adItem2.getAdCommands().playbackStartedCommands);
        }
        // Logs the enter only in the case startRendering skipped: not custom display, not eligible
        // and CISA disabled.
        if (!this.isCustomDisplay) {
          CachedEntityStore clientSettingsHolder = this.config;
          PlayerResponse playerResponse3 = this.adMetadata;
          if (AdFeatureFlags.isLayoutEligible(
              clientSettingsHolder,
              playerResponse3.getDurationInfo(),
              playerResponse3.getPlaybackInfo(),
              this.isPreRoll,
              this.isMidRoll,
              this.isPostRoll,
              false)
              || AdFeatureFlags.isCisaEnabled(this.config)) {
          } else {
            this.adBreakListener.logEnter(this.slotKey, this.slotContext, this.adBreakContext);
          }
        }
      }
    }
  }

  @Override
  public final void onTimeUpdate(
      String str, long j, long j2, long j3, boolean z) {
    if (this.isRendering && TextUtils.equals(str, this.adItem.identifier)) {
      CachedEntityStore clientSettingsHolder = this.config;
      AdItemBase adItem = this.adItem;
      if (AdFeatureFlags.isRenderingEventsEnabled(clientSettingsHolder)) {
        // The position j is compared with the item's duration converted to milliseconds. For
        // example, a 15 second item gives 15000. The list's size is read through ArrayBackedList
        // before each returned phase event is logged.
        List progressEvents =
            adPlaybackEventBuffer.getProgressEvents(j, adItem.getDurationSeconds() * 1000L);
        int size = ((ArrayBackedList) progressEvents).size;
        for (int index = 0; index < size; index++) {
          PhaseEventType phaseEventType = (PhaseEventType) progressEvents.get(index);
          String str3 = this.slotId;
          PlayerResponse playerResponse = this.adMetadata;
          ReportInfo createWithId = ReportInfo.createWithId(str3, playerResponse, adItem.identifier);
          AdsClientEventLogger adsClientEventLogger = (AdsClientEventLogger) eventLoggerProvider.get();
          AdRenderContext adRenderContext = this.slotContext;
          AdOpportunity adOpportunity = this.adBreakContext;
          PhaseEventHelper.logPhaseEvent(
              adsClientEventLogger,
              adRenderContext,
              createWithId,
              RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_ACTIVE_PLAYBACK_EVENTS,
              phaseEventType,
              adOpportunity);
        }
      }
      // Drains every command whose offset has been reached, in offset order. For example, with
      // offsets 0, 5000 and 10000 and j = 6000, the first two are dispatched and 10000 stays
      // queued.
      while (true) {
        PriorityQueue priorityQueue = this.pendingPhaseEvents;
        if (priorityQueue.isEmpty()
            || j < ((OffsetCommand) priorityQueue.peek()).offsetMs) {
          break;
        } else {
          eventDispatcher.dispatchEvent(
              ((OffsetCommand) priorityQueue.poll()).command, null);
        }
      }
      // With overlays enabled, a positive maximum duration and a nonzero count, passing the
      // maximum ends the layout with code 2. The stop clears isRendering, so later updates do
      // nothing.
      Duration duration = Duration.ofMillis(AdFeatureFlags.getMaxDurationMs(this.config));
      if (AdFeatureFlags.isAdOverlayEnabled(this.config)
          && SharedHelpers.isPositiveDuration(duration)
          && adItem.getCount() != 0
          && j > duration.toMillis()) {
        stopRendering(2);
        this.controller.onLayoutRendered(this.adBreakContext, 2);
      }
    }
  }

  @Override
  public final void onContainerLoaded(
      WatchNextResult playbackContainer, String str, PlayerResponse playerResponse) {
  }

  @Override
  public final void onSessionEvent(int i, String str) {
    if (this.isRendering) {
      CachedEntityStore clientSettingsHolder = this.config;
      PlayerResponse playerResponse = this.adMetadata;
      // Event 8 on an eligible layout reports a media error whatever the id. Event 4 dispatches
      // the error commands only when the id is this item's.
      if (AdFeatureFlags.isLayoutEligible(
          clientSettingsHolder,
          playerResponse.getDurationInfo(),
          playerResponse.getPlaybackInfo(),
          this.isPreRoll,
          this.isMidRoll,
          this.isPostRoll,
          false)
          && i == 8) {
        reportMediaError();
      }
      AdItemBase adItemBase = this.adItem;
      if (TextUtils.equals(str, adItemBase.identifier) && i == 4) {
        if (adItemBase.getAdCommands() != null) {
          eventDispatcher.dispatchEvents(adItemBase.getAdCommands().errorCommands);
        }
      }
    }
  }

  @Override
  public final void onStageEntered(String str, long j, int i) {
  }

  @Override
  public final void onMediaLoaded() {
  }

  @Override
  public final void completeInterstitialForMedia() {
    // Normal completion path, reached from onTrackChanged on ENDED: stop with code 0, then report
    // the layout rendered.
    stopRendering(0);
    controller.onLayoutRendered(adBreakContext, 0);
  }

  @Override
  public final void reportMediaError() {
    // Reports error 46 with 10 without stopping, so cleanup is left to whatever the controller
    // does next.
    ErrorCodeException2 errorCodeException = new ErrorCodeException2("Internal media error", 46);
    controller.onRenderingError(errorCodeException, 10);
  }
}
