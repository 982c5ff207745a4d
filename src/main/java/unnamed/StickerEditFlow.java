/*
 * Base for sticker edit flows, holding the activity, event logger, navigator and optional helper
 * plus a list of pending actions. setResult and fail each wrap their argument in a consumer and
 * hand it to drainActions, which applies it to every pending action and then empties the list.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class StickerEditFlow implements StickerEditFlowHost {
   public static final String TAG;
   private final List pendingActions = new ArrayList();
   public final Activity activity;
   public final MediaUtil2 navigator;
   public final Optional interactionHelper;
   protected final SessionHolder2 eventLogger;

   static {
      TAG = "vgf";
   }

   public StickerEditFlow(Activity activity, SessionHolder2 eventLogger, MediaUtil2 navigator, Optional interactionHelper) {
      this.activity = activity;
      this.eventLogger = eventLogger;
      this.navigator = navigator;
      this.interactionHelper = interactionHelper;
   }

   /**
    * The consumer runs before the clear, so if it throws the actions stay queued; adding to the
    * list from inside the consumer makes ArrayList.forEach throw ConcurrentModificationException.
    */
   public final void drainActions(Consumer consumer) {
      List actions = this.pendingActions;
      // An empty list only logs a warning; forEach and clear are then no-ops.
      if (actions.isEmpty()) {
         Log.w(TAG, "flow closed while one wasn't open");
      }

      actions.forEach(consumer);
      actions.clear();
   }

   public final void setResult(boolean value) {
      this.drainActions(new FlaggedConsumer(value, 2));
   }

   public final void fail(Throwable error) {
      this.drainActions(new DispatchConsumer6(error, 19));
   }

   @Override
   public void onUiEvent(EffectsSource source) {
      throw null;
   }
}
