/*
 * Turns notification lifecycle callbacks (capped, dismissed, clicked, replied, interacted, shown,
 * expired, removed, background and app cards) into event logs, visual-element logs and, for some
 * cards and notifications, routed commands. Notification protos are looked up by entity id in the
 * shared cache; onCapped instead reads the system notification's extras. Each callback ends by
 * awaiting a future in the caller's coroutine and returns either the suspension marker or Unit.
 * Experiment flags choose between handling every entity id in a list or only the first one found
 * in the cache, and can skip logging for shown reason 3.
 */
package unnamed;
import androidx.collection.ArrayMap;
import kotlinx.coroutines.guava.ListenableFutureKt;

import kotlin.Unit;
import com.google.common.collect.ImmutableMap;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;

public final class NotificationHandler implements NotificationListener {
   /**
    * Five-second reply deadline, applied in onReply only when its flag is on.
    */
   public static final Duration TIMEOUT;
   /**
    * Routes the command of a background card behavior.
    */
   public final CommandRouter clock;
   public final Executor executor;
   /**
    * Runs the reply timeout and the reply's error handlers.
    */
   public final ScheduledExecutorService scheduler;
   /**
    * Looks up notification protos by entity id, and is also read by NotificationActionTask through
    * its owner reference.
    */
   public final DecorationStyle cache;
   public final DecorationStyle eventLogger;
   public final BehaviorLogger behaviorLogger;
   public final ExperimentFlags flags;
   public final NotificationLogger notificationLogger;
   /**
    * Maps each NotificationType to the factory NotificationActionTask uses to send a reply.
    */
   public final Map factories;
   public final Provider4 defaultFactory;

   static {
      TIMEOUT = Duration.ofSeconds(5L);
   }

   public NotificationHandler(CommandRouter clock, Executor executor, ScheduledExecutorService scheduler, DecorationStyle cache, DecorationStyle eventLogger, BehaviorLogger behaviorLogger, ExperimentFlags flags, NotificationLogger notificationLogger, Map factories, Provider4 defaultFactory) {
      this.clock = clock;
      this.executor = executor;
      this.scheduler = scheduler;
      this.cache = cache;
      this.eventLogger = eventLogger;
      this.behaviorLogger = behaviorLogger;
      this.flags = flags;
      this.notificationLogger = notificationLogger;
      this.factories = factories;
      this.defaultFactory = defaultFactory;
   }

   /**
    * Logs the capped event, then logs the extension bytes from the extras against the screen
    * recovered from the same extras. Unlike handleRemoved, it reads the extension from the system
    * notification rather than from the cache.
    */
   @Override
   public final Object onCapped(StatusBarNotification statusBarNotification, ContinuationHandle continuation) {
      String eventName = NotificationEventType.CAPPED.name();
      ((EventLogger) this.eventLogger.context).logFlaggedEvent(eventName, false, false);
      Notification notification = statusBarNotification.getNotification();
      VisibilityState2 screen = NotificationIntentLoggingScreenUtil.fromBundle(notification.extras);
      if (screen == null) {
         this.notificationLogger.logMissingScreen();
      } else {
         ExtensionProto extension = SpanUtils.extractNotificationMeta(notification.extras);
         if (extension != null && (extension.bitField0 & 1) != 0) {
            this.notificationLogger.logWithScreen(extension.unknownFields, screen);
         }
      }

      // Awaits an already finished future so the callback fits the suspending interface; if await
      // returns the suspension marker it is passed back to the caller, otherwise Unit is the
      // result.
      Object unit = Unit.INSTANCE;
      Object result = ListenableFutureKt.await(FutureHelpers.immediateFuture(unit), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }

   @Override
   public final Object onDismiss(ContinuationHandle continuation) {
      // Records nothing; it only completes the coroutine with Unit.
      Object unit = Unit.INSTANCE;
      Object result = ListenableFutureKt.await(FutureHelpers.immediateFuture(unit), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }

   @Override
   public final Object onClick(ContinuationHandle continuation) {
      // Only the click event is recorded; no visual element is logged here.
      this.eventLogger.logNotificationEvent(NotificationEventType.CLICKED, false);
      Object unit = Unit.INSTANCE;
      Object result = ListenableFutureKt.await(FutureHelpers.immediateFuture(unit), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }

   @Override
   public final Object onReply(AccountKey account, EntityId entityId, String replyText, ContinuationHandle continuation) {
      // The attempt is logged before the task runs, so timeouts and failures are still counted as
      // attempts.
      this.eventLogger.logAttempt(AttemptOutcome.ATTEMPT);
      // The reply task runs on the handler's executor, not on the caller's thread.
      FluentFuture future = FluentFuture.from(FutureHelpers.submitAsync(DelayConstant.wrapCallable(new NotificationActionTask(this, entityId, replyText)), this.executor));
      // The five-second timeout is added only when this flag is on; otherwise the reply waits as
      // long as the send takes.
      if (this.flags.getBooleanFlagSafe(36, 45863950L, false)) {
         future = future.withTimeout(TimeUnits.toNanos(TIMEOUT), TimeUnit.NANOSECONDS, this.scheduler);
      }

      WrappedFunction transform = DelayConstant.wrapFunction(new ProtoTransform(this, 15));
      ScheduledExecutorService scheduler = this.scheduler;
      // The result first gets the ProtoTransform handler on the scheduler. Then any Exception left
      // goes to the async handler built from this handler, the account and the entity id.
      Object result = ListenableFutureKt.await(FutureExceptions.catchingTyped(future.catchingWith(transform, scheduler), Exception.class,
            DelayConstant.wrapAsyncFunction(new DispatchAsyncFunction((Object) this, (Object) account, (Object) entityId, 16, (char[]) null)), scheduler), continuation);
      return result != SuspendMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   @Override
   public final Object onInteractionCallbackReceived(EntityId entityId, int action, Bundle extras, ContinuationHandle continuation) {
      ListenableFuture future;
      // With this flag on, button logging is skipped entirely; the same flag also changes onShown
      // and logNotificationShown.
      if (this.flags.getBooleanFlagSafe(21, 45699164L, false)) {
         future = FutureHelpers.immediateFuture(Unit.INSTANCE);
      } else {
         Optional optional = this.cache.getOptionalById(entityId);
         // The consumer is built only to carry the handler, action and extras; its fields are read
         // here, and the logic of its kind 0 branch runs inline without calling accept.
         CallbackConsumer consumer = new CallbackConsumer(this, action, extras, 0);
         logged: {
            if (optional.isPresent()) {
               Object target = consumer.target;
               int buttonIndex = consumer.action;
               Object payload = consumer.payload;
               NotificationProto notification = (NotificationProto) optional.get();
               ExtensionProto extension = notification.extension;
               if (((extension == null ? ExtensionProto.DEFAULT_INSTANCE : extension).bitField0 & 1) != 0) {
                  NotificationLogger logger = ((NotificationHandler) target).notificationLogger;
                  VisibilityState2 screen = NotificationIntentLoggingScreenUtil.fromBundle((Bundle) payload);
                  if (screen == null) {
                     logger.logMissingScreen();
                  } else {
                     int veType;
                     // Action 1 becomes 0 and leaves the labeled block with nothing logged; only
                     // actions 2 and 3 log an element.
                     if (--buttonIndex != 1) {
                        if (buttonIndex != 2) {
                           break logged;
                        }

                        veType = 262024;
                     } else {
                        veType = 262023;
                     }

                     ByteArrayRequest element = new ByteArrayRequest(StringResources.createVeType(veType));
                     ExtensionProto currentExtension = notification.extension;
                     ByteArrayRequest parent = new ByteArrayRequest((currentExtension == null ? ExtensionProto.DEFAULT_INSTANCE : currentExtension).unknownFields, null);
                     Object interactionLogger = logger.cacheRef;
                     ((InteractionLogger2) interactionLogger).logInteraction(screen);
                     ((InteractionLogger2) interactionLogger).replaceVisualElementContainer(element, parent);
                     ((InteractionLogger2) interactionLogger).logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, element, null);
                  }
               }
            }
         }

         // Every path that reaches here completes with Unit, whether or not anything was logged.
         future = FutureHelpers.immediateFuture(Unit.INSTANCE);
      }

      Object result = ListenableFutureKt.await(future, continuation);
      return result != SuspendMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   @Override
   public final Object onBackgroundCallbackReceived(EntityId entityId, Card card, Bundle extras, ContinuationHandle continuation) {
      // Button clicks are logged from the card before the behavior is checked, so they are
      // recorded even when the behavior is missing or of the wrong kind.
      this.handleActionButton(card);
      DecorationStyle cache = this.cache;
      // An empty Optional means no behavior was found for the card; then nothing more is logged,
      // not even the invalid-payload message.
      Optional behavior = (Optional) CardLookup.forCard(card).transform(new ProtoTransform(cache, 16)).finish(new ProviderFactory7(13));
      if (!behavior.isEmpty()) {
         int behaviorKind = EnumNumberHelpers.mapInt3(((CardBehavior) behavior.get()).kind);
         // Only a mapped kind of 3 counts as a background behavior; every other kind logs the
         // invalid-payload message.
         if (behaviorKind != 0 && behaviorKind == 3) {
            NotificationLogger logger = this.notificationLogger;
            logger.logEvent((CardBehavior) behavior.get(), cache.getOptionalById(entityId), extras);
            logger.applyDataCollection((CardBehavior) behavior.get());
            CardBehavior cardBehavior = (CardBehavior) behavior.get();
            // The command is routed only when bit 1 is set, with the command's endpoint string
            // attached under the endpoint tag key.
            if ((cardBehavior.bitField0 & 1) != 0) {
               Map map = new ArrayMap();
               CommandProto command = cardBehavior.command;
               map.put("com.google.android.libraries.youtube.innertube.endpoint.tag",
                     (command == null ? CommandProto.DEFAULT_INSTANCE : command).endpoint.toStringValue());
               CommandRouter router = this.clock;
               CommandProto routedCommand = cardBehavior.command;
               router.route(routedCommand == null ? CommandProto.DEFAULT_INSTANCE : routedCommand, map);
            }
         } else {
            this.behaviorLogger.logInvalidChimePayload("Not a background behavior.");
         }
      }

      Object unit = Unit.INSTANCE;
      Object result = ListenableFutureKt.await(FutureHelpers.immediateFuture(unit), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }

   @Override
   public final Object onAppCallbackReceived(EntityId entityId, Card card, Bundle extras, ContinuationHandle continuation) {
      this.handleActionButton(card);
      DecorationStyle cache = this.cache;
      Optional behavior = (Optional) CardLookup.forCard(card).transform(new ProtoTransform(cache, 16)).finish(new ProviderFactory7(13));
      if (!behavior.isEmpty()) {
         int behaviorKind = EnumNumberHelpers.mapInt3(((CardBehavior) behavior.get()).kind);
         // Only a mapped kind of 2 counts as an app behavior; unlike the background path, no
         // command is routed here.
         if (behaviorKind != 0 && behaviorKind == 2) {
            NotificationLogger logger = this.notificationLogger;
            logger.logEvent((CardBehavior) behavior.get(), cache.getOptionalById(entityId), extras);
            logger.applyDataCollection((CardBehavior) behavior.get());
         } else {
            this.behaviorLogger.logInvalidChimePayload("Not an app Activity behavior.");
         }
      }

      Object unit = Unit.INSTANCE;
      Object result = ListenableFutureKt.await(FutureHelpers.immediateFuture(unit), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }

   @Override
   public final Object onShown(List entityIds, Notification notification, NotificationCreatedInfo info, ContinuationHandle continuation) {
      // getClass throws NullPointerException on a null notification, before anything is logged.
      notification.getClass();
      ExperimentFlags flags = this.flags;
      int reason = info.reason;
      // Logging is skipped only when reason is 3 and flag 41 or flag 21 is on. For example, reason
      // 3 with both flags off still logs, and any other reason always logs.
      if (!flags.getBooleanFlagSafe(41, 45886294L, false) && !flags.getBooleanFlagSafe(21, 45699164L, false) || reason != 3) {
         ImageLoadingOutcome outcome = info.imageLoadingOutcome;
         // With flag 23 on, every entity id gets its own POSTED event and shown log. Otherwise one
         // POSTED event is logged, and only the first id found in the cache is logged as shown.
         if (flags.getBooleanFlagSafe(23, 45714778L, false)) {
            for (EntityId entityId : (List<EntityId>) entityIds) {
               this.eventLogger.logNotificationEvent(NotificationEventType.POSTED, false);
               this.logNotificationShown(entityId, outcome, reason, info.hasUserFeedbackSurvey);
            }
         } else {
            this.eventLogger.logNotificationEvent(NotificationEventType.POSTED, false);
            Optional first = this.cache.findFirst(entityIds);
            if (!first.isEmpty()) {
               Object entityId = first.get();
               boolean hasSurvey = info.hasUserFeedbackSurvey;
               this.logNotificationShown((EntityId) entityId, outcome, reason, hasSurvey);
            }
         }
      }

      Object unit = Unit.INSTANCE;
      Object result = ListenableFutureKt.await(FutureHelpers.immediateFuture(unit), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }

   @Override
   public final Object onExpired(List entityIds, ExpiryInfo info, ContinuationHandle continuation) {
      // With flag 23, each id is expired separately. Otherwise only the first cached id is
      // expired, and an empty Optional is still passed, so the TTL event is logged once even when
      // nothing is cached.
      if (this.flags.getBooleanFlagSafe(23, 45714778L, false)) {
         for (EntityId entityId : (List<EntityId>) entityIds) {
            this.expire(this.cache.getOptionalById(entityId), info);
         }
      } else {
         DecorationStyle cache = this.cache;
         Optional first = cache.findFirst(entityIds);
         this.expire(first.isPresent() ? cache.getOptionalById((EntityId) first.get()) : Optional.empty(), info);
      }

      Object unit = Unit.INSTANCE;
      Object result = ListenableFutureKt.await(FutureHelpers.immediateFuture(unit), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }

   @Override
   public final Object onRemoved(List entityIds, RemovalInfo info, ContinuationHandle continuation) {
      // Without flag 23, only the first id found in the cache is handled, and nothing is logged
      // when none is found.
      if (this.flags.getBooleanFlagSafe(23, 45714778L, false)) {
         for (EntityId entityId : (List<EntityId>) entityIds) {
            this.handleRemoved(entityId, info);
         }
      } else {
         Optional first = this.cache.findFirst(entityIds);
         if (!first.isEmpty()) {
            this.handleRemoved((EntityId) first.get(), info);
         }
      }

      Object unit = Unit.INSTANCE;
      Object result = ListenableFutureKt.await(FutureHelpers.immediateFuture(unit), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }

   /**
    * The TTL event is logged even for an empty Optional; the notification-level logging needs the
    * cached proto.
    */
   public final void expire(Optional optional, ExpiryInfo info) {
      this.eventLogger.logNotificationEvent(NotificationEventType.TTL, false);
      if (!optional.isEmpty()) {
         NotificationLogger logger = this.notificationLogger;
         logger.applyLogging((NotificationProto) optional.get());
         logger.logClick((NotificationProto) optional.get(), info.extras);
      }

   }

   /**
    * Nothing at all is logged when the id is not cached.
    */
   public final void handleRemoved(EntityId entityId, RemovalInfo info) {
      Optional optional = this.cache.getOptionalById(entityId);
      if (!optional.isEmpty()) {
         String key = entityId.value;
         Map params = info.params;
         // A params entry for the key gives the removal reason: CappedState logs capped plus
         // screen data, ReplacedState logs replaced, and any other value logs nothing. No entry,
         // or null params, counts as a dismissal.
         if (params != null && params.containsKey(key)) {
            if (params.get(key) instanceof CappedState) {
               this.eventLogger.logNotificationEvent(NotificationEventType.CAPPED, false);
               NotificationLogger logger = this.notificationLogger;
               NotificationProto notification = (NotificationProto) optional.get();
               VisibilityState2 screen = NotificationIntentLoggingScreenUtil.fromBundle(info.extras);
               if (screen == null) {
                  logger.logMissingScreen();
               } else {
                  ExtensionProto extension = notification.extension;
                  if (((extension == null ? ExtensionProto.DEFAULT_INSTANCE : extension).bitField0 & 1) != 0) {
                     ExtensionProto currentExtension = notification.extension;
                     logger.logWithScreen((currentExtension == null ? ExtensionProto.DEFAULT_INSTANCE : currentExtension).unknownFields, screen);
                  }
               }
            } else if (params.get(key) instanceof ReplacedState) {
               this.eventLogger.logNotificationEvent(NotificationEventType.REPLACED, false);
            }
         } else {
            this.eventLogger.logNotificationEvent(NotificationEventType.DISMISSED, false);
            NotificationLogger logger = this.notificationLogger;
            logger.applyLogging((NotificationProto) optional.get());
            logger.logClick((NotificationProto) optional.get(), info.extras);
         }
      }

   }

   /**
    * Only cards of kind 4 carry a button id. Only "0", "1" and "2" are logged, as ACTION1 to
    * ACTION3; any other id or card kind logs nothing.
    */
   public final void handleActionButton(Card card) {
      String buttonId;
      if (card.kind == 4) {
         buttonId = (String) card.first;
      } else {
         buttonId = "";
      }

      switch (buttonId) {
         case "0":
            this.eventLogger.logNotificationEvent(NotificationEventType.ACTION1_CLICKED, false);
            break;
         case "1":
            this.eventLogger.logNotificationEvent(NotificationEventType.ACTION2_CLICKED, false);
            break;
         case "2":
            this.eventLogger.logNotificationEvent(NotificationEventType.ACTION3_CLICKED, false);
            break;
         default:
            break;
      }

   }

   /**
    * Logs the shown notification's visual element with session flags, its survey elements and the
    * reply element, then dispatches its actions and routes its command. The last two steps run
    * whenever the notification is cached, even when the screen or extension is missing.
    */
   public final void logNotificationShown(EntityId entityId, ImageLoadingOutcome outcome, int reason, boolean hasSurvey) {
      Optional optional = this.cache.getOptionalById(entityId);
      if (!optional.isEmpty()) {
         NotificationProto notification = (NotificationProto) optional.get();
         NotificationLogger logger = this.notificationLogger;
         String key = entityId.value;
         ExtensionProto extension = notification.extension;
         if (((extension == null ? ExtensionProto.DEFAULT_INSTANCE : extension).bitField0 & 1) != 0) {
            // The screen is looked up by the entity key; when none is found, element logging is
            // skipped without the missing-screen log used elsewhere.
            Optional screen = ((DecorationStyle) logger.vmCacheRef).findByContext(key);
            if (!screen.isEmpty()) {
               Object interactionLogger = logger.cacheRef;
               ((InteractionLogger2) interactionLogger).logInteraction((VisibilityState2) screen.get());
               ExtensionProto currentExtension = notification.extension;
               ByteArrayRequest element = new ByteArrayRequest((currentExtension == null ? ExtensionProto.DEFAULT_INSTANCE : currentExtension).unknownFields, null);
               GeneratedMessageLite.Builder flagSetBuilder = FlagSet2.DEFAULT_INSTANCE.newBuilderForType();
               ExperimentFlags flags = (ExperimentFlags) logger.verifierRef;
               boolean forced = false;
               // With flag 21 off, forceFlag is true only for reason 3 and fallback copies
               // hasSurvey; with it on, both fields stay unset.
               if (!flags.getBooleanFlagSafe(21, 45699164L, false)) {
                  if (reason == 3) {
                     forced = true;
                  }

                  BuilderAccess.copyOnWrite(flagSetBuilder);
                  FlagSet2 flagSet = (FlagSet2) BuilderAccess.instance(flagSetBuilder);
                  flagSet.bitField |= 0x10;
                  flagSet.forceFlag = forced;
                  BuilderAccess.copyOnWrite(flagSetBuilder);
                  FlagSet2 flagSetInstance = (FlagSet2) BuilderAccess.instance(flagSetBuilder);
                  flagSetInstance.bitField |= 8;
                  flagSetInstance.fallback = hasSurvey;
               }

               // sourceType records whether all images loaded, and is left unset when no outcome
               // is known.
               if (outcome != null) {
                  BuilderAccess.copyOnWrite(flagSetBuilder);
                  FlagSet2 flagSet = (FlagSet2) BuilderAccess.instance(flagSetBuilder);
                  flagSet.bitField |= 4;
                  flagSet.sourceType = outcome.allOutcomesSucceeded;
               }

               GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(sessionBuilder);
               SessionState session = (SessionState) BuilderAccess.instance(sessionBuilder);
               FlagSet2 builtFlagSet = (FlagSet2) flagSetBuilder.build();
               builtFlagSet.getClass();
               session.flagSet = builtFlagSet;
               session.bitField |= 0x40000;
               // The element is detached before it is logged again with the built session.
               SessionState builtSession = (SessionState) sessionBuilder.build();
               ((InteractionLogger2) interactionLogger).detachVisualElement(element);
               ((InteractionLogger2) interactionLogger).logVisualElement(element, builtSession);
               // Bit 0x20 marks survey events; each event with bit 4 set and an extension with bit
               // 1 set logs its own element.
               if ((notification.bitField & 0x20) != 0) {
                  SurveyDisplayEventList surveys = notification.surveyEvents;
                  for (SurveyDisplayEvent event : (Iterable<SurveyDisplayEvent>) (surveys == null ? SurveyDisplayEventList.DEFAULT_INSTANCE : surveys).events) {
                     if ((event.b & 4) != 0) {
                        ExtensionProto eventExtension = event.eventTime;
                        if (eventExtension == null) {
                           eventExtension = ExtensionProto.DEFAULT_INSTANCE;
                        }

                        if ((eventExtension.bitField0 & 1) != 0) {
                           ((InteractionLogger2) interactionLogger).logVisualElement(new ByteArrayRequest(eventExtension.unknownFields, null), null);
                        }
                     }
                  }
               }

               // Bit 0x80 is the reply bit that NotificationActionTask checks; the 356118 element
               // it logs on a reply click is placed under this notification's element here.
               if ((notification.bitField & 0x80) != 0) {
                  ((InteractionLogger2) interactionLogger).replaceVisualElementContainer(new ByteArrayRequest(StringResources.createVeType(356118)), element);
               }
            }
         }

         // Actions are handled on the executor, off the caller's thread.
         if (notification.actions.size() > 0) {
            this.executor.execute(DelayConstant.wrapRunnable(new DispatchRunnable28(this, notification, 16)));
         }

         // Bit 0x10 routes the notification's command, with ALL_IMAGES_LOADED in the metadata when
         // the image outcome is known and empty metadata otherwise.
         if ((notification.bitField & 0x10) != 0) {
            // logger is the NotificationLogger fetched above; its contextRef serves as the router
            // here, not the handler's clock.
            Object router = logger.contextRef;
            CommandProto command = notification.command;
            ((CommandRouter) router)
                  .route(command == null ? CommandProto.DEFAULT_INSTANCE : command,
                  outcome != null ? ImmutableMap.of("ALL_IMAGES_LOADED", Boolean.valueOf(outcome.allOutcomesSucceeded)) : EmptyMap.emptyMetadata);
         }
      }

   }
}
