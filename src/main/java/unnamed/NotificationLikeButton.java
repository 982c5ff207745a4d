/*
 * Acts as the like button for the media notification and registers itself as a controller
 * listener. The icon is filled only when the last status is LIKE. onAttach forwards to the
 * controller's like toggle. A pending flag gates isAvailable. Each listener update copies status
 * and pending from the shared like-state builder, and a redraw through the attached callback is
 * requested only when one of them changed.
 */
package unnamed;

import java.util.Optional;

import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationLikeButton implements NotificationButton, ItemListener2 {
   private static final LikeStatus DEFAULT_STATUS = LikeStatus.INDIFFERENT;
   private final NotificationLikeController controller;
   public LikeStatus status;
   private boolean pending;
   private UpdateCallback updateCallback;

   public NotificationLikeButton(NotificationLikeController controller) {
      this.controller = controller;
      this.status = NotificationLikeButton.DEFAULT_STATUS;
      controller.addListener(this);
   }

   @Override
   public final int getIconResId() {
      // INDIFFERENT and DISLIKE both show the outline icon.
      return this.status == LikeStatus.LIKE ? R.drawable.notif_like_fill24 : R.drawable.notif_like24;
   }

   @Override
   public final int getTitleResId() {
      return R.string.action_like_video;
   }

   @Override
   public final OptionalIcon getIntentExtras() {
      return com.google.common.base.Optional.absent();
   }

   @Override
   public final String getActionName() {
      return "music_notification_like_video";
   }

   @Override
   public final Set getActionNames() {
      return IndexingUtil.wrapIds(this);
   }

   @Override
   public final void onAttach() {
      this.controller.like();
   }

   @Override
   public final void onDetach() {}

   @Override
   public final void onResult(Optional optional) {
      // Marks the button available before consuming the optional, then redraws if a callback is
      // attached.
      this.pending = true;
      optional.ifPresentOrElse(new DispatchingConsumer6(this, 19), new MultiCaseRunnable(this, 19));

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
      // The button stays unavailable until onResult runs or a listener update carries fromAction.
      return this.pending;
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
      // A null builder means no current item, so status falls back to INDIFFERENT and pending to
      // false.
      LikeStatus newStatus = builder != null ? SpanUtils.getLikeStatus(builder) : NotificationLikeButton.DEFAULT_STATUS;

      boolean flagged = false;
      if (builder != null) {
         LikeState instance = (LikeState) BuilderAccess.instance(builder);
         if (instance.fromAction) {
            flagged = true;
         }
      }

      // Skip the redraw when neither status nor pending changed.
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
