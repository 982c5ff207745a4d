/*
 * Packs three unrelated callbacks into one Consumer, chosen by kind: kind 0 logs a notification
 * button click, kind 1 puts a sync policy into a map under a key taken from a list, and any other
 * kind inserts a reel ad at a set position. The three shared fields hold different things for each
 * kind, so each branch casts them to its own types. A caller must pair the kind with matching
 * field types, or accept fails with a ClassCastException.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.os.Bundle;


import java.util.List;
import java.util.function.Consumer;

// kind selects which of the merged callbacks this instance runs.
public final class CallbackConsumer implements Consumer {
   /**
    * Read by accept and andThen: 0 and 1 each pick a branch, and every other value picks the reel
    * branch.
    */
   private final int kind;
   /**
    * Holds the handler for kind 0, the key list for kind 1 and the expected command label for
    * other kinds.
    */
   public final Object target;
   /**
    * Holds the button action number for kind 0, the list index for kind 1 and the insert position
    * for other kinds.
    */
   public final int action;
   /**
    * Holds the intent extras Bundle for kind 0, the map builder for kind 1 and the page controller
    * for other kinds.
    */
   public final Object payload;

   public CallbackConsumer(NotificationHandler target, int action, Bundle payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.action = action;
      this.payload = payload;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            // The item is inserted when its command label matches the target or when the message
            // has no command; a label mismatch drops it.
            Object store = ((SessionController) value).store;
            CommandMessage command = ElementsUtil2.getCommandFromMessage(((PageState) store).key);
            if (command != null) {
               Object expectedLabel = this.target;
               String label = command.label;
               if (!((String) expectedLabel).equals(label)) {
                  return;
               }
            }

            int position = this.action;
            ((ReelPageController) this.payload).reelRecycler.add((ReelAdsItem) store, position);
         } else {
            OfflinePlaylistSyncPolicyEntityModel entity = (OfflinePlaylistSyncPolicyEntityModel) value;
            int index = this.action;
            // The policy is stored under the key at index action, so an index past the end of the
            // list throws IndexOutOfBoundsException before anything is put.
            String key = (String) ((List) this.target).get(index);
            SyncPolicyProto policy = (SyncPolicyProto) entity;
            ((ImmutableMap.Builder) this.payload).put(key, policy);
         }
      } else {
         NotificationProto notification = (NotificationProto) value;
         ExtensionProto extension = notification.extension;
         // Nothing is logged unless the notification's extension has bit 1 set; a missing
         // extension falls back to the default instance, whose bits are clear.
         if (((extension == null ? ExtensionProto.DEFAULT_INSTANCE : extension).bitField0 & 1) != 0) {
            Object handler = this.target;
            VisibilityState2 screen = NotificationIntentLoggingScreenUtil.fromBundle((Bundle) this.payload);
            NotificationLogger logger = ((NotificationHandler) handler).notificationLogger;
            if (screen == null) {
               logger.logMissingScreen();
            } else {
               // Actions are shifted down by one: action 2 gives 1 and logs 262023, action 3 gives
               // 2 and logs 262024, and any other action returns without logging.
               int buttonIndex = this.action - 1;
               int veType;
               if (buttonIndex != 1) {
                  if (buttonIndex != 2) {
                     return;
                  }

                  veType = 262024;
               } else {
                  veType = 262023;
               }

               ByteArrayRequest element = new ByteArrayRequest(StringResources.createVeType(veType));
               ExtensionProto currentExtension = notification.extension;
               // The notification's extension bytes make the parent element under which the
               // clicked button element is placed.
               ByteArrayRequest parent = new ByteArrayRequest((currentExtension == null ? ExtensionProto.DEFAULT_INSTANCE : currentExtension).unknownFields, null);
               Object interactionLogger = logger.cacheRef;
               ((InteractionLogger2) interactionLogger).logInteraction(screen);
               ((InteractionLogger2) interactionLogger).replaceVisualElementContainer(element, parent);
               ((InteractionLogger2) interactionLogger).logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, element, null);
            }
         }
      }

   }

   /**
    * Every kind gives the same result as the interface's default andThen.
    */
   public final Consumer andThen(Consumer consumer) {
      int kind = this.kind;
      Consumer combined;
      if (kind != 0) {
         if (kind != 1) {
            combined = Consumer.super.andThen(consumer);
         } else {
            combined = Consumer.super.andThen(consumer);
         }
      } else {
         combined = Consumer.super.andThen(consumer);
      }

      return combined;
   }

   /**
    * Takes its arguments in payload, target, action order, unlike the other constructor, and
    * accepts any object types.
    */
   public CallbackConsumer(Object payload, Object target, int action, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
      this.action = action;
   }
}
