/*
 * Renders a custom display item, or the fallback item when no custom display key is present, in a
 * media break slot, and reports progress to the rendering controller and ad-break callbacks. The
 * constructor resolves the item, slot id, metadata, break position and start time once.
 * startRendering picks one of three paths: the survey interstitial path, calling
 * startCustomDisplay directly, or first acquiring the player interrupt through the player bridge.
 * startCustomDisplay claims the first available listener from the shared list as activeListener.
 * stopRendering releases that listener, stops tracking, logs the exit and, on the same eligibility
 * test startRendering used, releases the interrupt.
 */
package unnamed;

import java.util.Optional;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Provider;

/** A rendering adapter that renders a custom display in a media break slot. */
@RenderingSpec(
    layoutType = LayoutType.LAYOUT_TYPE_MEDIA_BREAK,
    slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
    requiredKeys = {CustomDisplayFallbackKey.class, PlayerBytesMarker.class},
    slotKeys = {SlotIdKey.class, AdMetadataKey.class})
public final class CustomDisplayRenderer
    implements RenderingAdapter,
        RenderingLifecycle {
  // Listener claimed by startCustomDisplay or the survey path through setActiveListener;
  // stopRendering releases it and sets it back to null, so a second stop does not release it
  // again.
  private SlotListener activeListener;
  private final CachedEntityStore config;
  public final RenderingCallback controller;
  public final SlotTickListener fallbackHandler;

  /** Null when the item is an {@link AdVideoEnd}. */
  private final AdSlotCoordinator adTracker;

  // Shared listener pool, scanned in order; the first entry whose isAvailable returns true is
  // claimed. Iterating a CopyOnWriteArrayList walks a snapshot, so entries added during the scan
  // are not seen and do not cause a ConcurrentModificationException.
  private final CopyOnWriteArrayList listeners;
  // Resolved once in the constructor from both contexts and the config, and passed to startSlot
  // when tracking begins.
  private final Long startTimeMs;
  public final AdLogger adBreakListener;

  private final boolean isPreRoll;

  private final boolean isMidRoll;

  private final boolean isPostRoll;

  // When true, startRendering skips the interrupt check and calls startCustomDisplay at once, and
  // stopRendering skips releasing the interrupt and playing the next segment.
  private final boolean isCustomDisplay;
  private final AdSlotTracker trackingSession;
  private final SharedStateHolder slotEventSink;
  public final AdOpportunity adBreakContext;
  public final AdRenderContext slotContext;
  public final ReportInfo slotKey;
  private final FeatureFlags playerBridge;
  private final String slotId;
  /** Custom display item, or the fallback item when no custom display key is present. */
  public final AdItem adItem;

  public final AdBreakPosition adBreakType;

  private final PlayerResponse adMetadata;

  private final Provider eventLoggerProvider;

  public final Provider callbackProvider;

  public CustomDisplayRenderer(
      AdLogger adBreakListener,
      RenderingCallback controller,
      SlotTickListener fallbackHandler,
      CopyOnWriteArrayList listeners,
      AdSlotTracker trackingSession,
      SharedStateHolder slotEventSink,
      CachedEntityStore config,
      AdSlotFactory slotFactory,
      AdRenderContext slotContext,
      AdOpportunity adBreakContext,
      FeatureFlags playerBridge,
      Provider callbackProvider,
      AdFeatureFlags featureFlags,
      Provider eventLoggerProvider) {
    AdItem item;
    this.adBreakListener = adBreakListener;
    this.controller = controller;
    this.fallbackHandler = fallbackHandler;
    this.listeners = listeners;
    this.trackingSession = trackingSession;
    this.slotEventSink = slotEventSink;
    this.config = config;
    this.slotContext = slotContext;
    this.adBreakContext = adBreakContext;
    this.playerBridge = playerBridge;
    this.callbackProvider = callbackProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    // Prefers the item under CustomDisplayKey. Otherwise it reads CustomDisplayFallbackKey, which
    // the RenderingSpec lists as a required key.
    if (adBreakContext.hasComponent(CustomDisplayKey.class)) {
      item = (AdItem) adBreakContext.getValue(CustomDisplayKey.class);
      this.adItem = item;
    } else {
      item = (AdItem) adBreakContext.getValue(CustomDisplayFallbackKey.class);
      this.adItem = item;
    }
    this.slotId = (String) slotContext.getValue(SlotIdKey.class);
    this.adMetadata = (PlayerResponse) slotContext.getValue(AdMetadataKey.class);
    this.adBreakType = EngagementPanelUtils.resolveBreakType(slotContext, adBreakContext);
    this.isPreRoll = adBreakType.equals(AdBreakPosition.PRE_ROLL);
    this.isMidRoll = adBreakType.equals(AdBreakPosition.MID_ROLL);
    this.isPostRoll = adBreakType.equals(AdBreakPosition.POST_ROLL);
    this.isCustomDisplay = AdSchedulingHelper.isPreRollAllowed(config, adBreakType, adMetadata);
    this.startTimeMs = EngagementPanelUtils.resolveStartTime(slotContext, adBreakContext, config);
    // Built only for items that are not AdVideoEnd. stopRendering checks both the type and null
    // before notifying it.
    this.adTracker =
        item instanceof AdVideoEnd
            ? null
            : new AdSlotCoordinator(slotFactory, item, adBreakType, adMetadata);
    // Key shared by every logEnter and logExit call for this slot. Termination phase events build
    // their own key that also carries the item identifier.
    this.slotKey = ReportInfo.create(slotId, adMetadata);
  }

  // Begins the slot: starts the tracking session, tells the controller rendering is complete,
  // dispatches slot enter, then tries to claim a listener. If no listener is available, it reports
  // VIDEO_ERROR and ends the layout according to that event's code.
  private final void startCustomDisplay() {
    boolean z;
    AdItem item = this.adItem;
    if (item instanceof AdVideoEnd) {
      z = false;
    } else {
      z = true;
    }
    // An AdVideoEnd is tracked through its sourceAd rather than the wrapper itself. Any other item
    // is passed as is.
    this.trackingSession.startSlot(
        this.slotId,
        z ? item : ((AdVideoEnd) item).sourceAd,
        this.adBreakType,
        this.startTimeMs);
    this.controller.onRenderingComplete();
    ((AdBreakListener) this.callbackProvider.get())
        .dispatchSlotEnter(item, this.adBreakType);
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      SlotListener listener = (SlotListener) iterator.next();
      // The first available listener wins. Slot exit is dispatched and the enter is logged before
      // the listener is stored, and the method returns without checking the rest of the pool.
      if (listener.isAvailable()) {
        ((AdBreakListener) this.callbackProvider.get())
            .dispatchSlotExit(item, this.adBreakType);
        this.adBreakListener.logEnter(this.slotKey, this.slotContext, this.adBreakContext);
        setActiveListener(java.util.Optional.of(listener));
        return;
      }
    }
    // Reached only when no listener in the pool is available. The error event is dispatched and
    // the active listener is cleared before the code decides how the layout ends.
    Provider callbackProvider = this.callbackProvider;
    SlotEventType slotEvent = SlotEventType.VIDEO_ERROR;
    ((AdBreakListener) callbackProvider.get())
        .dispatchSlotEvent(this.adItem, slotEvent, this.adBreakType);
    setActiveListener(java.util.Optional.empty());
    // Code 0 stops with 0 and reports the layout rendered. Code 1 reports error 44 without
    // stopping. Code 2 depends on the item's count. Any other code reports error 45, with the code
    // appended to the message.
    switch (SlotEventType.toCode(slotEvent)) {
      case 0:
        stopRendering(0);
        this.controller.onLayoutRendered(this.adBreakContext, 0);
        return;
      case 1:
        this.controller.onRenderingError(new ErrorCodeException2("Custom display error", 44), 10);
        return;
      case 2:
        AdItem item2 = this.adItem;
        // A positive count stops with code 2 and reports the layout rendered. Otherwise only the
        // fallback handler gets a tick with code 2, and neither stopRendering nor the controller
        // is called.
        if (AdItem.isPositive(item2.getCount())) {
          stopRendering(2);
          this.controller.onLayoutRendered(this.adBreakContext, 2);
          return;
        } else {
          this.fallbackHandler.onTick(this.adBreakContext, 2);
          return;
        }
      default:
        this.controller.onRenderingError(
            new ErrorCodeException2(
                SharedHelpers.concatIntAfter(
                    SlotEventType.toCode(slotEvent), "Unrecognized scenario for custom display: "),
                45),
            10);
        return;
    }
  }

  @Override
  public final void onSlotPrepared() {
  }

  @Override
  public final void startRendering() {
    // Survey interstitial items never go through startCustomDisplay, so no tracking session is
    // started for them here.
    if (this.adItem instanceof SurveyInterstitialAd) {
      // With a SurveyKey present, the enter is logged before any listener is claimed. An available
      // listener ends the method with the layout still open.
      if (this.adBreakContext.hasComponent(SurveyKey.class)) {
        this.adBreakListener.logEnter(this.slotKey, this.slotContext, this.adBreakContext);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
          SlotListener listener = (SlotListener) iterator.next();
          if (listener.isAvailable()) {
            setActiveListener(java.util.Optional.of(listener));
            return;
          }
        }
        // No available listener: code 0 logs the termination phase, logs the exit and completes
        // the layout. Other codes log the exit with 1 and report error 45.
        SlotEventType slotEvent = SlotEventType.VIDEO_ERROR;
        setActiveListener(java.util.Optional.empty());
        switch (SlotEventType.toCode(slotEvent)) {
          case 0:
            logPhaseTerminationEvent(0);
            this.adBreakListener.logExit(
                this.slotKey, this.slotContext, this.adBreakContext, 0);
            this.controller.onLayoutRendered(this.adBreakContext, 0);
            return;
          default:
            this.adBreakListener.logExit(
                this.slotKey, this.slotContext, this.adBreakContext, 1);
            this.controller.onRenderingError(
                new ErrorCodeException2(
                    SharedHelpers.concatIntAfter(
                        SlotEventType.toCode(slotEvent),
                        "Unrecognized scenario for survey interstitial: "),
                    45),
                10);
            return;
        }
      }
      // Without a SurveyKey, the enter, the termination phase and the exit are logged back to back
      // with code 0 and the layout completes at once. stopRendering is not called, so no listener
      // or tracking cleanup runs.
      this.adBreakListener.logEnter(this.slotKey, this.slotContext, this.adBreakContext);
      logPhaseTerminationEvent(0);
      this.adBreakListener.logExit(this.slotKey, this.slotContext, this.adBreakContext, 0);
      this.controller.onLayoutRendered(this.adBreakContext, 0);
      return;
    }
    if (this.isCustomDisplay) {
      startCustomDisplay();
      return;
    }
    CachedEntityStore clientSettingsHolder = this.config;
    PlayerResponse playerResponse = this.adMetadata;
    // Only an eligible layout needs the player interrupt. If it is already held, the display
    // starts now. Otherwise this renderer is handed to acquireInterrupt along with the slot's cue
    // source, and nothing starts in this call.
    if (AdFeatureFlags.isLayoutEligible(
        clientSettingsHolder,
        playerResponse.getDurationInfo(),
        playerResponse.getPlaybackInfo(),
        this.isPreRoll,
        this.isMidRoll,
        this.isPostRoll,
        false)) {
      try {
        FeatureFlags player = this.playerBridge;
        if (player.isInterruptAcquired()) {
          startCustomDisplay();
          return;
        } else {
          player.acquireInterrupt(
              (CueSource)
                  this.slotContext.getValue(CueSourceKey.class),
              this);
          return;
        }
      } catch (EnterLayoutException error) {
        // Converts the interrupt failure into an ErrorCodeException2 that keeps the original
        // message and error code, reported with 10.
        this.controller.onRenderingError(new ErrorCodeException2(error.getMessage(), error.errorCode), 10);
        return;
      }
    } else {
      startCustomDisplay();
    }
  }

  @Override
  public final void onAdBreakReleased() {
  }

  // Logs a termination phase event only when rendering events are enabled and the code maps to a
  // phase other than UNSPECIFIED. The event logger is fetched from its provider on each call.
  public final void logPhaseTerminationEvent(int i) {
    if (AdFeatureFlags.isRenderingEventsEnabled(this.config)) {
      AdPhase phaseFor = PhaseEventHelper.phaseFor(i);
      if (phaseFor != AdPhase.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED) {
        String str = this.slotId;
        PlayerResponse playerResponse = this.adMetadata;
        AdItem adItem = this.adItem;
        ReportInfo createWithId = ReportInfo.createWithId(str, playerResponse, adItem.identifier);
        AdsClientEventLogger adsClientEventLogger = (AdsClientEventLogger) this.eventLoggerProvider.get();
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
    }
  }

  // Cleanup runs in a fixed order: termination phase, tracking start for completed survey or
  // video-end items, timestamp update, listener release, tracking stop, coordinator notice, exit
  // log, then interrupt release.
  @Override
  public final void stopRendering(int code) {
    AdItem item;
    boolean z;
    AdSlotCoordinator adSlotCoordinator;
    logPhaseTerminationEvent(code);
    int i = 0;
    // Only a code 0 stop of a SurveyAd or AdVideoEnd starts tracking. That happens just before
    // stopTracking below.
    if (code == 0) {
      item = this.adItem;
      if ((item instanceof SurveyAd) || (item instanceof AdVideoEnd)) {
        z = true;
      } else {
        z = false;
      }
      if (z) {
        this.trackingSession.startTracking();
      }
    }
    // Codes 4 and 1 skip the timestamp update. For example, code 2 gives i = 0, so updateTimestamp
    // runs, while code 4 gives i = 1 and it does not.
    i = (code == 4 || code == 1) ? 1 : 0;
    SharedStateHolder sharedStateHolder = this.slotEventSink;
    if (i == 0) {
      sharedStateHolder.updateTimestamp(this.adItem);
    }
    SlotListener listener = this.activeListener;
    if (listener != null) {
      listener.release();
      this.activeListener = null;
    }
    this.trackingSession.stopTracking();
    if (!(this.adItem instanceof AdVideoEnd) && (adSlotCoordinator = this.adTracker) != null) {
      adSlotCoordinator.notifyVideoEnded();
    }
    this.adBreakListener.logExit(this.slotKey, this.slotContext, this.adBreakContext, code);
    // Mirrors the condition under which startRendering acquired the interrupt, so the interrupt is
    // released only for layouts that asked for it. Only a code 0 stop then plays the next segment,
    // and a failure there is logged rather than thrown.
    if (!this.isCustomDisplay) {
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
        this.playerBridge.releaseInterrupt();
        if (code == 0) {
          try {
            AdSegmentManager.playNext((CueSource) this.slotContext.getValue(CueSourceKey.class));
          } catch (EnterLayoutException error) {
            AdFeatureFlags.logError(this.slotContext, error.toString());
          }
        }
      }
    }
  }

  @Override
  public final void onCustomDisplayReady() {
    // Entry point used once the display can start, for example after the interrupt is granted; it
    // runs the same start sequence as the direct path.
    startCustomDisplay();
  }

  @Override
  public final AdOpportunity getAdBreakContext() {
    return this.adBreakContext;
  }

  // An empty Optional clears the field to null. The previously active listener is overwritten
  // without being released.
  public final void setActiveListener(java.util.Optional optional) {
    SlotListener listener = (SlotListener) optional.orElse(null);
    this.activeListener = listener;
  }

  @Override
  public final void onMediaLoaded() {
  }

  @Override
  public final void completeInterstitialForMedia() {
  }

  @Override
  public final void reportMediaError() {
  }
}
