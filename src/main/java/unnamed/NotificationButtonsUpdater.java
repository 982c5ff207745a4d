/*
 * Swaps the notification's action list when session flags change. register must run first to
 * attach it to the state. After that, each flag change with bit 262144 set picks the shuffle list
 * or the default list by isShuffled. The chosen list goes to the lazily fetched callback.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;
import dagger.Lazy;

public final class NotificationButtonsUpdater implements FlagsListener {
   private final MediaSessionState state;
   private final List defaultActions;
   private final ImmutableList shuffleActions;
   private final Lazy provider;

   public NotificationButtonsUpdater(MediaSessionState state, NotificationAction2 firstAction, NotificationAction2 secondAction, NotificationAction2 thirdAction, SeekNotificationAction firstSeek, SeekNotificationAction secondSeek, List defaultActions, Lazy provider) {
      this.state = state;
      this.defaultActions = defaultActions;
      // The shuffle order is fixed: first action, first seek, second action, second seek, third
      // action.
      this.shuffleActions = ImmutableList.of(firstAction, firstSeek, secondAction, secondSeek, thirdAction);
      this.provider = provider;
   }

   public final void register() {
      this.state.addListener(this);
   }

   @Override
   public final void onFlagsChanged(int flags) {
      int SHUFFLE_FLAG = 262144;
      if ((flags & SHUFFLE_FLAG) != 0) {
         UpdateCallback callback = (UpdateCallback) this.provider.get();
         List actions = this.state.isShuffled()
            ? this.shuffleActions
            : this.defaultActions;
         // Equal lists are skipped, so notifyUpdate runs only when the visible actions really
         // change.
         if (!callback.currentActions.equals(actions)) {
            callback.setActions(actions);
            callback.notifyUpdate(false);
         }
      }
   }
}
