/*
 * Decides whether a player response qualifies for client-side ad scheduling, and schedules a
 * player-bytes ad layout through an AdPlaybackScheduler. The predicate methods read the response's
 * ad layouts, timeline entries, flags and extras, and isPreRollAllowed combines the feature gate
 * with the break position. scheduleLayout takes the identifier of the first usable payload among
 * the opportunities, builds a PlaybackTiming from the slot's time-range trigger, hands payload
 * wrappers to the scheduler and logs rendering phase events when that flag is on. Once the
 * ReportInfo is built, every exit path, normal or thrown, calls notifyScheduleResult exactly once,
 * so a deferral completer attached to the slot is resolved or failed. The static block sets
 * playerBytesFilter, the one matcher shared by the layout checks.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.text.TextUtils;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AdSchedulingHelper {
  /**
   * Matches layouts of SLOT_TYPE_PLAYER_BYTES; isAdEligible and isLayoutMediaType use it to look
   * for such a layout among the response's ad layouts.
   */
  private static final Matcher playerBytesFilter;
  /**
   * Always 0. SlotListSupplier reads it only to force this class to initialize.
   */
  public static final int BASE_VALUE;

  /**
   * An excluded response is never eligible. A response that is not excluded is eligible when it
   * has a player-bytes layout. Without one, it is eligible only if it has a non-empty timeline and
   * no entry has bit value 2 set in its flags. Example: not excluded, no player-bytes layout,
   * entry flags 1 and 3; 3 & 2 is nonzero, so the result is false.
   */
  public static boolean isAdEligible(PlayerResponse comment) {
    boolean excluded = comment.isExcluded();
    boolean result = false;
    if (!excluded) {
      if (!SlotLayouts.findMatching(comment.getAdLayouts(), playerBytesFilter).isPresent()) {
        TimelineEntry timelineEntries = comment.getTimelineEntries();
        // A missing or empty timeline counts as not eligible here, unlike a response that has a
        // player-bytes layout.
        if (timelineEntries == null || timelineEntries.entries.size() == 0) {
          return result;
        }
        Iterator it = timelineEntries.entries.iterator();
        while (it.hasNext()) {
          if ((((EntryFlags) it.next()).flags & 2) != 0) {
            return result;
          }
        }
      }
      result = true;
    }
    return result;
  }

  /**
   * True only when a player-bytes layout exists, its account's extension set carries
   * SETTINGS_EXTENSION, and that extension's image source has layout type LAYOUT_TYPE_MEDIA. A
   * null account, extension set or image source falls back to a default instance. An unknown
   * layout number becomes LAYOUT_TYPE_UNSPECIFIED. Both give false.
   */
  public static boolean isLayoutMediaType(PlayerResponse comment) {
    Optional optional = SlotLayouts.findMatching(comment.getAdLayouts(), AdSchedulingHelper.playerBytesFilter);
    boolean empty = optional.isEmpty();
    boolean eligible = false;
    if (!empty) {
      SessionState ss = (SessionState) optional.get();
      AccountRef account = ss.account;
      GeneratedMessageLite.ExtendableMessage set = (account == null ? AccountRef.DEFAULT_INSTANCE : account).extensions;
      if (set == null) {
        set = ExtensionContainer.DEFAULT_INSTANCE;
      }
      // checkIsLite and verifyExtensionContainingType confirm that the extension belongs to this
      // message type before hasField is called.
      GeneratedMessageLite.GeneratedExtension ei = ExtensionAccess.checkIsLite(ExtensionHolderB.SETTINGS_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(set, ei);
      if (ExtensionAccess.hasField(set, ei)) {
        // Reads the same account and extension again with the same null fallbacks, so the values
        // agree with the hasField check above.
        AccountRef account2 = ss.account;
        GeneratedMessageLite.ExtendableMessage set2 = (account2 == null ? AccountRef.DEFAULT_INSTANCE : account2).extensions;
        if (set2 == null) {
          set2 = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension ei2 = ExtensionAccess.checkIsLite(ExtensionHolderB.SETTINGS_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(set2, ei2);
        // getField returns the stored form. Null means the field is unset and the extension
        // default is used; otherwise fromFieldSetType converts it to the message type.
        Object contains = ExtensionAccess.getField(set2, ei2);
        LayoutInfo imageSource =
            ((MessageHolderD) (contains == null ? ei2.getDefaultValue() : ExtensionAccess.fromFieldSetType(ei2, contains))).imageSource;
        LayoutType layoutType =
            LayoutType.forNumber((imageSource == null ? LayoutInfo.DEFAULT_INSTANCE : imageSource).layoutTypeValue);
        if ((layoutType == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : layoutType) == LayoutType.LAYOUT_TYPE_MEDIA) {
          eligible = true;
        }
      }
    }
    return eligible;
  }

  /**
   * The trigger is compared by calling equals on the constant, so a null trigger gives false
   * rather than an exception.
   */
  public static boolean isPreRollAllowed(CachedEntityStore flowConfig, AdBreakPosition trigger, PlayerResponse comment) {
    return isCisaEnabled(flowConfig, comment) && AdBreakPosition.PRE_ROLL.equals(trigger);
  }

  /**
   * Requires the CISA feature flag, no ad block on the response, and a non-premium response. All
   * three must hold.
   */
  public static boolean isCisaEnabled(CachedEntityStore flowConfig, PlayerResponse comment) {
    return AdFeatureFlags.isCisaActive(flowConfig) && !comment.hasAdBlock() && !comment.isPremium();
  }

  /**
   * The PREROLL_SHOWN key in the extras is enough on its own. Otherwise the ShownFlags parsed from
   * the extras response decide through their fast field, and a null parse gives false.
   */
  public static boolean hasPrerollShown(PlayerResponse comment) {
    if (!comment.getExtras().contains("PREROLL_SHOWN")) {
      ShownFlags shownPayloads = ExtrasStore.extractResponse(comment.getExtras().response);
      if (shownPayloads == null || !shownPayloads.fast) {
        return false;
      }
    }
    return true;
  }

  /**
   * Throws ErrorCodeException2 with code 52 when no ad CPN is found, with code 46 when the
   * scheduler reports failure, and wrapping the cause when the scheduler throws a
   * RuntimeException. nullChecked and reportInfo are used only for logging and notification.
   */
  public static void scheduleLayout(AdPlaybackScheduler scheduler, AdSlot slot, String contentVideoId,
      PlayerResponse clientSignalsQueryStore, long startMs, List opportunities, boolean clearCurrent,
      AdBreakPosition trigger, AdsClientEventLogger loggingHelpers, CachedEntityStore flowConfig)
      throws ErrorCodeException2 {
    boolean renderingEventsLoggingEnabled = AdFeatureFlags.isRenderingEventsEnabled(flowConfig);
    // The first list element, which may be null, is passed to every log call as the opportunity.
    AdOpportunity nullChecked = opportunities.isEmpty() ? null : (AdOpportunity) opportunities.get(0);
    String adCpn;
    // The ad CPN is the identifier of the first non-null opportunity with a PayloadKey component
    // or an alternate or legacy payload. Example: [null, legacy payload "x", PayloadKey payload
    // "y"] gives "x". It stays null when no opportunity matches.
    Iterator iterator = opportunities.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        adCpn = null;
        break;
      }
      AdOpportunity opp = (AdOpportunity) iterator.next();
      if (opp == null) continue;
      if (opp.hasComponent(PayloadKey.class)) {
        PayloadModel playbackModel = (PayloadModel) opp.getComponent(PayloadKey.class);
        adCpn = playbackModel.identifier;
        break;
      } else {
        AbstractPlaybackModel playbackModel = findSlotPayload(opp);
        if (playbackModel != null) {
          adCpn = playbackModel.identifier;
          break;
        }
      }
    }

    // emptyIfNull gives the report an empty CPN instead of null.
    ReportInfo reportInfo = ReportInfo.create(contentVideoId, clientSignalsQueryStore, StringUtil.emptyIfNull(adCpn));
    OperationResult result = null;
    ImmutableList.Builder playbackModelWrappers;
    PlaybackTiming build;
    try {
      playbackModelWrappers = ImmutableList.builderWithExpectedSize(4);
      // Builds one wrapper per usable opportunity, in list order. PayloadKey payloads carry their
      // ad info, alternate or legacy payloads carry only the identifier with null ad info, and
      // opportunities with neither are skipped.
      for (AdOpportunity opp : (List<AdOpportunity>) opportunities) {
        if (opp == null) continue;
        if (opp.hasComponent(PayloadKey.class)) {
          AbstractPlaybackModel playbackModel = (PayloadModel) opp.getComponent(PayloadKey.class);
          playbackModelWrappers.add(new PlayerResponseModelWrapper(playbackModel.getAdInfo(), playbackModel.identifier));
          continue;
        }
        AbstractPlaybackModel playbackModel = findSlotPayload(opp);
        if (playbackModel != null) {
          playbackModelWrappers.add(new PlayerResponseModelWrapper(null, playbackModel.identifier));
        }
      }
      // isEmpty covers both null and "". The failure result is stored before the throw, so the
      // catch below passes its error message to notifyScheduleResult.
      if (TextUtils.isEmpty(adCpn)) {
        GeneratedMessageLite.Builder errorProtoBuilder = ErrorProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(errorProtoBuilder);
        ErrorProto errorProto = (ErrorProto) BuilderAccess.instance(errorProtoBuilder);
        errorProto.errorCode = UiHelpers.encodePlaybackState(104);
        errorProto.bitField |= 1;
        BuilderAccess.copyOnWrite(errorProtoBuilder);
        ErrorProto errorProto2 = (ErrorProto) BuilderAccess.instance(errorProtoBuilder);
        errorProto2.bitField |= 2;
        errorProto2.message = "AdCpn is null or empty for CISA scheduling";
        result = OperationResults.failure((ErrorProto) errorProtoBuilder.build());
        throw new ErrorCodeException2("AdCpn is null or empty for CISA scheduling", 52);
      }
      // The range end comes from the first TimeRangeTrigger in the slot: its start when the slot
      // is engagement-panel eligible, otherwise its end. Example: startMs 5000 with range 10000 to
      // 40000, not eligible, gives 5000 to 40000. With no such trigger, the end equals startMs.
      Iterator it2 = slot.triggers.listIterator(0);
      long exclusiveUpperBound;
      while (true) {
        if (!it2.hasNext()) {
          exclusiveUpperBound = startMs;
          break;
        }
        TriggerInfo next = (TriggerInfo) it2.next();
        if (next instanceof TimeRangeTrigger) {
          TimeRangeTrigger trigger2 = (TimeRangeTrigger) next;
          exclusiveUpperBound = EngagementPanelUtils.isEngagementPanelEligible(slot, flowConfig)
              ? trigger2.range.start
              : trigger2.range.end;
          break;
        }
      }
      // Each builder mutation is preceded by copyOnWrite. bitField bits mark which fields are set:
      // bit 1 is start and bit 2 is end in TimeRangeProto, and bit 2 is range and bit 1 is
      // timestampMicros in PlaybackTimingProto.
      GeneratedMessageLite.Builder playbackTimingProtoBuilder = PlaybackTimingProto.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.Builder timeRangeBuilder = TimeRangeProto.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(timeRangeBuilder);
      TimeRangeProto timeRangeProto = (TimeRangeProto) BuilderAccess.instance(timeRangeBuilder);
      timeRangeProto.bitField |= 1;
      timeRangeProto.start = startMs;
      BuilderAccess.copyOnWrite(timeRangeBuilder);
      TimeRangeProto timeRangeProto2 = (TimeRangeProto) BuilderAccess.instance(timeRangeBuilder);
      timeRangeProto2.bitField |= 2;
      timeRangeProto2.end = exclusiveUpperBound;
      BuilderAccess.copyOnWrite(playbackTimingProtoBuilder);
      PlaybackTimingProto playbackTimingProto = (PlaybackTimingProto) BuilderAccess.instance(playbackTimingProtoBuilder);
      TimeRangeProto builtRange = (TimeRangeProto) timeRangeBuilder.build();
      // getClass serves as a null check; a null built range throws NullPointerException here.
      builtRange.getClass();
      playbackTimingProto.range = builtRange;
      playbackTimingProto.bitField |= 2;
      BuilderAccess.copyOnWrite(playbackTimingProtoBuilder);
      PlaybackTimingProto playbackTimingProto2 = (PlaybackTimingProto) BuilderAccess.instance(playbackTimingProtoBuilder);
      playbackTimingProto2.bitField |= 1;
      playbackTimingProto2.timestampMicros = 0L;
      PlaybackTimingProto builtTiming = (PlaybackTimingProto) playbackTimingProtoBuilder.build();
      build = new PlaybackTiming(builtTiming, clearCurrent);
      // READY_TO_SCHEDULE is logged only after the timing has been built and the CPN check has
      // passed.
      if (renderingEventsLoggingEnabled) {
        SchedulingEventLogger.logPhase(loggingHelpers, slot, reportInfo,
            RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS,
            PhaseEvent.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_READY_TO_SCHEDULE, nullChecked);
      }
    } catch (Throwable t) {
      // result is non-null here only on the empty-CPN path; any other failure notifies with null,
      // which shows up as an "unknown" error.
      notifyScheduleResult(slot, result, loggingHelpers, flowConfig, nullChecked, reportInfo);
      throw t;
    }

    OperationResult scheduleResult;
    RuntimeException queuingFailure = null;
    try {
      try {
        // A RuntimeException from the scheduler becomes a failure result carrying its message, and
        // the exception is kept so it can be rethrown below. Other throwables reach the outer
        // catch, which notifies with a null result.
        scheduleResult = scheduler.scheduleWithRollType(playbackModelWrappers.build(), build, contentVideoId, trigger);
      } catch (RuntimeException e) {
        queuingFailure = e;
        GeneratedMessageLite.Builder errorProtoBuilder = ErrorProto.DEFAULT_INSTANCE.newBuilderForType();
        String message = "Unexpected exception during queuing: " + e.getMessage();
        BuilderAccess.copyOnWrite(errorProtoBuilder);
        ErrorProto errorProto = (ErrorProto) BuilderAccess.instance(errorProtoBuilder);
        errorProto.bitField |= 2;
        errorProto.message = message;
        scheduleResult = OperationResults.failure((ErrorProto) errorProtoBuilder.build());
      }
    } catch (Throwable t) {
      notifyScheduleResult(slot, null, loggingHelpers, flowConfig, nullChecked, reportInfo);
      throw t;
    }

    try {
      // Rethrown inside this try so the catch below still notifies with the failure result built
      // from the exception.
      if (queuingFailure != null) {
        throw new ErrorCodeException2("Unexpected exception during queuing: " + queuingFailure.getMessage(),
            queuingFailure);
      }
      if (!scheduleResult.success) {
        if (renderingEventsLoggingEnabled) {
          Object error = scheduleResult.error;
          int statusCode;
          // A present error's code is mapped, and a mapped 0 is raised to 1, so a failure with an
          // error never logs status 0. A failure without an error logs 0.
          if (error != null) {
            statusCode = UiHelpers.mapPlaybackState(((ErrorProto) error).errorCode);
            if (statusCode == 0) {
              statusCode = 1;
            }
          } else {
            statusCode = 0;
          }
          SchedulingEventLogger.logPhaseWithCode(loggingHelpers, slot, reportInfo,
              RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS,
              PhaseEvent.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_FAILED, nullChecked, statusCode);
        }
        throw new ErrorCodeException2("Failed to schedule layout with unified scheduling api", 46);
      }
      if (renderingEventsLoggingEnabled) {
        SchedulingEventLogger.logPhase(loggingHelpers, slot, reportInfo,
            RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS,
            PhaseEvent.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_SUCCESS, nullChecked);
      }
    } catch (Throwable t) {
      notifyScheduleResult(slot, scheduleResult, loggingHelpers, flowConfig, nullChecked, reportInfo);
      throw t;
    }
    // Success path: the deferral completer, if any, is resolved with null.
    notifyScheduleResult(slot, scheduleResult, loggingHelpers, flowConfig, nullChecked, reportInfo);
  }

  /**
   * Prefers the AltPayloadKey component over the LegacyPayloadKey component and returns null when
   * the opportunity has neither.
   */
  private static AdPayload findSlotPayload(AdOpportunity opportunity) {
    AdPayload resolved;
    if (opportunity.hasComponent(AltPayloadKey.class)) {
      resolved = (AdPayload) opportunity.getComponent(AltPayloadKey.class);
    } else if (opportunity.hasComponent(LegacyPayloadKey.class)) {
      resolved = (AdPayload) opportunity.getComponent(LegacyPayloadKey.class);
    } else {
      resolved = null;
    }
    return resolved;
  }

  /**
   * Does nothing unless the slot has a non-null completer under PlaybackDeferralKey. Success
   * completes it with null. Any other case, including a null result, fails it with an
   * IllegalStateException whose message ends in the error's message or "unknown". When rendering
   * events are enabled, it then logs the deferral completion phase.
   */
  private static void notifyScheduleResult(AdSlot slot, OperationResult result, AdsClientEventLogger loggingHelpers,
      CachedEntityStore flowConfig, AdOpportunity opb, ReportInfo reportInfo) {
    if (!slot.hasComponent(PlaybackDeferralKey.class)) {
      return;
    }
    CallbackToFutureAdapter.Completer deferralHandle = (CallbackToFutureAdapter.Completer) slot.get(PlaybackDeferralKey.class);
    if (deferralHandle == null) {
      return;
    }
    boolean succeeded = result != null && result.success;
    Object failedError = null;
    if (succeeded) {
      deferralHandle.set(null);
    } else {
      Object error = result != null ? result.error : null;
      // String.valueOf turns a null error message into the text "null".
      String errorMessage = String.valueOf(error != null ? ((ErrorProto) error).message : "unknown");
      deferralHandle.setException(new IllegalStateException("Ad scheduling failed: ".concat(errorMessage)));
    }
    if (AdFeatureFlags.isRenderingEventsEnabled(flowConfig)) {
      PhaseEvent phaseEvent;
      if (succeeded) {
        phaseEvent = PhaseEvent.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_PLAYBACK_DEFERRAL_HANDLE_COMPLETED_WITH_SUCCESS;
      } else {
        phaseEvent = PhaseEvent.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_PLAYBACK_DEFERRAL_HANDLE_COMPLETED_WITH_SCHEDULING_FAILURE;
      }
      // failedError is set only for a failed non-null result, so success and a null result both
      // log status 0.
      if (!succeeded && result != null) {
        failedError = result.error;
      }
      int playbackState;
      if (failedError != null) {
        playbackState = UiHelpers.mapPlaybackState(((ErrorProto) failedError).errorCode);
        if (playbackState == 0) {
          playbackState = 1;
        }
      } else {
        playbackState = 0;
      }
      SchedulingEventLogger.logPhaseWithCode(loggingHelpers, slot, reportInfo,
          RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS, phaseEvent, opb, playbackState);
    }
  }

  static {
    BASE_VALUE = 0;
    // Runs once at class initialization, which is what reading BASE_VALUE from elsewhere triggers.
    playerBytesFilter = Matcher.of(SlotType.SLOT_TYPE_PLAYER_BYTES);
  }
}
