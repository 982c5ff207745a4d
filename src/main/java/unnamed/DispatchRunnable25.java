/*
 * Packs many small, unrelated tasks into one Runnable: the constructor stores a case number and
 * three untyped slots, and run switches on that number, casts the slots to what that case needs
 * and performs it. Cases 0 and 1 work as a pair around a logger: case 0 sends a latency action, or
 * queues it as a DeferredLog when the logger is disabled, and case 1 replays such an entry, tick
 * first. Cases 16 and 19 share the StreamingUtils class lock.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.net.Uri;
import android.util.LruCache;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;
import com.google.android.libraries.youtube.media.interfaces.QoeError;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Slot contents must match the case chosen at construction; a mismatch shows up only as a
 * ClassCastException when run executes.
 */
public final class DispatchRunnable25 implements Runnable {
   private final int caseId;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;

   public DispatchRunnable25(Object primary, Object secondary, Object tertiary, int caseId) {
      this.caseId = caseId;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * The marker array is never read; this overload and the next two differ only in its type and in
    * which slot each argument fills, here primary, tertiary, secondary.
    */
   public DispatchRunnable25(Object primary, Object tertiary, Object secondary, int caseId, byte[] marker) {
      this.caseId = caseId;
      this.primary = primary;
      this.tertiary = tertiary;
      this.secondary = secondary;
   }

   public DispatchRunnable25(Object tertiary, Object primary, Object secondary, int caseId, char[] marker) {
      this.caseId = caseId;
      this.tertiary = tertiary;
      this.primary = primary;
      this.secondary = secondary;
   }

   public DispatchRunnable25(Object tertiary, Object secondary, Object primary, int caseId, short[] marker) {
      this.caseId = caseId;
      this.tertiary = tertiary;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Parameter types match the casts made by case 4.
    */
   public DispatchRunnable25(ScreenResolver secondary, ScreenInfo primary, Uri tertiary, int caseId) {
      this.caseId = caseId;
      this.secondary = secondary;
      this.primary = primary;
      this.tertiary = tertiary;
   }

   /**
    * Parameter types match the casts made by case 6.
    */
   public DispatchRunnable25(
      MainThreadPlaybackListener secondary, StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList tertiary, AccountSource primary, int caseId
   ) {
      this.caseId = caseId;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.primary = primary;
   }

   @Override
   public final void run() {
      switch (this.caseId) {
         case 0: {
            // Case 0: copies the message in secondary into a builder, ORs 8 into its b field and
            // stamps the logger's action nonce before building a fresh ClientConfig.
            GeneratedMessageLite.Builder builder = ((ProtoMessage)this.secondary).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            ClientConfig config = (ClientConfig)BuilderAccess.instance(builder);
            config.b |= 8;
            ActionLoggerInstance logger = (ActionLoggerInstance)this.primary;
            config.actionNonce = logger.actionNonce;
            ClientConfig builtConfig = (ClientConfig)builder.build();
            // When the logger is disabled nothing is sent; the action is queued as a DeferredLog
            // with no tick name, the form case 1 replays.
            if (logger.enabled) {
               logger.eventSender.logLatencyAction(builtConfig, (EventContext)this.tertiary);
               logger.delegate.isPresent();
            } else {
               ArrayList pendingEvents = logger.pendingEvents;
               Optional tickName = Optional.empty();
               Optional.empty();
               Optional latencyActionInfo = Optional.of(builtConfig);
               pendingEvents.add(new DeferredLog(tickName, latencyActionInfo, (EventContext)this.tertiary));
            }
            break;
         }
         // Case 1: replays one DeferredLog through the logger in primary, sending its tick first
         // and then its latency action, each only when present; an entry with both slots empty
         // sends nothing.
         case 1: {
            Object loggerObject = this.primary;
            Object deferredObject = this.tertiary;
            SectionTabBuilder tabBuilder = (SectionTabBuilder)this.secondary;
            DeferredLog deferred = (DeferredLog)deferredObject;
            ActionLoggerInstance logger = (ActionLoggerInstance)loggerObject;
            // The consumer objects serve only as holders here: their fields are read back and cast
            // to the logger, the tick builder and the deferred entry.
            TargetedCaseConsumer tickConsumer = new TargetedCaseConsumer(logger, tabBuilder, deferred, 6);
            Optional tickName = deferred.tickName;
            if (tickName.isPresent()) {
               Object name = tickName.get();
               Object payload = tickConsumer.payload;
               SectionTabBuilder builder = (SectionTabBuilder)tickConsumer.browseId;
               Object target = tickConsumer.target;
               // The tick name must be set on the builder before buildTickInfo so the built
               // TickInfo carries it.
               builder.setTickName((String)name);
               EventContext eventContext = ((DeferredLog)target).eventContext;
               TickInfo info = builder.buildTickInfo();
               ((ActionLoggerInstance)payload).eventSender.logTick(info, eventContext);
            }

            Optional latencyActionInfo = deferred.latencyActionInfo;
            DispatchingConsumer7 latencyConsumer = new DispatchingConsumer7(loggerObject, deferredObject, 18, null);
            if (latencyActionInfo.isPresent()) {
               Object actionInfo = latencyActionInfo.get();
               Object owner = latencyConsumer.secondary;
               EventContext eventContext = ((DeferredLog)latencyConsumer.primary).eventContext;
               ((ActionLoggerInstance)owner).eventSender.logLatencyAction((ClientConfig)actionInfo, eventContext);
            }
            break;
         }
         case 2: {
            // Case 2: looks up launch info for the single key in primary and answers the callback
            // in secondary with TRUE only when an entry exists for that key and the checker allows
            // it.
            List keys = new ArrayList<>();
            keys.add(this.primary);
            HandoffGateCommandResolver resolver = (HandoffGateCommandResolver)this.tertiary;
            Map launchInfos = resolver.launchInfoStore.fetchLaunchInfo(keys, 8);
            // A null or empty result, a missing entry or a refused one all fall through to the
            // FALSE delivery below.
            if (launchInfos != null && !launchInfos.isEmpty()) {
               AppLaunchInfo info = (AppLaunchInfo)launchInfos.get(this.primary);
               if (info != null && resolver.launchChecker.isAllowed(info)) {
                  ((ResultCallback)this.secondary).deliver(Boolean.TRUE);
                  // Breaking here skips the FALSE delivery, so the callback gets one answer.
                  break;
               }
            } else {
               MetadataKey tag = LogTags.TAG;
            }

            ((ResultCallback)this.secondary).deliver(Boolean.FALSE);
            break;
         }
         case 3: {
            // Case 3: delivers the channel message in secondary to every session listener
            // according to the request's ordinal, then for two ordinals also publishes it as a
            // CloudEvent.
            CloudSessionJsonParser parser = (CloudSessionJsonParser)this.primary;
            MdxSessionImpl session = parser.session;
            Iterator listeners = session.listeners.iterator();
            Object message = this.secondary;
            Object request = this.tertiary;

            while (listeners.hasNext()) {
               StreamingUtils listener = (StreamingUtils)listeners.next();

               try {
                  EntryList entries = ChannelRequest.ENTRIES;
                  String logTag = MdxConstants.LOG_TAG;
                  int ordinal = ((ChannelRequest)request).ordinal();
                  // Each handled ordinal ends in continue, moving to the next listener; unlisted
                  // ordinals notify nobody.
                  switch (ordinal) {
                     case 3:
                        listener.onReset();
                        continue;
                     case 12:
                        // The playbackSpeed value is narrowed from double to float before it
                        // reaches onVolumeChanged.
                        listener.onVolumeChanged((float)((JSONObject)message).getDouble("playbackSpeed"));
                        continue;
                     case 16:
                        CloudSessionJsonParser.getVideoId((JSONObject)message);
                        listener.onStateCleared();
                        continue;
                     case 36:
                        CloudSessionJsonParser.getVideoId((JSONObject)message);
                        ((JSONObject)message).getInt("timeout");
                        continue;
                     case 39:
                        listener.onStatusUpdate(CloudSessionJsonParser.getVideoId((JSONObject)message));
                        continue;
                     case 40:
                        listener.onProgressChanged(session.progress);
                        continue;
                     case 42:
                        listener.onItemsUpdated(session.statusInfo.items);
                        continue;
                     case 43:
                        listener.onEventReceived(session.statusInfo.events);
                        continue;
                     case 47:
                        listener.onErrorUpdate(session.errorInfo);
                        continue;
                     case 66:
                        // Both strings are read before any state changes, so a missing key throws
                        // before the route is marked active or the listener is told.
                        String targetRouteId = ((JSONObject)message).getString("targetRouteId");
                        String sessionState = ((JSONObject)message).getString("sessionState");
                        session.routeState.setActive(true);
                        listener.onPairUpdate(targetRouteId, sessionState);
                        session.eventLogger.logEvent(179, "cx_rts");
                        continue;
                     case 68:
                        listener.onTokenChanged(((JSONObject)message).getString("activeSourceVideoId"));
                     default:
                        continue;
                  }
               } catch (JSONException e) {
                  // A parse failure is logged for that listener and the loop moves on, so the
                  // remaining listeners are still tried.
                  SharedHelpers.logDebugWithCause(
                     MdxSessionImpl.logger.atSevere().with(LogTags.TAG, "MDX.Cloud"),
                     "Error parsing lounge message",
                     "com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$ChannelMessageListener",
                     "notifyListeners",
                     '\u0984',
                     "CloudSession.java",
                     e
                  );
               }
            }

            CloudEventType stateChange = CloudEventType.ON_GENERATIVE_PARTY_GAMES_STATE_CHANGE;
            CloudEventType eventType = null;
            // Only ordinals 76 and 77 map to an event type; for any other the case ends after the
            // listener loop.
            switch (((ChannelRequest)request).ordinal()) {
               case 76:
                  eventType = CloudEventType.RESOLVE_GENERATIVE_PARTY_GAMES_COMMAND;
                  break;
               case 77:
                  eventType = CloudEventType.ON_GENERATIVE_PARTY_GAMES_STATE_CHANGE;
            }

            if (eventType != null) {
               // The expected size is only a capacity hint; the map gets one entry per message
               // key, and a null message gives an empty payload.
               ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
               if (message != null) {
                  // Copies every key of the JSON message into the event payload
                  (((JSONObject)message).keys()).forEachRemaining(new JsonEntryCopier(mapBuilder, message, 1, null));
               }

               ImmutableMap payload = mapBuilder.buildOrThrow();
               session.commandRelay.publish(new CloudEvent(eventType, payload));
               return;
            }
            break;
         }
         case 4: {
            // Case 4: builds a URL from the Uri and the screen's paired state, then hands the
            // screen and that URL to handleResult.
            ScreenInfo screen = (ScreenInfo)this.primary;
            boolean paired = screen.isPaired();
            ScreenResolver resolver = (ScreenResolver)this.secondary;
            resolver.handleResult(screen, resolver.urlBuilder.build((Uri)this.tertiary, paired));
            break;
         }
         case 5: {
            OfflineReadContext context = (OfflineReadContext)this.tertiary;
            // Case 5: nothing is read once the cancelled flag is set; otherwise the source
            // collection is copied into an ImmutableList and passed on with the session id, stream
            // config, reader, format list and receiver.
            if (!context.cancelled.get()) {
               FormatInitializationMetadataReceiver receiver = (FormatInitializationMetadataReceiver)this.primary;
               List formats = (List)this.secondary;
               SpanUtils.readFormatMetadata(
                  ImmutableList.copyOf((Collection)context.source.get()), context.sessionId, context.streamConfig, context.reader, formats, receiver
               );
            }
            break;
         }
         case 6: {
            // Cases 6 and 7 unwrap the wrapper's delegate and forward to it; case 7 keeps the
            // wrapper in tertiary, not secondary.
            PlaybackListener listener = ((MainThreadPlaybackListener)this.secondary).delegate;
            listener.onStitchedSegmentsMetadata(
               (StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList)this.tertiary, (AccountSource)this.primary
            );
            break;
         }
         case 7: {
            PlaybackListener listener = ((MainThreadPlaybackListener)this.tertiary).delegate;
            listener.onError((PlayerError)this.secondary, (PlayerRole)this.primary);
            break;
         }
         case 8:
            ((StreamMetadataStore)this.tertiary).setValue((String)this.primary, (String)this.secondary);
            break;
         case 9: {
            // onReleased reaches the session's sink before the error is reported to that same
            // sink.
            PlaybackListener eventSink = ((MediaPlaybackSession)this.primary).eventSink;
            eventSink.onReleased();
            ((ElementsView)this.tertiary).reportError(eventSink, (PlayerError)this.secondary);
            break;
         }
         case 10: {
            Object request = this.tertiary;
            // Case 10: once the request has finished, its cache entry is removed, but only when
            // the key in secondary still maps to this very request object, so a newer request
            // stored under the same key stays.
            AtomicBoolean finished = ((RequestState)((PendingRequest)request).state).finished;
            if (finished.get()) {
               LruCache cache = ((ElementsView)this.primary).onesieManager.cache;
               // Locking the cache makes the check and the remove one step for any other code that
               // locks the same cache.
               synchronized (cache) {
                  if (cache.get(this.secondary) == request) {
                     cache.remove(this.secondary);
                  }
               }
            }
            break;
         }
         case 11: {
            PlaybackListener listener = ((PlayerConfig6)this.tertiary).listener;
            ((ElementsView)this.primary).reportError(listener, (PlayerError)this.secondary);
            break;
         }
         case 12: {
            // Case 12: for each rule group matching the bytes in secondary, takes the first
            // matching rule; if enabled it triggers once per effect whose flags equal 1, so
            // effects with flags [1, 2, 1] trigger it twice.
            Iterator groups = ((List)((NavigationStack)this.tertiary).cache).iterator();

            while (groups.hasNext()) {
               RuleGroup group = (RuleGroup)groups.next();
               byte[] data = (byte[])this.secondary;
               if (group.matches(data)) {
                  for (Rule rule : (List<Rule>)group.rules) {
                     if (rule.matches(data)) {
                        if (rule.isEnabled()) {
                           Iterator effects = ((List)this.primary).iterator();

                           while (effects.hasNext()) {
                              if (((EffectFlags)effects.next()).flags == 1) {
                                 rule.trigger();
                              }
                           }
                        }
                        // Only the first matching rule of a group is considered, even when it is
                        // disabled.
                        break;
                     }
                  }
               }
            }
            break;
         }
         case 13:
            ((PlayerComponents2)((EventDispatcher7)this.tertiary).components).mediaInfo
               .setValue((String)this.primary, (String)this.secondary);
            break;
         case 14: {
            ((PlaybackQueueManager3)this.tertiary).fetchController.truncateQueue(1);
            ItemConsumer firstConsumer = new ItemConsumer(4);
            ((Iterable)this.primary).forEach(firstConsumer);
            ItemConsumer secondConsumer = new ItemConsumer(5);
            ((Iterable)this.secondary).forEach(secondConsumer);
            break;
         }
         case 15: {
            PlaybackQueueManager3 queueManager = (PlaybackQueueManager3)this.tertiary;
            PlaybackSession4 session = queueManager.clipQueue.current();
            // Acts only when the clip queue has a current session whose player equals primary; a
            // null session is skipped.
            if (session != null && session.player.equals(this.primary)) {
               MediaFetchController fetchController = queueManager.fetchController;
               // The priority is shifted down by one, so priority 3 is passed as 2.
               fetchController.onPlayerState(((PlayerState5)this.secondary).priority - 1);
            }
            break;
         }
         case 16:
            try {
               // Case 16: runs the task in primary under the StreamingUtils class lock, which case
               // 19 also takes; any Throwable, errors included, is reported with secondary as the
               // label instead of propagating.
               synchronized (StreamingUtils.class) {
                  ((Runnable)this.primary).run();
               }
            } catch (Throwable e) {
               ((PlatypusExecutor)this.tertiary).reportError(e, (String)this.secondary);
            }
            break;
         case 17:
            ((MetadataStoreCallbacks)this.tertiary).onReadMetadataComplete((String)this.primary, (byte[])this.secondary);
            break;
         case 18:
            ((SabrPlaybackController2)this.primary).reportParseError((String)this.secondary, (QoeError)this.tertiary);
            break;
         case 19:
            // Same report as case 18, but serialized with case 16 through the shared class lock.
            synchronized (StreamingUtils.class) {
               ((SabrPlaybackController2)this.primary).reportParseError((String)this.secondary, (QoeError)this.tertiary);
            }
            break;
         default: {
            // Default case: attaches the panel's owner session to the tracker, resets and
            // refreshes it, then installs the panel's controls and the video from secondary.
            InputPanelController panel = (InputPanelController)this.tertiary;
            PlaybackController9 playback = (PlaybackController9)this.primary;
            SessionTracker tracker = playback.sessionTracker;
            tracker.attach((MediaPlaybackSession)panel.owner);
            tracker.reset();
            tracker.refresh();
            playback.setControls((VideoPlayerControls)panel.stack);
            QueuedVideo2 video = (QueuedVideo2)this.secondary;
            playback.setCurrentVideo(video);
            // If the filter rejects the video, pending items move to the front of upcoming in
            // order, so pending [A, B] and upcoming [C] become upcoming [A, B, C]; pending is
            // cleared and the queue change is announced before the state update.
            if (!playback.videoFilter.accepts(video)) {
               List upcoming = playback.upcoming;
               List pending = playback.pending;
               upcoming.addAll(0, pending);
               pending.clear();
               playback.notifyQueueChanged();
               playback.updateState(false);
               return;
            }
         }
      }
   }
}
