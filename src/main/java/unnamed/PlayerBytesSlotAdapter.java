/*
 * Runs a player-bytes ad slot. Entry takes one of three paths. It acquires a video interrupt from
 * the scheduler, or parks a close-confirmation in the interstitial queue, or reports the slot as
 * entered at once. Exit reports the exit and may release the interrupt. The started and exited
 * flags tie entry to the later callbacks start, cancel, resumeOrPlay and onPendingResolved. These
 * report entry, release the interrupt or cancel the slot, depending on whether exit came first.
 * canEnterSlot combines several checks: suppression, skipAds, roll eligibility, a force-play
 * extra, and whether the ad is already queued in the playback timeline.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Slot adapter for slots of type {@code SLOT_TYPE_PLAYER_BYTES}.
 */
@SlotAdapterSpec(
    slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
    requiredMetadata = {
      RollTypeKey.class,
      CueSourceKey.class,
      PlayerResponseKey.class,
      ContentIdKey.class
    })
public class PlayerBytesSlotAdapter implements SlotAdapter, SlotPlaybackListener {

  private final SlotStateMachine fetcher;
  protected final AdSlot slot;
  private final AdLogger slotCallback;
  private final CachedEntityStore playbackState;

  private final CueSource timeline;
  private final AdBreakPosition slotType;
  private final PingTriggerRegistry slotQueue;
  private final EventBus eventBus;
  private final VideoInterruptHolder scheduler;
  // Fixed at construction from isPreRollAllowed. When true, canEnterSlot always returns false and
  // exit2 never releases an interrupt.
  private final boolean skipAds;
  // The single pending close-confirmation this adapter waits on. onPendingResolved ignores any
  // other instance.
  private CloseConfirmationHost pendingListener;
  // True while entry is in progress: set in enter2 and cleared by the immediate-entry path,
  // resumeOrPlay, cancel or onPendingResolved. exit2 reads it to choose its path.
  private boolean started;
  // Set when exit2 runs during entry. resumeOrPlay then releases the interrupt, and
  // onPendingResolved reports nothing.
  private boolean exited;

  private final Context context;
  private final PlaybackComponents playerProvider;

  private final PlayerResponse playerResponse;

  private final Executor executor;

  private final Provider adConfig;
  private final Provider adapterProvider;

  // True only when skipAds is true and the experiment flag is on. It enables the pending
  // close-confirmation path in enter2.
  private final boolean useNewFlow;

  public PlayerBytesSlotAdapter(
      AdLogger slotCallback,
      CachedEntityStore config,
      VideoInterruptHolder scheduler,
      SlotStateMachine fetcher,
      AdSlot slot,
      EventBus eventBus,
      Executor executor,
      PingTriggerRegistry adRequestQueue,
      Provider adConfig,
      Context context,
      PlaybackComponents playerProvider,
      Provider adapterProvider,
      ExperimentFlags config2) {

    this.slotCallback = slotCallback;
    this.playbackState = config;
    this.scheduler = scheduler;
    this.fetcher = fetcher;
    this.slot = slot;
    this.timeline = (CueSource) slot.get(CueSourceKey.class);
    this.slotType = (AdBreakPosition) slot.get(RollTypeKey.class);
    this.playerResponse = (PlayerResponse) slot.get(PlayerResponseKey.class);
    this.skipAds = AdSchedulingHelper.isPreRollAllowed(config, slotType, playerResponse);
    this.useNewFlow = skipAds && config2.getBooleanFlagSafe(5, 45878423L, false);
    this.eventBus = eventBus;
    this.executor = executor;
    this.slotQueue = adRequestQueue;
    this.started = false;
    this.exited = false;
    this.adConfig = adConfig;
    this.context = context;
    this.playerProvider = playerProvider;
    this.adapterProvider = adapterProvider;
  }

  // Returns false when the slot is suppressed, when skipAds is set, or when the ad is already
  // queued at the slot's trigger offset. An ineligible roll skips the queued check and returns
  // true.
  private boolean canEnterSlot(SlotEnterRequest slotEnterRequest) {
    AdSlot slotId = this.slot;
    CachedEntityStore playbackState = this.playbackState;
    if (EngagementPanelUtils.isSuppressed(slotId, playbackState)) {
      return false;
    }
    if (skipAds) {
      return false;
    }
    PlayerResponse playerResponse = this.playerResponse;
    AdBreakPosition slotType = this.slotType;
    boolean checkQueued =
        AdFeatureFlags.isRollEligible(
            playbackState,
            playerResponse.hasAdBreaks(),
            playerResponse.isPlayable(),
            slotType.equals(AdBreakPosition.PRE_ROLL),
            slotType.equals(AdBreakPosition.MID_ROLL),
            slotType.equals(AdBreakPosition.POST_ROLL),
            false);
    // A ForcePlayKey extra set to true skips the queued check. The exception is a post-roll while
    // post-roll is enabled, which is still checked.
    if (checkQueued
        && slotEnterRequest.hasExtra(ForcePlayKey.class)
        && (Boolean) slotEnterRequest.getExtra(ForcePlayKey.class)
        && (!slotType.equals(AdBreakPosition.POST_ROLL)
            || !AdFeatureFlags.isPostRollEnabled(playbackState))) {
      checkQueued = false;
    }

    if (checkQueued) {
      Long adWaitMs = null;
      boolean foundTimedTrigger = false;
      List triggerList = slotId.triggers;
      // Only the first TimedTrigger's offset is used; any later triggers are ignored.
      for (int i = 0; i < triggerList.size(); i++) {
        TriggerInfo trigger = (TriggerInfo) triggerList.get(i);
        if (trigger instanceof TimedTrigger) {
          TimedTrigger timedTrigger = (TimedTrigger) trigger;
          adWaitMs = timedTrigger.timing.offsetMillis;
          foundTimedTrigger = true;
          break;
        }
      }

      // With no timed trigger, an enabled post-roll is checked at the cue source's max millis
      // instead.
      if (!foundTimedTrigger
          && slotType.equals(AdBreakPosition.POST_ROLL)
          && AdFeatureFlags.isPostRollEnabled(playbackState)) {
        adWaitMs = this.timeline.getMaxMillis();
      }

      // When no offset was found, the method falls through to returning true.
      if (adWaitMs != null) {
        try {
          // The slot is not entered when the ad is already queued in the playback timeline.
          String contentCpn = (String) slotId.get(ContentIdKey.class);
          CueSource timeline2 = this.timeline;
          long longValue = adWaitMs.longValue();
          Timeline timeline3 = timeline2.getTimeline();
          if (timeline3 == null) {
            throw new EnterLayoutException(
                "Null playback timeline when checking if Ad is queued",
                74);
          }
          TimelineSegment segment = timeline3.getSegment(contentCpn);
          if (segment == null) {
            throw new EnterLayoutException(
                "No Content Segment found for CPN ".concat(String.valueOf(contentCpn)),
                77);
          }
          // The ad counts as queued only when all of these hold: a child node exists at the offset
          // with trackIndex 1, and either this slot id is among the entered layouts or the slot is
          // an enabled mid-roll, and for post-rolls, post-roll is enabled. Segments of any other
          // type fall through to true.
          if (segment instanceof PlaybackSegment) {
            PlaybackSegment childNode = ((PlaybackSegment) segment).getChildNode(longValue);
            if (childNode != null
                && childNode.trackIndex == 1
                && (slotQueue.enteredLayouts.contains(slotId.slotId)
                    || (slotType.equals(AdBreakPosition.MID_ROLL)
                        && AdFeatureFlags.isMidrollEnabled(playbackState)))
                && (!slotType.equals(AdBreakPosition.POST_ROLL)
                    || AdFeatureFlags.isPostRollEnabled(playbackState))) {
              return false;
            }
          }
        } catch (EnterLayoutException e) {
          AdFeatureFlags.logError(slot, e.toString());
        }
      }
    }

    return true;
  }

  @Override
  public void enter2(SlotEnterRequest slotEnterRequest) {
    AdSlot slotId = this.slot;
    // Applies to post-rolls with postRollEnabled on any device whose form factor code is not 3 or
    // 4; for example, code 1 and code 0 both qualify. The adConfig runnable runs first. In
    // fullscreen landscape the method then returns without entering, with started still false and
    // no callback made.
    if (CommonUtils.getConfigOrDefault(this.playbackState).postRollEnabled
        && slotType == AdBreakPosition.POST_ROLL) {
      Context context = this.context;
      int formFactorCode = DisplayUtils.getFormFactorCode(context);
      FormFactor formFactor =
          (formFactorCode == 1 || formFactorCode == 2)
              ? FormFactor.SMALL_FORM_FACTOR
              : (formFactorCode == 3 || formFactorCode == 4)
                  ? FormFactor.LARGE_FORM_FACTOR
                  : FormFactor.UNKNOWN_FORM_FACTOR;
      if (formFactor != FormFactor.LARGE_FORM_FACTOR) {
        ((PlaybackRunnable) adConfig.get()).run();
        if (playerProvider.getDownloadScheduler().getPlayerMode() == PlayerMode.FULLSCREEN
            && SharedHelpers.isLandscape(context)) {
          return;
        }
      }
    }
    // Marks entry as in progress for the acquire and pending paths; the immediate path clears it
    // again.
    started = true;
    if (canEnterSlot(slotEnterRequest)) {
      try {
        // If the acquire fails, the error is reported with the exception's code and the event
        // posts below are skipped.
        this.scheduler.acquireInterrupt(timeline, this);
      } catch (EnterLayoutException e) {
        slotCallback.reportError(
            slotId, new SlotException(e.toString(), e.errorCode), 7);
        return;
      }
    } else if (useNewFlow && !EngagementPanelUtils.isSuppressed(slotId, playbackState)) {
      CloseConfirmationHost pending = new CloseConfirmationHost(this);
      pendingListener = pending;
      AdPlaybackScheduler adPlaybackTriggerApi = (AdPlaybackScheduler) adapterProvider.get();
      String contentCpn = (String) slotId.get(ContentIdKey.class);
      queue: {
        // The pending confirmation joins the first interstitial state that is canceled but not
        // loaded, under that state's queue lock. If no state qualifies, proceed runs at once.
        for (InterstitialState pendingView :
            (List<InterstitialState>) adPlaybackTriggerApi.cueManager.getStatesFor(contentCpn)) {
          synchronized (pendingView.queuedInterstitials) {
            if (pendingView.canceled && !pendingView.loaded) {
              pendingView.queuedInterstitials.add(pending);
              break queue;
            }
          }
        }
        pending.proceed();
      }
    } else {
      // Entry is reported right away, so started goes back to false.
      started = false;
      slotCallback.onSlotEntered(slotId);
    }
    // Non-pre-roll slots post an AdClickInfo on every path that gets past the early returns,
    // including when a pending wait was just started.
    if (!slotType.equals(AdBreakPosition.PRE_ROLL)) {
      eventBus.post(new AdClickInfo(0));
    }
    // canEnterSlot is evaluated a second time here, repeating its timeline lookups and any error
    // logging.
    if (canEnterSlot(slotEnterRequest)) {
      eventBus.post(new AdSkipInfo(0));
    }
  }

  @Override
  public void exit2() {
    eventBus.post(new AdBreakInfo(0));
    // If entry is still in progress, exited is set so the later callbacks release the interrupt or
    // stay silent. Otherwise the interrupt is released now, unless skipAds is set.
    if (started) {
      exited = true;
      slotCallback.onSlotExited(slot);
    } else {
      exited = false;
      slotCallback.onSlotExited(slot);
      if (!skipAds) {
        scheduler.releaseInterrupt();
      }
    }
  }

  @Override
  public final void start() {
    // Pre-rolls finish entry synchronously; other rolls hand a wrapped DeferredAction3 to the
    // executor.
    if (slotType.equals(AdBreakPosition.PRE_ROLL)) {
      resumeOrPlay();
    } else {
      executor.execute(RunnableWrapper.wrap(new DeferredAction3(this, 12)));
    }
  }

  @Override
  public final void onPause() {}

  @Override
  public final void onResume() {}

  @Override
  public final void cancel() {
    // Clearing started before cancelSlot means a later exit2 takes the release path.
    started = false;
    fetcher.cancelSlot(slot);
  }

  // Completes entry. It posts an impression event and reports the slot as entered, or, if exit2
  // already ran during entry, releases the interrupt instead.
  public final void resumeOrPlay() {
    started = false;

    if (exited == true) {
      scheduler.releaseInterrupt();
    } else {
      eventBus.post(new AdImpressionInfo(0));
      slotCallback.onSlotEntered(slot);
    }
  }

  public final void onPendingResolved(CloseConfirmationHost pendingView, boolean didPlay) {
    // Stale confirmations are ignored by identity check. Once exited, a slot neither reports entry
    // nor is cancelled.
    if (pendingListener == pendingView) {
      pendingListener = null;
      started = false;
      if (!exited) {
        if (didPlay) {
          slotCallback.onSlotEntered(slot);
        } else {
          fetcher.cancelSlot(slot);
        }
      }
    }
  }
}
