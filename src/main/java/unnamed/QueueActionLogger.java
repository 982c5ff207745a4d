/*
 * Logs queue actions as interactions, but only for JamRendererItem items that carry extras bytes
 * and only for actions with a mapped gesture. A SessionState holding a RefPair with the action's
 * number is built and sent with the gesture through the logging client.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class QueueActionLogger {
   /**
    * REMOVE maps to swipe and MOVE to drag-drop; the other four map to a generic click. Any action
    * not in the map is never logged.
    */
   static final ImmutableMap GESTURE_BY_ACTION;
   private final InteractionLoggerController loggingClient;
   static {
	      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
	      builder.put(QueueActionType.QUEUE_ACTION_TYPE_REMOVE, InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE);
	      builder.put(QueueActionType.QUEUE_ACTION_TYPE_MOVE, InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_DRAG_DROP);
	      builder.put(QueueActionType.QUEUE_ACTION_TYPE_ADD, InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK);
	      builder.put(QueueActionType.QUEUE_ACTION_TYPE_LOOP_ALL, InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK);
	      builder.put(QueueActionType.QUEUE_ACTION_TYPE_LOOP_SINGLE, InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK);
	      builder.put(QueueActionType.QUEUE_ACTION_TYPE_SHUFFLE, InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK);
	      // buildOrThrow rejects duplicate keys; the expected size of 4 is only a capacity hint.
	      GESTURE_BY_ACTION = builder.buildOrThrow();
	   }

   public QueueActionLogger(InteractionLoggerController loggingClient) {
      this.loggingClient = loggingClient;
   }

   final void logAction(QueueItem item, QueueActionType actionType) {
      // A null item logs nothing.
      if (item != null) {
         Optional optional;
         
         if (item instanceof JamRendererItem) {
            RendererProto renderer = ((JamRendererItem)item).renderer;
            byte[] extras;
            // A single bit mask on renderer.width decides whether extras is read; when the bit is
            // clear, no bytes are available.
            if ((renderer.width & 2097152) != 0) {
               extras = renderer.extras.toByteArray();
            } else {
               extras = null;
            }

            optional = Optional.ofNullable(extras);
        } else {
            optional = Optional.empty();
        }

         GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
         GeneratedMessageLite.Builder refBuilder = RefPair.DEFAULT_INSTANCE.newBuilderForType();
         // Protobuf-lite builders must copyOnWrite before their instance is mutated directly;
         // bitField0 marks actionType as set.
         BuilderAccess.copyOnWrite(refBuilder);
         RefPair instance = (RefPair)BuilderAccess.instance(refBuilder);
         instance.actionType = actionType.number;
         instance.bitField0 |= 1;
         BuilderAccess.copyOnWrite(sessionBuilder);
         SessionState instance1 = (SessionState)BuilderAccess.instance(sessionBuilder);
         RefPair refPair = (RefPair)refBuilder.build();
         // getClass() here acts as a null check on refPair.
         refPair.getClass();
         instance1.refPair = refPair;
         instance1.bitField0 |= 134217728;
         SessionState sessionState = (SessionState)sessionBuilder.build();
         InteractionLoggingGestureType gestureType = (InteractionLoggingGestureType)GESTURE_BY_ACTION.get(actionType);
         // The session state is always built, but it is sent only when extras bytes exist and the
         // action has a gesture.
         if (optional.isPresent() && gestureType != null) {
            this.loggingClient.getLogger().logInteraction(gestureType, new VisualElementWrapper((byte[])optional.get()), sessionState);
         }
      }
   }
}
