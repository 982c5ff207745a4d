/*
 * Implements a single callback type whose behaviour is chosen by caseId, so one class serves
 * several resolvers and helpers. The three fields are read differently in each case: target
 * usually holds the owning object, and first and second hold its extra arguments. accept forwards
 * every case to onFailure, where the work happens: redispatching commands, showing error
 * snackbars, reporting errors, or passing values on to the owner.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import io.reactivex.CompletableEmitter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.Optional;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class SwitchingFutureCallback implements FutureCallback2 {
   // Selects which of the merged callback behaviours this instance performs.
   private final int caseId;
   public final Object target;
   public final Object first;
   public final Object second;

   public SwitchingFutureCallback(Object object, Object object2, Object object3, int artificialArgument) {
      this.caseId = artificialArgument;
      this.target = object;
      this.first = object2;
      this.second = object3;
   }

   /**
    * Same as the first constructor but takes first and second in swapped order; the marker
    * parameter only selects this overload.
    */
   public SwitchingFutureCallback(Object object, Object object3, Object object2, int artificialArgument, byte[] marker) {
      this.caseId = artificialArgument;
      this.target = object;
      this.second = object3;
      this.first = object2;
   }

   /**
    * Fills the fields the default case reads: first is the analytics logger, second the message
    * text and target the event logger.
    */
   public SwitchingFutureCallback(AnalyticsLogger analyticsLogger, String title, AbstractEventLogger logger, int artificialArgument) {
      this.caseId = artificialArgument;
      this.first = analyticsLogger;
      this.second = title;
      this.target = logger;
   }

   @Override
   public final void accept(Object object) {
      // Every case treats the accepted value as a Throwable, so a value of any other type throws
      // ClassCastException.
      switch (this.caseId) {
         case 0:
            this.onFailure((Throwable)object);
            return;
         case 1:
            this.onFailure((Throwable)object);
            return;
         case 2:
            this.onFailure((Throwable)object);
            return;
         case 3:
            this.onFailure((Throwable)object);
            return;
         case 4:
            this.onFailure((Throwable)object);
            return;
         case 5:
            this.onFailure((Throwable)object);
            return;
         case 6:
            this.onFailure((Throwable)object);
            return;
         default:
            this.onFailure((Throwable)object);
      }
   }

   @Override
   public final void onFailure(Throwable throwable) {
      switch (this.caseId) {
         // Case 0 ignores the throwable and routes the video as a score-info command with
         // holdPosition false, passing second as the service data.
         case 0: {
            MetadataKey tag = LogTags.TAG;
            Object resolver = this.target;
            Object video = this.first;
            Object serviceData = this.second;
            ((QueueAddEndpointCommandResolver)resolver).dispatchQueueAdd((VideoIdMessage)video, (Map)serviceData, false);
            return;
         }
         case 1:
            ((LikeCommandResolver)this.target).reportLikeError(throwable);
            return;
         // Cases 2 and 3 differ only in the second NamedFlags argument, true here and false in
         // case 3. Both show the error text, publish the title flags, then forward the error to
         // first when it is set.
         case 2: {
            Object resolverObject = this.target;
            SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
            StatusCallbackCommandResolver resolver = (StatusCallbackCommandResolver)resolverObject;
            ((SnackbarBuilder)snackbarBuilder).setTextValue(resolver.endpointProvider.describeError(throwable));
            SnackbarModel snackbar = snackbarBuilder.build5();
            resolver.networkClient.show(snackbar);
            Object title = this.second;
            NamedFlags flags = new NamedFlags((String)title, true, false);
            resolver.offlineSettings.onNext(flags);
            Object callback = this.first;
            if (callback != null) {
               ((CompletableEmitter)callback).onError(throwable);
            }
            break;
         }
         case 3: {
            Object resolverObject = this.target;
            SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
            MediaRequestCommandResolver resolver = (MediaRequestCommandResolver)resolverObject;
            ((SnackbarBuilder)snackbarBuilder).setTextValue(resolver.endpointProvider.describeError(throwable));
            SnackbarModel snackbar = snackbarBuilder.build5();
            resolver.networkClient.show(snackbar);
            Object title = this.second;
            NamedFlags flags = new NamedFlags((String)title, false, false);
            resolver.offlineSettings.onNext(flags);
            Object callback = this.first;
            if (callback != null) {
               ((CompletableEmitter)callback).onError(throwable);
               return;
            }
            break;
         }
         // Passes the root endpoint on with an empty set and the future held in first.
         case 4: {
            ImmutableSet emptyValue = ImmutableSet.of();
            ListenableFuture future = (ListenableFuture)this.first;
            Object endpoint = this.second;
            ((RootCallback)this.target).onRootFuture((RootEndpoint)endpoint, emptyValue, future);
            return;
         }
         case 5: {
            ChannelCreationHelper helper = (ChannelCreationHelper)this.target;
            // The channel status is sent first. When first holds a listener, it receives the error
            // and nothing is dispatched.
            helper.sendChannelStatus();
            Object listener = this.first;
            if (listener != null) {
               ((ChannelCreationListener)listener).onError(throwable);
               return;
            }

            GeneratedMessageLite.Builder cmd = (GeneratedMessageLite.Builder)this.second;
            NodeRecordHolder holder = (NodeRecordHolder)BuilderAccess.instance(cmd);
            int recordCase = holder.recordCase;
            // Without a listener, a record in case 1 whose LabeledNodeRecord has bit 16 set has
            // its command dispatched, with the default command used when it is null.
            if (recordCase == 1 && ((recordCase == 1 ? (LabeledNodeRecord)holder.record : LabeledNodeRecord.DEFAULT_INSTANCE).b & 16) != 0) {
               CommandRouter2 router = helper.settings;
               NodeRecordHolder current = (NodeRecordHolder)BuilderAccess.instance(cmd);
               CommandProto command = (current.recordCase == 1 ? (LabeledNodeRecord)current.record : LabeledNodeRecord.DEFAULT_INSTANCE).command;
               if (command == null) {
                  command = CommandProto.DEFAULT_INSTANCE;
               }

               router.dispatch(command);
               return;
            }
            break;
         }
         case 6: {
            LikeDelayedEventDispatcher dispatcher = (LikeDelayedEventDispatcher)this.target;
            Optional reporter = (Optional)dispatcher.flagsProvider.get();
            SwitchConsumer11 wrapped = new SwitchConsumer11(throwable, 0);
            // The error is reported only when the optional reporter is present; either way, the
            // like in second is processed for the identity in first.
            if (true == reporter.isPresent()) {
               Object present = reporter.get();
               Object error = wrapped.value;
               ((ErrorReporter)present).reportError((Throwable)error);
            }

            Identity identity = (Identity)this.first;
            dispatcher.processLikes(ImmutableList.of(this.second), identity);
            break;
         }
         default: {
            Object analytics = this.first;
            Object message = this.second;
            // A real analytics logger takes precedence: the failure is reported under the executor
            // label with the message text, and nothing is sent to the event logger.
            if (analytics != null && !(analytics instanceof NoOpAnalyticsLogger)) {
               FailureDetailsBuilder details = new FailureDetailsBuilder("executor");
               details.text = (String)message;
               details.throwable = throwable;
               ((AnalyticsLogger)analytics).reportTo(details.build());
               return;
            }

            Object clientError = this.target;
            if (clientError != null) {
               GeneratedMessageLite.Builder builder = GlUtil.buildClientError(throwable, 3, ErrorLevel.ERROR_LEVEL_WARNING, (String)message);
               AbstractEventLogger eventLogger = (AbstractEventLogger)clientError;
               // The legacy path creates a CLIENT_ERROR event, stamps it with the creation time of
               // the dispatcher handle and registers it as a listener. Otherwise the built client
               // error is wrapped in a ClientErrorEvent and logged directly.
               if (eventLogger.legacyEnabled) {
                  AbstractLazyItem createEvent = eventLogger.createEvent(builder, EventKind.CLIENT_ERROR);
                  DelayedEventHandle handle = createEvent.policy.dispatcher;
                  createEvent.startTime = handle.getCreatedTime();
                  handle.addListener(createEvent);
               } else {
                  ClientErrorEventBuilder createdBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                  BuilderAccess.copyOnWrite(createdBuilder);
                  ClientErrorEvent event = (ClientErrorEvent)BuilderAccess.instance(createdBuilder);
                  ClientErrorOuterClass$ClientError error = (ClientErrorOuterClass$ClientError)builder.build();
                  error.getClass();
                  event.d = error;
                  event.b = 163;
                  eventLogger.logEvent((ClientErrorEvent)createdBuilder.build());
               }
            }
         }
      }
   }
}
