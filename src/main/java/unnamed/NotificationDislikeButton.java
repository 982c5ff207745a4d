/*
 * Acts as a dislike button for the media notification that can also act as a close button. It
 * keeps the last known like status and a pending flag. When either changes, it asks the attached
 * update callback to redraw. When the config's trailing-command flag is on and the playback state
 * is 3, 4 or 7, it switches to close mode, with a close icon, title and action name. onAttach
 * forwards to the controller's dislike toggle.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.Optional;

import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationDislikeButton implements NotificationButton, ItemListener2 {
   /**
    * Used whenever no like state is available.
    */
   private static final LikeStatus DEFAULT_STATUS = LikeStatus.INDIFFERENT;
   private final ConfigSource4 configSource;
   private final MediaSessionState sessionState;
   private final NotificationLikeController controller;
   public LikeStatus status;
   private boolean pending;
   private UpdateCallback updateCallback;

   public NotificationDislikeButton(NotificationLikeController controller, MediaSessionState sessionState, ConfigSource4 configSource) {
      this.status = NotificationDislikeButton.DEFAULT_STATUS;
      this.controller = controller;
      this.configSource = configSource;
      this.sessionState = sessionState;
      // Registering here means onFailure receives every like-state builder the controller pushes
      // to its listeners.
      controller.addListener(this);
   }

   private final boolean isAlternateMode() {
      ButtonProto settings = this.configSource.getSettings().actionCommand;
      FlagAndCounter trailing = (settings == null ? ButtonProto.defaultInstance : settings).trailingCommand;
      boolean enabled = (trailing == null ? FlagAndCounter.DEFAULT_INSTANCE : trailing).enabled;
      boolean result = false;
      if (enabled) {
         // Alternate mode needs both the flag and one of playback states 3, 4 or 7. Any other
         // state keeps the dislike appearance.
         if (this.sessionState.getPlaybackState() == 3 || this.sessionState.getPlaybackState() == 4 || this.sessionState.getPlaybackState() == 7) {
            result = true;
         }
      }
      return result;
   }

   @Override
   public final int getIconResId() {
      // Close mode wins over status. Otherwise the filled icon shows only for DISLIKE, and LIKE
      // and INDIFFERENT both get the outline.
      return this.isAlternateMode() ? R.drawable.quantum_ic_close_white_24 : this.status == LikeStatus.DISLIKE
         ? R.drawable.notif_dislike_fill24
         : R.drawable.notif_dislike24;
   }

   @Override
   public final int getTitleResId() {
      return this.isAlternateMode() ? R.string.media_session_action_title_notification_close : R.string.action_dislike_video;
   }

   @Override
   public final OptionalIcon getIntentExtras() {
      return com.google.common.base.Optional.absent();
   }

   @Override
   public final String getActionName() {
      return true != this.isAlternateMode()
         ? "music_notification_dislike_video"
         : "com.google.android.libraries.youtube.player.action.controller_notification_close";
   }

   @Override
   public final Set getActionNames() {
      // Both names are always listed, so either action is recognised whichever mode is current.
      return ImmutableSet.of("com.google.android.libraries.youtube.player.action.controller_notification_close", "music_notification_dislike_video");
   }

   @Override
   public final void onAttach() {
      this.controller.dislike();
   }

   @Override
   public final void onDetach() {}

   @Override
   public final void onResult(Optional optional) {
      // pending is set before the optional is consumed, and the redraw is requested only if a
      // callback has been attached.
      this.pending = true;
      optional.ifPresentOrElse(new DispatchingConsumer6(this, 18), new MultiCaseRunnable(this, 18));

      UpdateCallback callback = this.updateCallback;
      if (callback != null) {
         callback.notifyUpdate(false);
      }
   }

   @Override
   public final boolean performAction(String action) {
      return IndexingUtil.removeIfMatches(this, action);
   }

   @Override
   public final boolean isAvailable() {
      // This equals pending || isAlternateMode(). Close mode is always available, while dislike
      // mode is available only once pending is set.
      return this.pending && !this.isAlternateMode() || this.isAlternateMode();
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void onUpdate(UpdateCallback callback) {
      this.updateCallback = callback;
   }

   @Override
   public final void onFailure(GeneratedMessageLite.Builder builder) {
      // A null builder resets to INDIFFERENT and not pending. Otherwise pending mirrors the
      // state's fromAction field.
      LikeStatus newStatus = builder != null ? SpanUtils.getLikeStatus(builder) : NotificationDislikeButton.DEFAULT_STATUS;

      boolean flagged = false;
      if (builder != null) {
         LikeState instance = (LikeState) BuilderAccess.instance(builder);
         if (instance.fromAction) {
            flagged = true;
         }
      }

      // Redraw only on a real change. For example, status DISLIKE to DISLIKE with pending
      // unchanged does nothing.
      if (this.status != newStatus || this.pending != flagged) {
         this.status = newStatus;
         this.pending = flagged;

         UpdateCallback callback = this.updateCallback;
         if (callback != null) {
            callback.notifyUpdate(false);
         }
      }
   }
}
