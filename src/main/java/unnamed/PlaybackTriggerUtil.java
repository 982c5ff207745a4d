/*
 * Static helpers for ad playback. They turn server trigger configuration messages into client
 * trigger objects, decide whether factory classes annotated with FactoryKey fit an ad slot or
 * opportunity, and build and update the immutable AdState kept in an AdStateHolder.
 * applyPlaybackConfig builds a new AdState from scratch, while setFullscreen, enableAutoplay and
 * updateSeekTiming copy the current state through toBuilder, change some fields and write the
 * result back. Trigger creation reports bad input as TimelineException, thrown unchecked through
 * sneakyThrow. A tone-mapping check for media formats and a bridge from Guava futures to Task
 * objects complete the set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

import androidx.media3.common.ColorInfo;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Instances hold no state, and every helper is static, so callers don't need an instance to use
 * them.
 */
public final class PlaybackTriggerUtil {

  public PlaybackTriggerUtil(
      Provider surveyUtil,
      Provider adNotifier,
      Provider timelineCoordinator,
      AdFeatureFlags adFeatureFlags) {
    // getClass() is called only so that a null argument throws NullPointerException at
    // construction; none of the four values is stored.
    surveyUtil.getClass();
    adNotifier.getClass();
    timelineCoordinator.getClass();
    adFeatureFlags.getClass();
  }

  /// converts a ListenableFuture to a JobResult
  public static Task fromListenableFuture(ListenableFuture future) {
    // The helper is built from the notifier's delegate, and the same notifier is handed to the
    // callback. The returned Task is the helper's result, so it is the callback that must later
    // complete it.
    OfflineNotifier notifier = new OfflineNotifier();
    SharedHelper helper = new SharedHelper((OfflineNotifier) notifier.delegate);

    ResultCallback callback = new ResultCallback(helper, future, notifier);
    // With directExecutor the callback runs on whichever thread completes the future, or at once
    // on this thread if the future is already done.
    Futures.addCallback(future, callback, MoreExecutors.directExecutor());
    return (Task) helper.result;
  }

  /**
   * Returns true iff the conditions required for tone mapping are met: the format has an HDR color
   * transfer and the BT.2020 color standard.
   */
  public static boolean shouldApplyToneMapping(MediaFormat mediaFormat) {
    // On releases below Android S (API 31), the colour keys are not read at all and the method
    // returns false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      int colorTransfer;
      int colorStandard;
      try {
        // Both reads pass 0 as the default for a missing key, so an absent transfer or standard
        // leads to the zero check below rather than to an exception.
        colorTransfer = mediaFormat.getInteger(MediaFormat.KEY_COLOR_TRANSFER, 0);
        colorStandard = mediaFormat.getInteger(MediaFormat.KEY_COLOR_STANDARD, 0);
      } catch (NullPointerException npe) {
        // Prefix the warning with the first app frame found on the stack.
        String caller = "(unknown)";
        // Walks the current stack and uses the first frame that is in a com.google.android. class
        // other than AppLog.CLASS_NAME as the warning's prefix. If no frame matches, the prefix
        // stays "(unknown)".
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
          String className = element.getClassName();
          if (!className.equals(AppLog.CLASS_NAME) && className.startsWith("com.google.android.")) {
            // substring(19) removes the 19-character "com.google.android." prefix, leaving
            // something like "foo.Bar.method:42".
            caller = className.substring(19) + "." + element.getMethodName() + ":" + element.getLineNumber();
            break;
          }
        }
        // The warning carries no throwable, and the method then reports that no tone mapping
        // applies.
        Log.w(AppLog.TAG, caller.concat(" Color Transfer or Color standard null. Tone mapping not applied."), null);
        return false;
      }

      // Zero is the default supplied above, so a format that lacks either key never reaches the
      // ColorInfo check.
      if (colorStandard != 0 && colorTransfer != 0) {
        // Only the colour transfer is filled in; every other ColorInfo field is -1 or null.
        ColorInfo colorInfo = new ColorInfo(-1, -1, colorTransfer, null, -1, -1);

        // Both parts must hold: the ColorInfo test on the transfer and a standard equal to
        // BT.2020.
        return ColorInfo.i(colorInfo) && colorStandard == MediaFormat.COLOR_STANDARD_BT2020;
      }
    }
    return false;
  }

  // Fails for a server trigger type that has no client trigger.
  private static TriggerInfo unsupportedTrigger(int i) {
    // Never returns normally. The message is the trigger name for index i (1 to 53) with a fixed
    // prefix, and any index outside that range gives the name "null". The declared return type
    // only lets the default branch write "return".
    throw sneakyThrow(new TimelineException(SharedHelpers.concatWithPrefix(
        i == 1 ? "BEFORE_CONTENT_VIDEO_ID_STARTED_TRIGGER" :
        i == 2 ? "CLOSE_REQUESTED_TRIGGER" :
        i == 3 ? "CONTENT_VIDEO_ID_ENDED_TRIGGER" :
        i == 4 ? "LAYOUT_EXITED_FOR_REASON_TRIGGER" :
        i == 5 ? "LAYOUT_ID_ENTERED_TRIGGER" :
        i == 6 ? "LAYOUT_ID_EXITED_TRIGGER" :
        i == 7 ? "MEDIA_RESUMED_TRIGGER" :
        i == 8 ? "MEDIA_TIME_RANGE_TRIGGER" :
        i == 9 ? "ON_DIFFERENT_LAYOUT_ID_ENTERED_TRIGGER" :
        i == 10 ? "ON_ENGAGEMENT_PANEL_CLOSE_REQUESTED_TRIGGER" :
        i == 11 ? "ON_ENGAGEMENT_PANEL_AUTO_CLOSE_TRIGGER" :
        i == 12 ? "ON_NEXT_SLOT_ENTER_REQUESTED_TRIGGER" :
        i == 13 ? "ON_LAYOUT_SELF_EXIT_REQUESTED_TRIGGER" :
        i == 14 ? "ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID_TRIGGER" :
        i == 15 ? "ON_PLAYBACK_WITH_CONTENT_VIDEO_ID_TRIGGER" :
        i == 16 ? "ON_PAGE_ENTERED_TRIGGER" :
        i == 17 ? "ON_PAGE_EXITED_TRIGGER" :
        i == 18 ? "ON_PLAYBACK_DESTROYED_TRIGGER" :
        i == 19 ? "ON_SLOT_CANCELLATION_REQUESTED_TRIGGER" :
        i == 20 ? "REEL_ITEM_SEQUENCE_ABANDONED_TRIGGER" :
        i == 21 ? "SEQUENCE_ITEM_IN_PLAYER_SPACE_AVAILABLE_TRIGGER" :
        i == 22 ? "SEQUENCE_ITEM_IN_PLAYER_SPACE_AVAILABLE_AND_LAYOUT_SCHEDULED_TRIGGER" :
        i == 23 ? "SEQUENCE_ITEM_IN_PLAYER_SPACE_UNAVAILABLE_TRIGGER" :
        i == 24 ? "SKIP_REQUESTED_TRIGGER" :
        i == 25 ? "SLOT_ID_EXITED_TRIGGER" :
        i == 26 ? "SLOT_ID_ENTERED_TRIGGER" :
        i == 27 ? "SLOT_ID_SCHEDULED_TRIGGER" :
        i == 28 ? "SURVEY_DISMISSED_TRIGGER" :
        i == 29 ? "SURVEY_SUBMITTED_TRIGGER" :
        i == 30 ? "TIME_RELATIVE_TO_LAYOUT_ENTER_TRIGGER" :
        i == 31 ? "DURATION_AFTER_MEDIA_PAUSED_AND_STANDARD_PLAYER_TRIGGER" :
        i == 32 ? "DURATION_AFTER_MEDIA_PAUSED_AND_FULLSCREEN_PLAYER_TRIGGER" :
        i == 33 ? "LIVE_STREAM_BREAK_SCHEDULED_DURATION_NOT_MATCHED_TRIGGER" :
        i == 34 ? "LIVE_STREAM_BREAK_SCHEDULED_DURATION_MATCHED_TRIGGER" :
        i == 35 ? "NEW_SLOT_SCHEDULED_WITH_BREAK_DURATION_TRIGGER" :
        i == 36 ? "PREFETCH_CACHE_EXPIRED_TRIGGER" :
        i == 37 ? "LIVE_STREAM_BREAK_STARTED_TRIGGER" :
        i == 38 ? "LIVE_STREAM_BREAK_ENDED_TRIGGER" :
        i == 39 ? "AD_BREAK_STARTED_FALL_BACK_TO_BEFORE_CONTENT_VIDEO_ID_STARTED_TRIGGER" :
        i == 40 ? "SLOT_ID_SCHEDULED_FALL_BACK_TO_SLOT_ID_ENTERED_TRIGGER" :
        i == 41 ? "ON_ACTIVATE_EXTERNAL_PLAYBACK_TRIGGER" :
        i == 42 ? "ON_REEL_ORGANIC_STARTED_TRIGGER" :
        i == 43 ? "BELOW_PLAYER_SPACE_TAKEN_TRIGGER" :
        i == 44 ? "IN_PLAYER_SPACE_TAKEN_TRIGGER" :
        i == 45 ? "REEL_MEDIA_TIME_RANGE_TRIGGER" :
        i == 46 ? "MINI_APP_PAGE_ENTERED_TRIGGER" :
        i == 47 ? "MINI_APP_ABANDONED_TRIGGER" :
        i == 48 ? "MINI_APP_PLAYBACK_ENDED_TRIGGER" :
        i == 49 ? "MINI_APP_SKIP_REQUESTED_TRIGGER" :
        i == 50 ? "DURATION_AFTER_LAYOUT_EXITED_TRIGGER" :
        i == 51 ? "ON_VIDEO_AD_START_PLAYING_TRIGGER" :
        i == 52 ? "FEED_ITEM_ENGAGEMENT_TRIGGER" :
        i == 53 ? "TRIGGER_NOT_SET" :
        "null",
        "Unable to find a supported client trigger based on the server trigger type: "), 28));
  }

  /**
   * Builds one client trigger from a server config. The trigger id and onlyOnce flag come straight
   * from the config, and the remapped payload case picks the trigger class. Each branch reads the
   * payload only when the raw case i equals that branch's own number, and otherwise falls back to
   * the message type's DEFAULT_INSTANCE. Branches that need a content video id take it from the
   * optional, so an empty optional there throws NoSuchElementException. That exception, and any
   * NullPointerException, is rethrown as a TimelineException.
   */
  public static final TriggerInfo createTrigger(FieldMessage config, Optional optional) {
    try {
      String triggerId = config.triggerId;
      boolean onlyOnce = config.onlyOnce;
      int i = config.payloadCase;
      int caseNumber = ProtoHelpers.remapEnumIndex(i);
      // Zero means no trigger case is set. Throwing NullPointerException here sends it to the
      // catch below, which turns it into the "Missing key information" TimelineException.
      if (caseNumber == 0) {
        // An unset trigger case is reported as missing information.
        throw new NullPointerException();
      }
      switch (caseNumber) {
        case 1:
          // Optional.get throws NoSuchElementException when the caller passed an empty optional,
          // and the catch clause converts that as well. The value is cast to String and used as
          // the content video id.
          Object durationMs = optional.get();
          TriggerType type = TriggerType.TRIGGER_TYPE_BEFORE_CONTENT_VIDEO_ID_STARTED;
          String contentVideoId = (String) durationMs;
          return new BeforeContentVideoIdStartedTrigger(triggerId, type, onlyOnce, contentVideoId);

        case 2:
          Object durationMs2 = optional.get();
          TriggerType type2 = TriggerType.TRIGGER_TYPE_CLOSE_REQUESTED;
          // Width, height and depth are each read from the payload when i is 16, and from the
          // default message otherwise.
          FieldMessageOption16 closeText = i == 16 ? (FieldMessageOption16) config.payload : FieldMessageOption16.DEFAULT_INSTANCE;
          String text = closeText.text;
          FieldMessageOption16 w = i == 16 ? (FieldMessageOption16) config.payload : FieldMessageOption16.DEFAULT_INSTANCE;
          int wInt = EnumNumberHelpers.mapInt3(w.width);
          FieldMessageOption16 h = i == 16 ? (FieldMessageOption16) config.payload : FieldMessageOption16.DEFAULT_INSTANCE;
          int hInt = EnumNumberHelpers.mapInt3(h.height);
          int[] wDefault = { wInt };
          int[] hDefault = { hInt };
          // A mapped value of 0 is replaced by 1 for width, height and depth. For example, a
          // default message whose width maps to 0 gives a width of 1.
          int wFinal = wDefault[0] == 0 ? 1 : wDefault[0];
          int hFinal = hDefault[0] == 0 ? 1 : hDefault[0];
          FieldMessageOption16 d = i == 16 ? (FieldMessageOption16) config.payload : FieldMessageOption16.DEFAULT_INSTANCE;
          int dInt = EnumNumberHelpers.mapInt13(d.depth);
          int[] dDefault = { dInt };
          int dFinal = dDefault[0] == 0 ? 1 : dDefault[0];
          String contentVideoId2 = (String) durationMs2;
          return new CloseRequestedTrigger(
              triggerId,
              type2,
              onlyOnce,
              false,
              contentVideoId2,
              text,
              wFinal,
              hFinal,
              dFinal);

        case 3:
          Object durationMs3 = optional.get();
          TriggerType type3 = TriggerType.TRIGGER_TYPE_CONTENT_VIDEO_ID_ENDED;
          // The ended flag is read from the payload only when i is 24; otherwise it takes the
          // default message's value.
          ContentEndedMessage endedMsg = i == 24 ? (ContentEndedMessage) config.payload : ContentEndedMessage.DEFAULT_INSTANCE;
          boolean flag = endedMsg.flag;
          String contentVideoId3 = (String) durationMs3;
          return new ContentVideoIdEndedTrigger(triggerId, type3, onlyOnce, contentVideoId3, flag);

        case 4:
          TriggerType type4 = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
          LayoutExitedForReason exitReasonMsg = i == 14 ? (LayoutExitedForReason) config.payload : LayoutExitedForReason.DEFAULT_INSTANCE;
          String exitText = exitReasonMsg.layoutId;
          LayoutExitedForReason reasonMsg = i == 14 ? (LayoutExitedForReason) config.payload : LayoutExitedForReason.DEFAULT_INSTANCE;
          // The reason code is mapped, a result of 0 becomes 1, and the value then passes through
          // layoutReasonToCode and LayoutExitReason.fromCode to produce the enum.
          int reasonInt = EnumNumberHelpers.mapInt14(reasonMsg.reasonCode);
          int[] reasonDefault = { reasonInt };
          int reasonFinal = reasonDefault[0] == 0 ? 1 : reasonDefault[0];
          int code = SharedHelpers.layoutReasonToCode(reasonFinal);
          LayoutExitReason reason = LayoutExitReason.fromCode(code);
          return new LayoutExitedForReasonTrigger(triggerId, type4, onlyOnce, exitText, reason);

        case 5:
          TriggerType type5 = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED;
          LayoutIdEntered enteredMsg = i == 18 ? (LayoutIdEntered) config.payload : LayoutIdEntered.DEFAULT_INSTANCE;
          String layoutText = enteredMsg.layoutId;
          return new LayoutIdEnteredTrigger(triggerId, type5, onlyOnce, layoutText);

        case 6:
          TriggerType type6 = TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED;
          LayoutIdExited exitedMsg = i == 28 ? (LayoutIdExited) config.payload : LayoutIdExited.DEFAULT_INSTANCE;
          String exitedText = exitedMsg.layoutId;
          return new LayoutIdExitedTrigger(triggerId, type6, onlyOnce, exitedText);

        case 7:
          Object durationMs7 = optional.get();
          TriggerType type7 = TriggerType.TRIGGER_TYPE_MEDIA_RESUMED;
          String contentVideoId7 = (String) durationMs7;
          return new MediaResumedTrigger(triggerId, type7, onlyOnce, false, contentVideoId7);

        case 9:
          TriggerType type9 = TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED;
          SlotLayoutEntered differentLayoutMsg = i == 27 ? (SlotLayoutEntered) config.payload : SlotLayoutEntered.DEFAULT_INSTANCE;
          String layoutId = differentLayoutMsg.layoutId;
          // forNumber returns null for a number it does not know, so an unknown slot type or
          // layout type falls back to its UNSPECIFIED value.
          SlotType slotType = SlotType.forNumber((i == 27 ? (SlotLayoutEntered) config.payload : SlotLayoutEntered.DEFAULT_INSTANCE).slotType);
          SlotType slotTypeDefault = slotType == null ? SlotType.SLOT_TYPE_UNSPECIFIED : slotType;
          LayoutType layoutType = LayoutType.fromNumber((i == 27 ? (SlotLayoutEntered) config.payload : SlotLayoutEntered.DEFAULT_INSTANCE).layoutType);
          LayoutType layoutTypeDefault = layoutType == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : layoutType;
          return new OnDifferentLayoutIdEnteredTrigger(triggerId, type9, onlyOnce, layoutId, slotTypeDefault, layoutTypeDefault);

        case 10:
          TriggerType type10 = TriggerType.TRIGGER_TYPE_ENGAGEMENT_PANEL_CLOSE_REQUESTED;
          EngagementPanelCloseMessage panelCloseMsg = i == 25 ? (EngagementPanelCloseMessage) config.payload : EngagementPanelCloseMessage.DEFAULT_INSTANCE;
          String panelCloseText = panelCloseMsg.layoutId;
          return new OnEngagementPanelCloseRequestedTrigger(triggerId, type10, onlyOnce, panelCloseText);

        case 11:
          TriggerType type11 = TriggerType.TRIGGER_TYPE_ENGAGEMENT_PANEL_AUTO_CLOSE;
          EngagementPanelAutoCloseMessage autoCloseMsg = i == 26 ? (EngagementPanelAutoCloseMessage) config.payload : EngagementPanelAutoCloseMessage.DEFAULT_INSTANCE;
          String autoCloseText = autoCloseMsg.layoutId;
          return new OnEngagementPanelAutoCloseTrigger(triggerId, type11, onlyOnce, autoCloseText);

        case 12:
          TriggerType type12 = TriggerType.TRIGGER_TYPE_ON_NEXT_SLOT_ENTER_REQUESTED;
          NextSlotEnterMessage nextSlotMsg = i == 30 ? (NextSlotEnterMessage) config.payload : NextSlotEnterMessage.DEFAULT_INSTANCE;
          // The raw integer list is wrapped in a ListAdapter that converts each entry with
          // VALUE_CONVERTER as it is read. ImmutableList.copyOf then copies the converted values.
          Internal.IntList intList = nextSlotMsg.intList;
          Internal.ListAdapter.Converter converter = NextSlotEnterMessage.VALUE_CONVERTER;
          Internal.ListAdapter enumSet = new Internal.ListAdapter(intList, converter);
          // ImmutableList.copyOf throws NullPointerException on a null element, which the catch
          // clause turns into a TimelineException.
          ImmutableList allowed = ImmutableList.copyOf(enumSet);
          return new OnNextSlotEnterRequestedTrigger(triggerId, type12, onlyOnce, allowed);

        case 13:
          TriggerType type13 = TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
          LayoutExitTrigger exitTrigger = i == 5 ? (LayoutExitTrigger) config.payload : LayoutExitTrigger.DEFAULT_INSTANCE;
          String exitTriggerText = exitTrigger.text;
          return new OnLayoutSelfExitRequestedTrigger(triggerId, type13, onlyOnce, exitTriggerText);

        case 14:
          Object durationMs14 = optional.get();
          TriggerType type14 = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
          NewPlaybackMessage newPlaybackMsg = i == 6 ? (NewPlaybackMessage) config.payload : NewPlaybackMessage.DEFAULT_INSTANCE;
          boolean flag14 = newPlaybackMsg.flag;
          String contentVideoId14 = (String) durationMs14;
          return new OnNewPlaybackAfterContentVideoIdTrigger(triggerId, type14, onlyOnce, contentVideoId14, flag14);

        case 15:
          Object durationMs15 = optional.get();
          TriggerType type15 = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID;
          String contentVideoId15 = (String) durationMs15;
          return new OnPlaybackWithContentVideoIdTrigger(triggerId, type15, onlyOnce, contentVideoId15);

        case 18:
          Object durationMs18 = optional.get();
          TriggerType type18 = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
          String contentVideoId18 = (String) durationMs18;
          return new OnPlaybackDestroyedTrigger(triggerId, type18, onlyOnce, contentVideoId18);

        case 19:
          TriggerType type19 = TriggerType.TRIGGER_TYPE_ON_SLOT_CANCELLATION_REQUESTED;
          CountedLabelMessage cancellationMsg = i == 11 ? (CountedLabelMessage) config.payload : CountedLabelMessage.DEFAULT_INSTANCE;
          String label = cancellationMsg.label;
          return new OnSlotCancellationRequestedTrigger(triggerId, type19, onlyOnce, label);

        case 20:
          // This branch ignores onlyOnce and the payload, and passes an empty Optional to the
          // trigger.
          Optional empty = Optional.empty();
          TriggerType type20 = TriggerType.TRIGGER_TYPE_REEL_ITEM_SEQUENCE_ABANDONED;
          return new ReelItemSequenceAbandonedTrigger(triggerId, type20, empty);

        case 24:
          TriggerType type24 = TriggerType.TRIGGER_TYPE_SKIP_REQUESTED;
          NamedStringMessage namedMsg = i == 7 ? (NamedStringMessage) config.payload : NamedStringMessage.DEFAULT_INSTANCE;
          String namedText = namedMsg.text;
          return new SkipRequestedTrigger(triggerId, type24, onlyOnce, namedText);

        case 25:
          TriggerType type25 = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
          LabeledStringMessage labeledMsg = i == 8 ? (LabeledStringMessage) config.payload : LabeledStringMessage.DEFAULT_INSTANCE;
          String labeledText = labeledMsg.slotId;
          return new SlotIdExitedTrigger(triggerId, type25, onlyOnce, labeledText);

        case 26:
          TriggerType type26 = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
          TitledStringMessage titledMsg = i == 3 ? (TitledStringMessage) config.payload : TitledStringMessage.DEFAULT_INSTANCE;
          String titledText = titledMsg.slotId;
          return new SlotIdEnteredTrigger(triggerId, type26, onlyOnce, titledText);

        case 27:
          TriggerType type27 = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
          IdStringMessage idMsg = i == 12 ? (IdStringMessage) config.payload : IdStringMessage.DEFAULT_INSTANCE;
          String idText = idMsg.slotId;
          return new SlotIdScheduledTrigger(triggerId, type27, onlyOnce, idText);

        case 28:
          TriggerType type28 = TriggerType.TRIGGER_TYPE_SURVEY_DISMISSED;
          SurveyDisplayLabel surveyDismissedMsg = i == 13 ? (SurveyDisplayLabel) config.payload : SurveyDisplayLabel.DEFAULT_INSTANCE;
          String surveyDismissedText = surveyDismissedMsg.label;
          return new SurveyDismissedTrigger(triggerId, type28, onlyOnce, surveyDismissedText);

        case 29:
          TriggerType type29 = TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED;
          PageKey pageKey = i == 9 ? (PageKey) config.payload : PageKey.DEFAULT_INSTANCE;
          String pageKeyText = pageKey.text;
          return new SurveySubmittedTrigger(triggerId, type29, onlyOnce, pageKeyText);

        case 37:
          TriggerType type37 = TriggerType.TRIGGER_TYPE_LIVE_STREAM_BREAK_STARTED;
          return new LiveStreamBreakStartedTrigger(triggerId, type37, onlyOnce);

        case 38:
          TriggerType type38 = TriggerType.TRIGGER_TYPE_LIVE_STREAM_BREAK_ENDED;
          return new LiveStreamBreakEndedTrigger(triggerId, type38, onlyOnce);

        case 43:
          TriggerType type43 = TriggerType.TRIGGER_TYPE_BELOW_PLAYER_SPACE_TAKEN;
          return new BelowPlayerSpaceTakenTrigger(triggerId, type43, onlyOnce);

        case 44:
          TriggerType type44 = TriggerType.TRIGGER_TYPE_IN_PLAYER_SPACE_TAKEN;
          EnabledMessage enabled44 = i == 54 ? (EnabledMessage) config.payload : EnabledMessage.DEFAULT_INSTANCE;
          boolean flag44 = enabled44.enabled;
          return new InPlayerSpaceTakenTrigger(triggerId, type44, onlyOnce, flag44);

        case 50:
          TriggerType type50 = TriggerType.TRIGGER_TYPE_DURATION_AFTER_LAYOUT_EXITED;
          NamedTimestampMessage timestampMsg = i == 52 ? (NamedTimestampMessage) config.payload : NamedTimestampMessage.DEFAULT_INSTANCE;
          String timestampText = timestampMsg.name;
          // Reads config.payloadCase again; it holds the same value as i.
          int i2 = config.payloadCase;
          NamedTimestampMessage timestampVal = i2 == 52 ? (NamedTimestampMessage) config.payload : NamedTimestampMessage.DEFAULT_INSTANCE;
          long timestamp = timestampVal.timestamp;
          NamedTimestampMessage codeMsg = i2 == 52 ? (NamedTimestampMessage) config.payload : NamedTimestampMessage.DEFAULT_INSTANCE;
          // Follows the same steps as the layout-exited-for-reason branch: map the code, turn 0
          // into 1, then convert it to a LayoutExitReason.
          int codeInt = EnumNumberHelpers.mapInt14(codeMsg.code);
          int[] codeDefault = { codeInt };
          int codeFinal = codeDefault[0] == 0 ? 1 : codeDefault[0];
          int exitCode = SharedHelpers.layoutReasonToCode(codeFinal);
          LayoutExitReason exitReason = LayoutExitReason.fromCode(exitCode);
          return new DurationAfterLayoutExitedTrigger(triggerId, type50, onlyOnce, timestampText, timestamp, exitReason);

        default:
          // Case numbers with no branch above (8, 16, 17, 21 and others) reach this line, and
          // unsupportedTrigger always throws.
          return unsupportedTrigger(ProtoHelpers.remapEnumIndex(i));
        }
      } catch (NoSuchElementException | NullPointerException npe) {
        throw sneakyThrow(new TimelineException("Missing key information to construct a trigger. ", npe, 116));
      }
    }

  /**
   * Converts each config in list order and shares one optional among all of them. The first config
   * that fails ends the loop, and its exception leaves this method, so no partial list is
   * returned.
   */
  public static final ImmutableList createTriggers(List configs, Optional optional) {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (FieldMessage config : (List<FieldMessage>) configs) {
      builder.add(createTrigger(config, optional));
    }
    return builder.build();
  }

  public static boolean matchesSlotFactory(Class cls, AdSlot adSlot) {
    // Matching depends only on the class's FactoryKey annotation. A class without one is logged
    // and rejected.
    FactoryKey key = (FactoryKey) cls.getAnnotation(FactoryKey.class);
    if (key == null) {
      AdFeatureFlags.logError(null, SharedHelpers.prependToString(adSlot, "Null values for FactoryHelper: null, "));
      return false;
    }
    // An UNSPECIFIED slot type in the key acts as a wildcard. Otherwise it must equal the slot's
    // type, and the slot must also support the key's slot id.
    if (key.slotType() == SlotType.SLOT_TYPE_UNSPECIFIED || key.slotType() == adSlot.getSlotType()) {
      return adSlot.supports(key.slotId());
    }
    return false;
  }

  public static boolean matchesLayoutFactory(Class cls, AdSlot adSlot, AdOpportunity adOpportunity) {
    FactoryKey key = (FactoryKey) cls.getAnnotation(FactoryKey.class);
    // A missing annotation or a null opportunity is logged with all three values and rejected.
    if (key == null || adOpportunity == null) {
      AdFeatureFlags.logError(null, "Null values for FactoryHelper: " + key + ", " + adSlot.toString() + ", " + adOpportunity);
      return false;
    }
    // Slot type and layout type each match either exactly or through their UNSPECIFIED wildcard.
    // Both must match before the slot id and the requirements are checked.
    if ((key.slotType() == SlotType.SLOT_TYPE_UNSPECIFIED || key.slotType() == adSlot.getSlotType())
        && (key.layoutType() == LayoutType.LAYOUT_TYPE_UNSPECIFIED || key.layoutType() == adOpportunity.layoutType)) {
      if (!adSlot.supports(key.slotId())) {
        return false;
      }
      // Every requirement in the key must pass the ContainsCheck built for this opportunity. An
      // empty requirements array passes, because allMatch on an empty stream returns true.
      return java.util.Arrays.stream(key.requirements()).allMatch(new ContainsCheck(adOpportunity, 9));
    }
    return false;
  }

  /**
   * Builds a new AdState from the arguments and stores it in the holder, replacing the previous
   * state completely. No field of the old state is carried over.
   */
  public static void applyPlaybackConfig(AdStateHolder stateHolder, AdPlaybackSettings playbackSettings, DualLinkMessage2 message2, PlaybackConfigMessage playbackConfig, AdCountMetadata adCountMetadata, PlayerResponse playerResponse, AdBreakPosition adBreakPosition, boolean canSkip, int remainingSkipSeconds, int skipOffsetSeconds, boolean isMuted, boolean guessInside) {
    AdStateBuilder builder = AdState.newBuilder();
    if (message2 != null) {
      builder.setMessage(message2);
    }
    if (playbackConfig != null) {
      // The config is copied only when its bit 1 is set, the same bit this method sets below
      // together with data. A null config, or one without that bit, leaves the playback config
      // unset.
      if ((playbackConfig.bitField0 & 1) != 0) {
        int startIndex = 0;
        // The end index is taken from extras only when bit 8 marks extras as present; otherwise it
        // stays 0. A null extras field is treated as the default message.
        if ((playbackConfig.bitField0 & 8) != 0) {
          RouteRequest extrasMsg = playbackConfig.extras;
          if (extrasMsg == null) {
            extrasMsg = RouteRequest.DEFAULT_INSTANCE;
          }
          startIndex = extrasMsg.endIndex;
        }
        // Builds a RouteRequest with a fixed route id and the end index from above. Bits 1 and 2
        // mark the two fields as set.
        GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) RouteRequest.DEFAULT_INSTANCE.newBuilderForType();
        int routeId = 31738;
        // Each direct write to the builder's instance is preceded by copyOnWrite, following the
        // protobuf-lite builder pattern.
        BuilderAccess.copyOnWrite(builder2);
        RouteRequest request = (RouteRequest) BuilderAccess.instance(builder2);
        request.b |= 1;
        request.routeId = routeId;
        int endIndex = startIndex;
        BuilderAccess.copyOnWrite(builder2);
        RouteRequest request2 = (RouteRequest) BuilderAccess.instance(builder2);
        request2.b |= 2;
        request2.endIndex = endIndex;
        RouteRequest route = (RouteRequest) builder2.build();

        // Builds a ClockConfig whose single field is the constant 4, marked present by bit 1.
        GeneratedMessageLite.Builder builder3 = ClockConfig.DEFAULT_INSTANCE.newBuilderForType();
        long value = 4L;
        BuilderAccess.copyOnWrite(builder3);
        ClockConfig clock = (ClockConfig) BuilderAccess.instance(builder3);
        clock.bitField0 |= 1;
        clock.value = value;
        ClockConfig clockCfg = (ClockConfig) builder3.build();

        // The new config keeps only the incoming data bytes, paired with the new route (bit 8) and
        // the new clock (bit 2). Any other field of the incoming config is dropped.
        GeneratedMessageLite.Builder builder4 = (GeneratedMessageLite.Builder) PlaybackConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder4);
        PlaybackConfigMessage pc = (PlaybackConfigMessage) BuilderAccess.instance(builder4);
        pc.extras = route;
        pc.bitField0 |= 8;
        BuilderAccess.copyOnWrite(builder4);
        PlaybackConfigMessage pc2 = (PlaybackConfigMessage) BuilderAccess.instance(builder4);
        pc2.target = clockCfg;
        pc2.bitField0 |= 2;
        ByteString data = playbackConfig.data;
        BuilderAccess.copyOnWrite(builder4);
        PlaybackConfigMessage pc3 = (PlaybackConfigMessage) BuilderAccess.instance(builder4);
        pc3.bitField0 |= 1;
        pc3.data = data;
        PlaybackConfigMessage mergedConfig = (PlaybackConfigMessage) builder4.build();

        builder.setPlaybackConfig(mergedConfig);
      }
    }
    builder.setAdCounts(adCountMetadata);
    String title = playerResponse.getTitle();
    VideoThumbnailDetails thumbnails = playerResponse.getVideoThumbnailDetails();
    AdOverlayMetadata overlayMeta = new AdOverlayMetadata(title, thumbnails);
    builder.setOverlayMetadata(overlayMeta);

    // The ad counts as skippable only when skipping is allowed and more than 7 seconds remain. For
    // example, 8 seconds makes it skippable with mode 0, while 7 seconds leaves mode 2.
    boolean isSkippable = canSkip && remainingSkipSeconds > 7;
    int modeValue = 2;
    if (true == isSkippable) {
      modeValue = 0;
    }
    builder.setPlaybackMode(modeValue);
    if (isSkippable) {
      // The skip count is set only on the skippable path; otherwise the builder's default stays.
      builder.setSkipCount(skipOffsetSeconds);
    }
    // Converts seconds to milliseconds before narrowing to int; for example, 15 seconds becomes
    // 15000.
    long remainingMs = TimeUnit.MILLISECONDS.convert((long) remainingSkipSeconds, TimeUnit.SECONDS);
    builder.setDurationMs((int) remainingMs);
    builder.setSkippable(isSkippable);
    builder.setBreakPosition(adBreakPosition);
    builder.setSticky(guessInside);

    // Custom dimensions apply only to skippable ads whose settings are muted. Volume is used as
    // the scaling factor and durationMs as the padding.
    if (isSkippable && playbackSettings.muted) {
      float volume = playbackSettings.volume;
      int durationMs = playbackSettings.durationMs;
      // A zero scaling factor or zero padding is reported as an error, and custom dimensions stay
      // off.
      if (volume != 0.0f && durationMs != 0) {
        builder.setCustomDimensions(true);
        builder.setScalingFactor(volume);
        builder.setPaddingPx(durationMs);
      } else {
        String msg = String.format(Locale.ENGLISH, "Unexpected custom dimensions: scaling factor %f, padding %d", volume, durationMs);
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.AD, msg);
      }
    }

    stateHolder.adState = builder.build();
  }

  public static boolean setFullscreen(AdStateHolder stateHolder, PlayerMode playerMode) {
    // Returns true only when the fullscreen flag actually changes. An unchanged mode leaves the
    // holder's state object as it is.
    boolean currentFullscreen = stateHolder.getAdState().fullscreen;
    boolean newFullscreen = playerMode == PlayerMode.FULLSCREEN;
    if (currentFullscreen == newFullscreen) {
      return false;
    }
    AdStateBuilder builder = stateHolder.getAdState().toBuilder();
    builder.setFullscreen(newFullscreen);
    stateHolder.adState = builder.build();
    return true;
  }

  public static boolean enableAutoplay(AdStateHolder stateHolder) {
    int currentState = stateHolder.getAdState().state;
    // Does nothing and returns false when the state value is 2 or autoplay is already on. Only
    // otherwise is a new state with autoplay enabled stored.
    if (currentState != 2 && !stateHolder.getAdState().autoplayEnabled) {
      AdStateBuilder builder = stateHolder.getAdState().toBuilder();
      builder.setAutoplayEnabled(true);
      stateHolder.adState = builder.build();
      return true;
    }
    return false;
  }

  /**
   * Copies the current state, updates its timing fields and stores it back. The return value is
   * true only when the state value is 0 and no time is left.
   */
  public static boolean updateSeekTiming(AdStateHolder stateHolder, int positionSeconds, int offsetSeconds, int totalSeconds, boolean isSeeking, boolean isPaused, Duration remaining) {
    boolean reachedEnd = false;
    AdState state = stateHolder.getAdState();
    AdStateBuilder builder = state.toBuilder();
    long positionMs = TimeUnit.MILLISECONDS.convert((long) positionSeconds, TimeUnit.SECONDS);
    // The position is converted to milliseconds before offsetSeconds is subtracted unconverted;
    // for example, position 10 with offset 3 gives 10000 - 3 = 9997.
    int elapsedMs = (int) positionMs - offsetSeconds;

    builder.setDurationMs(elapsedMs);
    builder.setSeeking(isSeeking);
    builder.setPaused(isPaused);
    // The offset is subtracted from the remaining duration as milliseconds.
    builder.setRemaining(remaining.minusMillis((long) offsetSeconds));

    // When the state value is not 0, only the timing fields above change, and the skip count and
    // mode are left alone.
    if (state.state != 0) {
      stateHolder.adState = builder.build();
    } else {
      // For example, total 30 with offset 30 gives 0, which sets mode 1 and a skip count of 0 and
      // returns true. Total 30 with offset 20 sets a skip count of 10.
      int remainingTime = totalSeconds - offsetSeconds;
      if (remainingTime <= 0) {
        builder.setPlaybackMode(1);
        builder.setSkipCount(0);
        reachedEnd = true;
      } else {
        builder.setSkipCount(remainingTime);
      }
      stateHolder.adState = builder.build();
    }

    return reachedEnd;
  }

  /**
   * Calls updateSeekTiming with seeking and paused both false and a remaining duration of zero, so
   * the stored remaining time becomes minus the offset in milliseconds (offset 5 gives -5 ms).
   */
  public static boolean updateSeekTimingDefaults(AdStateHolder stateHolder, int positionSeconds, int offsetSeconds, int totalSeconds) {
    boolean isSeeking = false;
    boolean isPaused = false;
    Duration remaining = Duration.ZERO;
    return updateSeekTiming(stateHolder, positionSeconds, offsetSeconds, totalSeconds, isSeeking, isPaused, remaining);
  }

  public PlaybackTriggerUtil() {
  }

  /**
   * The int argument is ignored.
   */
  public PlaybackTriggerUtil(int i) {
  }

  // Rethrows a possibly checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
