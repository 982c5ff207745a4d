/*
 * Keeps the like and dislike state for the notification buttons. It holds the current like-state
 * builder. When experiment flag 45693654 is on, it also uses a cached pendingData. like and
 * dislike turn a button press into a target status, toggling to INDIFFERENT when that status is
 * already set, and pass it to applyStatus. applyStatus either dispatches one command through the
 * router or saves and announces the status locally and then sends a like, dislike or remove
 * request. Listeners added through addListener are called by LikeEventSubscriber when a matching
 * event arrives.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.landadex.extension.music.patches.DisableDislikeRedirectionPatch;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class NotificationLikeController {
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/notification/DefaultNotificationLikeButtonController");
   /**
    * Holds the last event the subscriber applied to currentState; republishPending re-sends it.
    */
   public ValuePair2 pendingEvent;
   /**
    * Builder of the current item's like state. While it is null, applyStatus and the older toggle
    * path do nothing.
    */
   public Builder currentState;
   private final CompositeDisposable subscriptions = new CompositeDisposable();
   private final PlaybackStageHandler eventHandler;
   private final RequestServices requestServices;
   private final PlayerEvents playerEvents;
   private final PlayerHost playerHost;
   private final Executor executor;
   private final Scheduler mainScheduler;
   private final Scheduler ioScheduler;
   private final LikeEventSubscriber subscriber;
   /**
    * Copy-on-write set, so listeners can be added while the subscriber iterates over them.
    */
   public final Set listeners;
   private final EventBus eventBus;
   private final PlayerWarmupController warmupController;
   public final ResultSource3 accountSource;
   public final AccountWriter accountWriter;
   private final CommandRouter2 commandRouter;
   private final HapticsController haptics;
   private final ExperimentFlags flags;
   private final ExperimentFlags secondaryFlags;
   private final Listener2 listener;
   /**
    * Starts empty. It is read by like and dislike only when flag 45693654 is on.
    */
   public Optional pendingData;

   public NotificationLikeController(EventBus eventBus, RequestServices requestServices, PlayerEvents playerEvents, PlayerHost playerHost, Executor executor, Scheduler mainScheduler, Scheduler ioScheduler, PlayerWarmupController warmupController, ResultSource3 accountSource, AccountWriter accountWriter, CommandRouter2 commandRouter, HapticsController haptics, ExperimentFlags flags, ExperimentFlags secondaryFlags, Listener2 listener) {
      this.pendingData = Optional.empty();
      this.eventHandler = new PlaybackStageHandler(this);
      this.subscriber = new LikeEventSubscriber(this);
      this.requestServices = requestServices;
      this.playerEvents = playerEvents;
      this.playerHost = playerHost;
      this.executor = executor;
      this.mainScheduler = mainScheduler;
      this.ioScheduler = ioScheduler;
      this.listeners = new CopyOnWriteArraySet();
      // getClass acts as a null check, throwing NullPointerException before a null bus is stored.
      eventBus.getClass();
      this.eventBus = eventBus;
      this.warmupController = warmupController;
      this.accountSource = accountSource;
      this.accountWriter = accountWriter;
      this.commandRouter = commandRouter;
      this.haptics = haptics;
      this.flags = flags;
      this.secondaryFlags = secondaryFlags;
      this.listener = listener;

      // Flag 45693654 picks the reactive setup. Otherwise player-state changes go to the stage
      // handler and the subscriber joins the event bus, so LikeEventSubscriber runs only on that
      // path.
      if (flags.getBooleanFlagSafe(19, 45693654L, false)) {
         // Sets up two subscriptions: player state observed on the io scheduler, and queue changes
         // mapped and delivered on the main scheduler. Both are held in subscriptions.
         Disposable[] subscriptionArray = new Disposable[2];
         subscriptionArray[0] = playerHost.observePlayerState()
            .filter(new FilterPredicate6(4))
            .observeOn(ioScheduler)
            .subscribe(new SwitchingConsumer7(this, 5));

         Observable queueChain = playerHost.observeQueue().filter(new FilterPredicate6(5));
         DispatchFunction5 dispatchFunction = new DispatchFunction5(this, 5);

         // distinctUntilChanged drops repeated queue values, so the flatMap and map run once per
         // actual change.
         subscriptionArray[1] = queueChain.distinctUntilChanged()
            .flatMap(new DispatchFunction7(dispatchFunction, 9))
            .map(new CaseValueMapper(this, 8))
            .observeOn(mainScheduler)
            .subscribe(new SwitchingConsumer7(this, 6),
                       new FailureHandler3(17));

         this.subscriptions.addAll(subscriptionArray);
      } else {
         this.subscriptions.add(playerHost.observePlayerState()
                                     .filterChanges(new ChangeFilter(1))
                                     .subscribe(new SwitcherEventHandler(this.eventHandler, 12),
                                                new SwitchCallback(2)));

         this.eventBus.register(this.subscriber);
      }
   }

   private final void applyStatus(LikeStatus status) {
      Builder builder = this.currentState;
      if (builder != null) {
         Optional optional = SpanUtils.findCommandFor(status, builder);
         // Flag 45661900 sends everything as one routed command, and a command found for the
         // status takes precedence over the one built here.
         if (this.flags.getBooleanFlagFromProvider(8, 45661900L)) {
            CommandRouter2 router = this.commandRouter;

            // The fallback command carries the state's videoId bytes in trackingParams. It also
            // carries an entity extension holding the endpoint and the target status number.
            Builder versionBuilder = (Builder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();

            ByteString videoId = ((LikeState) BuilderAccess.instance(builder)).videoId;
            BuilderAccess.copyOnWrite(versionBuilder);
            CommandProto instance = (CommandProto) BuilderAccess.instance(versionBuilder);
            // Null check on videoId before it is stored.
            videoId.getClass();
            instance.bitField |= 1;
            instance.trackingParams = videoId;

            GeneratedExtension entityKey = EntityContainer.entityExtension;
            GeneratedMessageLite.Builder entityBuilder = EntityContainer.defaultInstance.newBuilderForType();
            LikeEndpoint endpoint = ((LikeState) BuilderAccess.instance(builder)).endpoint;
            if (endpoint == null) {
               endpoint = LikeEndpoint.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(entityBuilder);
            EntityContainer instance1 = (EntityContainer) BuilderAccess.instance(entityBuilder);
            endpoint.getClass();
            instance1.likeEndpoint = endpoint;
            instance1.bitField0 |= 2;

            BuilderAccess.copyOnWrite(entityBuilder);
            EntityContainer instance2 = (EntityContainer) BuilderAccess.instance(entityBuilder);
            instance2.status = status.number;
            instance2.bitField0 |= 1;

            versionBuilder.setExtension(entityKey, (EntityContainer) entityBuilder.build());
            // Because orElse takes a value, the fallback command is built even when optional
            // already holds one.
            router.dispatch((CommandProto) optional.orElse((CommandProto) versionBuilder.build()));

         } else {
            // An unknown status number maps to null and is treated as LIKE. That previous status
            // and the target both go to the failure handler with the builder.
            LikeStatus previous = LikeStatus.forNumber(((LikeState) BuilderAccess.instance(builder)).statusNumber);
            LikeStatus current = previous == null ? LikeStatus.LIKE : previous;
            FailureHandler2 handler = new FailureHandler2(this, builder, current, status, 6);

            // The status is saved and announced before any request is sent, so listeners see it
            // without waiting for the server.
            this.persistStatus(builder, status);
            int ordinal = status.ordinal();

            // Ordinal 0 sends a visitor like request, 1 a dislike request and 2 a remove request.
            // Any other ordinal only persists the status.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal == 2) {
                     RequestServices services = this.requestServices;
                     RemoveLikeRequest removeRequest = services.newAccountRequest();

                     // A command found for the status replaces the raw videoId and endpoint
                     // fields. The same choice is made in each branch below.
                     if (optional.isPresent()) {
                        removeRequest.setCommand((CommandProto) optional.get());
                     } else {
                        removeRequest.setVideoId(((LikeState) BuilderAccess.instance(builder)).videoId.toStringUtf8());
                        LikeEndpoint c = ((LikeState) BuilderAccess.instance(builder)).endpoint;
                        removeRequest.setLikeEndpoint(c == null ? LikeEndpoint.DEFAULT_INSTANCE : c);
                     }

                     FutureCallbacks.addCallback(services.sendAccountRequest(removeRequest, MoreExecutors.directExecutor()), this.executor, handler, new ResultCallback5(8), null);
                     return;
                  }
               } else {
                  PlayerEvents events = this.playerEvents;
                  // When the player has DISLIKE_REDIRECT set and the patch does not disable
                  // redirection, a NEXT warmup event is logged before the dislike is sent.
                  if (events.hasFlag(PlayerFlags.DISLIKE_REDIRECT) && !DisableDislikeRedirectionPatch.disableDislikeRedirection()) {
                     events.log(this.warmupController.buildEvent(WarmupTrigger.NEXT, null, null));
                  }

                  RequestServices services = this.requestServices;
                  LikeDislikeRequest dislikeRequest = services.newAssetRequest();

                  if (optional.isPresent()) {
                     dislikeRequest.setCommand((CommandProto) optional.get());
                  } else {
                     dislikeRequest.setVideoId(((LikeState) BuilderAccess.instance(builder)).videoId.toStringUtf8());
                     LikeEndpoint c = ((LikeState) BuilderAccess.instance(builder)).endpoint;
                     dislikeRequest.setLikeEndpoint(c == null ? LikeEndpoint.DEFAULT_INSTANCE : c);
                  }

                  FutureCallbacks.addCallback(services.sendAssetRequest(dislikeRequest, MoreExecutors.directExecutor()), this.executor, handler, new ResultCallback5(7), null);
                  return;
               }
            } else {
               // Haptic feedback is given only on the like branch.
               this.haptics.onLike();

               RequestServices services = this.requestServices;
               LikeRequest2 likeRequest = services.newVisitorRequest();

               if (optional.isPresent()) {
                  likeRequest.setCommand((CommandProto) optional.get());
               } else {
                  likeRequest.setVideoId(((LikeState) BuilderAccess.instance(builder)).videoId.toStringUtf8());
                  LikeEndpoint c = ((LikeState) BuilderAccess.instance(builder)).endpoint;
                  likeRequest.setLikeEndpoint(c == null ? LikeEndpoint.DEFAULT_INSTANCE : c);
               }

               FutureCallbacks.addCallback(services.sendVisitorRequest(likeRequest, MoreExecutors.directExecutor()), this.executor, handler, new ResultCallback5(6), null);
               return;
            }
         }
      }
   }

   public final void addListener(ItemListener2 item) {
      this.listeners.add(item);
   }

   /**
    * Toggles dislike. With flag 45693654 on, pendingData holding DISLIKE yields INDIFFERENT.
    * pendingData holding LIKE is discarded, and an empty pendingData yields DISLIKE. With the flag
    * off, a current status of DISLIKE yields INDIFFERENT and anything else yields DISLIKE.
    */
   public final void dislike() {
      if (this.flags.getBooleanFlagSafe(19, 45693654L, false)) {
         Optional pending = this.pendingData;
         // Pending data with any status but DISLIKE is dropped, so it cannot turn this press into
         // a reset.
         if (true == pending.isPresent() && ((LikeData) pending.get()).getLikeStatus() != LikeStatus.DISLIKE) {
            pending = Optional.empty();
         }

         Optional target = pending;
         if (true == pending.isPresent()) {
            target.get();
            target = Optional.ofNullable(LikeStatus.INDIFFERENT);
         }

         this.applyStatus((LikeStatus) target.orElse(LikeStatus.DISLIKE));
      } else {
         Builder builder = this.currentState;
         if (builder != null) {
            // If already disliked, toggle back to indifferent.
            LikeStatus currentStatus = SpanUtils.getLikeStatus(builder);
            LikeStatus target = LikeStatus.DISLIKE;
            this.applyStatus(currentStatus == target ? LikeStatus.INDIFFERENT : target);
         }
      }
   }

   /**
    * Mirrors dislike. pendingData holding LIKE yields INDIFFERENT, while other or empty data
    * yields LIKE. The builder path toggles between LIKE and INDIFFERENT.
    */
   public final void like() {
      if (this.flags.getBooleanFlagSafe(19, 45693654L, false)) {
         Optional pending = this.pendingData;
         if (true == pending.isPresent() && ((LikeData) pending.get()).getLikeStatus() != LikeStatus.LIKE) {
            pending = Optional.empty();
         }

         Optional target = pending;
         if (true == pending.isPresent()) {
            target.get();
            target = Optional.ofNullable(LikeStatus.INDIFFERENT);
         }

         this.applyStatus((LikeStatus) target.orElse(LikeStatus.LIKE));
      } else {
         Builder builder = this.currentState;
         if (builder != null) {
            // If already liked, toggle back to indifferent.
            LikeStatus currentStatus = SpanUtils.getLikeStatus(builder);
            LikeStatus target = LikeStatus.LIKE;
            this.applyStatus(currentStatus == target ? LikeStatus.INDIFFERENT : target);
         }
      }
   }

   /**
    * Does nothing until an event has been applied. With flag 45745584 on, only the listener hears
    * it; otherwise it is also posted sticky on the bus.
    */
   public final void republishPending() {
      ValuePair2 pending = this.pendingEvent;
      if (pending != null) {
         if (this.secondaryFlags.getBooleanFlagSafe(205, 45745584L, false)) {
            this.listener.notifyListener(pending);
         } else {
            this.eventBus.postSticky(pending);
            this.listener.notifyListener(pending);
         }
      }
   }

   public final void persistStatus(Builder proto, LikeStatus status) {
      LikeEndpoint endpoint = ((LikeState) BuilderAccess.instance(proto)).endpoint;
      LikeEndpoint resolved = endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint;
      // The endpoint's videoId is passed with 62 to encodeStringWithTimestamp to form the key for
      // the stored LikeData.
      String videoId = EntityProtos.encodeStringWithTimestamp(62, resolved.videoId);

      // Writes through the writer for accountSource.getEmpty(). saveAll is subscribed with no
      // handlers, so the save's result is not observed here.
      EntityEditor editor = this.accountWriter.get(this.accountSource.getEmpty()).edit();
      LikeDataBuilder dataBuilder = LikeData.builderFor(videoId);
      dataBuilder.setLikeStatus(status);
      editor.addBuilder(dataBuilder);

      editor.saveAll().subscribe();

      LikeEndpoint endpoint1 = ((LikeState) BuilderAccess.instance(proto)).endpoint;
      LikeEndpoint endpoint2 = endpoint1 == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint1;

      // Builds the same event shape LikeEventSubscriber consumes, the video id and the new status.
      // Flag 45745584 decides whether the bus also receives it.
      ValuePair2 event = new ValuePair2(endpoint2.videoId, status);
      if (this.secondaryFlags.getBooleanFlagSafe(205, 45745584L, false)) {
         this.listener.notifyListener(event);
      } else {
         this.eventBus.post(event);
         this.listener.notifyListener(event);
      }
   }
}
