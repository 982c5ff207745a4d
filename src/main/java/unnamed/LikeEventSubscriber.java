/*
 * Relays events to an owner object whose type depends on the caller. refreshTabs casts the owner
 * to TabbedView. The like-event handler casts it to NotificationLikeController. A wrong owner type
 * fails with ClassCastException. The handler brings the controller's current like state in line
 * with an incoming event for the same video, then tells the controller's listeners.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LikeEventSubscriber {
   public final Object owner;

   public LikeEventSubscriber(TabbedView owner) {
      this.owner = owner;
   }

   public final void refreshTabs() {
      ((TabbedView) this.owner).updateTabs(-1);
   }

   @EventSubscriber
   void handleLikeVideoActionEvent(ValuePair2 event) {
      NotificationLikeController controller = (NotificationLikeController) this.owner;

      GeneratedMessageLite.Builder builder = controller.currentState;
      if (builder != null) {
         LikeState instance = (LikeState) BuilderAccess.instance(builder);
         int bitField0_ = instance.bitField0_;
         // The lowest presence bit must be set; otherwise the event is ignored.
         if ((bitField0_ & 1) != 0) {
            String key = event.key;
            LikeEndpoint endpoint = instance.endpoint;
            // Only an event whose key equals the endpoint's videoId applies. A null endpoint is
            // compared through its default instance.
            if (key.equals((endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).videoId)) {
               LikeStatus currentStatus = SpanUtils.getLikeStatus(builder);
               LikeStatus newStatus = event.value;
               if (currentStatus != newStatus) {
                  SpanUtils.setLikeStatus(builder, newStatus);
               }

               Set listeners = controller.listeners;
               // Listeners are called even when the status already matched, so each one re-reads
               // the builder after any matching event.
               for (ItemListener2 listener : (Set<ItemListener2>) listeners) {
                  listener.onFailure(builder);
               }

               // Remembered so the controller's republishPending can re-send the last applied
               // event.
               controller.pendingEvent = event;
            }
         }
      }
   }

   public LikeEventSubscriber(Object owner) {
      this.owner = owner;
   }
}
