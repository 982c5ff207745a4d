/*
 * A Function1 whose caseId selects one of 21 small mappers for Rx pipelines. Several log a
 * Throwable at level 6 under a component tag and return Unit. Others turn an event into a Boolean,
 * such as a type check, playing state, countdown reached, negation or activity finishing. The rest
 * extract or wrap a value: list size, page id, intent, video stage, subtitle track or a player
 * response's track stream. The value passed in must have the type its case casts to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import io.reactivex.Flowable;
import com.google.common.base.Optional;

public final class ReelFunctionDispatcher implements Function1 {
   private final int caseId;

   public ReelFunctionDispatcher(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object value) {
      int currentCase = this.caseId;
      boolean result = false;
      switch(currentCase) {
      case 0:
         Throwable timerError = (Throwable)value;
         // The bare getClass() calls here and in later cases act as null checks, throwing
         // NullPointerException for a null value.
         timerError.getClass();
         LogUtil2.logWithLevel("ReelAutoAdvanceController", 6, "Error in auto advance timer", timerError);
         return Unit.INSTANCE;
      case 1:
         ReelPageItem pageItem = (ReelPageItem)value;
         pageItem.getClass();
         // Autoboxed to Boolean: true only for the variant subclass of page item.
         return pageItem instanceof ReelPageItemVariant;
      case 2:
         LogUtil2.logWithLevel("ReelAutoAdvanceController", 6, "Error in auto advance state flowable", (Throwable)value);
         return Unit.INSTANCE;
      case 3:
         Optional optional = (Optional)value;
         optional.getClass();
         // An absent Optional gives false. A present one gives true after casting its contents to
         // EngagementPanel, which throws if they have another type.
         boolean present = result;
         if(optional.isPresent()) {
            EngagementPanel panel = (EngagementPanel)optional.get();
            present = true;
         }

         return Boolean.valueOf(present);
      case 4:
         Throwable seedError = (Throwable)value;
         seedError.getClass();
         LogUtil2.logWithLevel("ReelAutoAdvanceController", 6, "Error seeding default-on auto advance entity", seedError);
         // The seeding error is logged and replaced by true rather than passed downstream.
         return Boolean.valueOf(true);
      case 5:
         Long tick = (Long)value;
         // Every tick maps to Unit; the Long itself is not used.
         return Unit.INSTANCE;
      case 6:
         RepeatedItemsWrapper wrapper = (RepeatedItemsWrapper)value;
         wrapper.getClass();
         // Maps the wrapper to the number of its items, so an empty list gives 0.
         return Integer.valueOf(wrapper.items.size());
      case 7:
         Boolean flag = (Boolean)value;
         int priority = PrefetchManager2.DEFAULT_PRIORITY;
         flag.getClass();
         flag.booleanValue();
         // Returns the same Boolean after the null check, so a null flag throws.
         return flag;
      case 8:
         PlaybackStateEvent playbackEvent = (PlaybackStateEvent)value;
         playbackEvent.getClass();
         // True only for the VIDEO_PLAYING state; every other state gives false.
         return Boolean.valueOf(playbackEvent.state == VideoPlaybackState.VIDEO_PLAYING);
      case 9:
         LogUtil2.logWithLevel("ReelCaptionOnMute", 6, "Error in state management stream", (Throwable)value);
         return Unit.INSTANCE;
      case 10:
         PlaybackStateEvent stageEvent = (PlaybackStateEvent)value;
         stageEvent.getClass();
         return new VideoStage(stageEvent.stage);
      case 11:
         PlayerResponseEvent responseEvent = (PlayerResponseEvent)value;
         responseEvent.getClass();
         PlayerResponseModel model = responseEvent.response;
         // A null response maps to avqi.empty() instead of a track stream.
         return model != null?model.observeTracks():Flowable.empty();
      case 12:
         SubtitleEvent subtitleEvent = (SubtitleEvent)value;
         subtitleEvent.getClass();
         return new SubtitleTrack(subtitleEvent);
      case 13:
         Throwable volumeError = (Throwable)value;
         String volumeMuteKey = MuteController.MUTE_ENTITY_KEY;
         LogUtil2.logWithLevel("ReelMuteController", 6, "Error in volume processing", volumeError);
         return Unit.INSTANCE;
      case 14:
         Throwable entityError = (Throwable)value;
         String entityMuteKey = MuteController.MUTE_ENTITY_KEY;
         LogUtil2.logWithLevel("ReelMuteController", 6, "Error in entity observation", entityError);
         return Unit.INSTANCE;
      case 15:
         Long remaining = (Long)value;
         remaining.getClass();
         // Zero or below counts as reached: 0 or -5 give true, while 1 gives false.
         if(remaining.longValue() <= 0L) {
            result = true;
         }

         return Boolean.valueOf(result);
      case 16:
         ReelPlaybackEvent playbackState = (ReelPlaybackEvent)value;
         playbackState.getClass();
         // True for every event except the initial-event subclass.
         return Boolean.valueOf(true ^ playbackState instanceof ReelPlaybackInitialEvent);
      case 17:
         String pageId = ((PageSpec)value).pageId;
         pageId.getClass();
         return pageId;
      case 18:
         Boolean enabled = (Boolean)value;
         enabled.getClass();
         // Negates the flag, so true maps to false and false maps to true.
         return Boolean.valueOf(enabled.booleanValue() ^ true);
      case 19:
         Activity intentActivity = (Activity)value;
         intentActivity.getClass();
         return intentActivity.getIntent();
      default:
         Activity activity = (Activity)value;
         activity.getClass();
         // The default branch covers caseId 20 and any unmatched id, reporting whether the
         // activity is finishing.
         return Boolean.valueOf(activity.isFinishing());
      }
   }
}
