/*
 * Sends a notification reply as a form submission. call looks up the cached notification by its
 * key and logs the reply click when the notification carries logging data. It then checks that the
 * notification type has a registered factory and that the form token and the trimmed reply are not
 * empty. Last, it builds a SubmitFormRequest whose context carries the reply text and a new
 * request id. Every rejection comes back as a failed future with IllegalArgumentException, and
 * runtime errors while building or sending are returned the same way.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationActionTask implements AsyncCallable {
   /**
    * Supplies the notification cache, the logger and the per-type factory map.
    */
   public final NotificationHandler owner;
   public final EntityId notificationKey;
   /**
    * Raw reply text; it is trimmed before use.
    */
   public final String tag;

   public NotificationActionTask(NotificationHandler owner, EntityId notificationKey, String tag) {
      this.owner = owner;
      this.notificationKey = notificationKey;
      this.tag = tag;
   }

   // Submits the trimmed reply text through the form payload of the notification.
   @Override
   public final ListenableFuture call() {
      NotificationHandler owner = this.owner;
      DecorationStyle cache = owner.cache;
      EntityId notificationKey = this.notificationKey;
      NotificationProto notification = (NotificationProto) cache.getOptionalById(notificationKey).orElse(null);
      String tag = this.tag;
      ListenableFuture future;
      // Only notifications with bit 0x80 set accept a reply; the same bit makes
      // logNotificationShown nest the 356118 element under the notification's element.
      if (notification != null && (notification.bitField & 0x80) != 0) {
         NotificationLogger logger = owner.notificationLogger;
         String key = notificationKey.value;
         ExtensionProto extension = notification.extension;
         if (((extension == null ? ExtensionProto.DEFAULT_INSTANCE : extension).bitField0 & 1) != 0) {
            // The screen is found by the notification key, so a notification with no recorded
            // screen gets a missing-screen log instead of a click.
            Optional screen = ((DecorationStyle) logger.vmCacheRef).findByContext(key);
            if (screen.isEmpty()) {
               logger.logMissingScreen();
            } else {
               Object interactionLogger = logger.cacheRef;
               ((InteractionLogger2) interactionLogger).logInteraction((VisibilityState2) screen.get());
               // The click is logged before the type, token and text checks below, so a reply that
               // later fails is still counted as a click.
               ByteArrayRequest element = new ByteArrayRequest(StringResources.createVeType(356118));
               ((InteractionLogger2) interactionLogger).logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, element, null);
            }
         }

         // An unknown type code and an explicit unknown type are both rejected, as is a known type
         // with no factory in the map.
         NotificationType type = NotificationType.forNumber(notification.typeCode);
         if (type == null) {
            type = NotificationType.NOTIFICATION_TYPE_UNKNOWN;
         }

         if (type == NotificationType.NOTIFICATION_TYPE_UNKNOWN) {
            return FutureHelpers.immediateFailedFuture(new IllegalArgumentException());
         }

         Provider4 factory = (Provider4) owner.factories.get(type);
         if (factory == null) {
            return FutureHelpers.immediateFailedFuture(new IllegalArgumentException());
         }

         try {
            DecorationStyle replyService = (DecorationStyle) factory.get();
            ObakePayloadWrapper obakePayload = notification.obakePayload;
            ObakePayloadWrapper wrapper = obakePayload == null ? ObakePayloadWrapper.DEFAULT_INSTANCE : obakePayload;
            // A new random id for each call ties this submission's context to a single attempt.
            String requestId = UUID.randomUUID().toString();
            Object navigation = replyService.context;
            PayloadMessage payload = wrapper.payload;
            if (payload == null) {
               payload = PayloadMessage.DEFAULT_INSTANCE;
            }

            String formToken = payload.formToken;
            if (formToken.isEmpty()) {
               return FutureHelpers.immediateFailedFuture(new IllegalArgumentException());
            }

            String replyText = tag.trim();
            if (replyText.isEmpty()) {
               return FutureHelpers.immediateFailedFuture(new IllegalArgumentException());
            }

            Object formHandler = ((NavigationStack) navigation).entries;
            SubmitFormRequest request = ((SubmitFormHandler) formHandler).createRequest();
            if ((payload.bitField0 & 8) != 0) {
               request.setFormData(payload.formDataValue);
            } else {
               request.setFormDataBytes(Empties.EMPTY_BYTES);
            }

            // A form type that maps to 0 is sent as 1.
            int formType = EnumHelpers.nextIndexRange(payload.formTypeValue);
            request.formType = formType == 0 ? 1 : formType;
            request.setFormToken(formToken);
            GeneratedMessageLite.Builder optionsBuilder = FormOptions.DEFAULT_INSTANCE.newBuilderForType();
            // Each write to the proto builder's instance is preceded by copyOnWrite, so the write
            // lands on the builder's own mutable copy.
            BuilderAccess.copyOnWrite(optionsBuilder);
            FormOptions options = (FormOptions) BuilderAccess.instance(optionsBuilder);
            options.mode = 2;
            options.bitField0 |= 1;
            BuilderAccess.copyOnWrite(optionsBuilder);
            FormOptions optionsInstance = (FormOptions) BuilderAccess.instance(optionsBuilder);
            optionsInstance.optionCase = 4;
            optionsInstance.option = Boolean.TRUE;
            request.formOptions = (FormOptions) optionsBuilder.build();
            RootMessageBuilder contextBuilder = (RootMessageBuilder) RootMessage.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedExtension layoutExtension = ShortsLayoutExtension.layoutExtension;
            GeneratedMessageLite.Builder layoutBuilder = ShortsLayoutExtension.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(layoutBuilder);
            ShortsLayoutExtension layout = (ShortsLayoutExtension) BuilderAccess.instance(layoutBuilder);
            // getClass serves as a null check, throwing NullPointerException before a null is
            // stored in the proto field.
            replyText.getClass();
            layout.bitField |= 1;
            layout.name = replyText;
            BuilderAccess.copyOnWrite(layoutBuilder);
            ShortsLayoutExtension layoutInstance = (ShortsLayoutExtension) BuilderAccess.instance(layoutBuilder);
            requestId.getClass();
            layoutInstance.bitField |= 2;
            layoutInstance.value = requestId;
            contextBuilder.setExtension(layoutExtension, (ShortsLayoutExtension) layoutBuilder.build());
            request.formContext = (RootMessage) contextBuilder.build();
            Object executor = ((NavigationStack) navigation).executor;
            // The send runs on the navigation stack's executor, and its result goes through
            // SwitchedAsyncFunction(6) on the direct executor.
            future = FutureChains.transformAsync(((SubmitFormHandler) formHandler).sendRequest(request, (Executor) executor),
                  DelayConstant.wrapAsyncFunction(new SwitchedAsyncFunction(6)), MoreExecutors.directExecutor());
         } catch (RuntimeException e) {
            // RuntimeExceptions from the factory, request building or sending become a failed
            // future, so callers see every error through the returned future.
            future = FutureHelpers.immediateFailedFuture(e);
         }
      } else {
         future = FutureHelpers.immediateFailedFuture(new IllegalArgumentException());
      }

      return future;
   }
}
