/*
 * Runs one branch of a switch against a target object, with the branch chosen by the case id fixed
 * at construction. The branches bump counters held in a protobuf-lite builder, drive topic
 * subscription and registration updates, remove and rebuild offline content, prune empty entities
 * from a store and check a transfer watchdog. Each branch casts the target to the type it needs,
 * so a mismatched id and target end in a ClassCastException. Some branches check which thread they
 * run on, and case 9 queues a further instance with id 11 on the listener's executor.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.os.Looper;

import java.time.Duration;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TaskRunnable14 implements Runnable {
   /**
    * Ids 0 to 19 have their own branches. Any other value, negative ones included, runs the
    * watchdog check in the default branch.
    */
   private final int caseId;
   public final Object target;

   public TaskRunnable14(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.caseId) {
      case 0: {
         // The current count is read before copyOnWrite, and the instance is fetched again after
         // that call, so the write lands in whatever instance the builder holds afterwards.
         GeneratedMessageLite.Builder builder = ((MetricsCounters)this.target).builder;
         long count = ((MqiCounters)BuilderAccess.instance(builder)).mqiRetrySendSegmentEventFail + 1L;
         BuilderAccess.copyOnWrite(builder);
         MqiCounters counters = (MqiCounters)BuilderAccess.instance(builder);
         // The presence bit is set along with the value. For example, a stored count of 4 becomes
         // 5 and bit 0x20000000 of bitField0 is turned on. Cases 1 to 3 follow the same steps with
         // their own field and bit.
         counters.bitField0 |= 0x20000000;
         counters.mqiRetrySendSegmentEventFail = count;
         return;
      }
      case 1: {
         GeneratedMessageLite.Builder builder = ((MetricsCounters)this.target).builder;
         long count = ((MqiCounters)BuilderAccess.instance(builder)).mqiRetryInnerTubeResponse + 1L;
         BuilderAccess.copyOnWrite(builder);
         MqiCounters counters = (MqiCounters)BuilderAccess.instance(builder);
         counters.bitField1 |= 0x200000;
         counters.mqiRetryInnerTubeResponse = count;
         return;
      }
      case 2: {
         GeneratedMessageLite.Builder builder = ((MetricsCounters)this.target).builder;
         long count = ((MqiCounters)BuilderAccess.instance(builder)).mqiRetryContainerEventFail + 1L;
         BuilderAccess.copyOnWrite(builder);
         MqiCounters counters = (MqiCounters)BuilderAccess.instance(builder);
         counters.bitField0 |= 0x400000;
         counters.mqiRetryContainerEventFail = count;
         return;
      }
      case 3: {
         GeneratedMessageLite.Builder builder = ((MetricsCounters)this.target).builder;
         long count = ((MqiCounters)BuilderAccess.instance(builder)).mqiRetryServerFail + 1L;
         BuilderAccess.copyOnWrite(builder);
         MqiCounters counters = (MqiCounters)BuilderAccess.instance(builder);
         counters.bitField0 |= 0x8000000;
         counters.mqiRetryServerFail = count;
         return;
      }
      case 4:
         ((MetricsCounters)this.target).incrementEvents();
         return;
      case 5:
         ((MetricsCounters)this.target).incrementCountBy();
         return;
      // Cases 6 and 7 do the same thing, as do cases 10 and 11.
      case 6: {
         TopicSubscriptionOperation operation = (TopicSubscriptionOperation)this.target;
         operation.perform();
         return;
      }
      case 7: {
         TopicSubscriptionOperation operation = (TopicSubscriptionOperation)this.target;
         operation.perform();
         return;
      }
      case 8: {
         // Throws unless on the main thread. The topic is removed from the listener's set before
         // processAll runs over the listener.
         AndroidUtils.checkOnMainThread();
         TopicSubscription subscription = (TopicSubscription)this.target;
         TopicSubscriptionListener listener = subscription.listener;
         listener.topics.remove(subscription.topic);
         GlUtil.processAll(listener);
         return;
      }
      case 9: {
         Object target = this.target;
         TopicSubscriptionListener listener = (TopicSubscriptionListener)target;
         // Registration is refreshed before a token is requested; the token result's value is then
         // cast to String and stored on the listener.
         RegistrationHandler handler = listener.registrationHandler;
         handler.refreshRegistration();
         listener.token = (String)((TokenResult)handler.registerToken()).value;
         // Only a ready listener gets a sync, and it is queued on the listener's executor as case
         // 11 rather than run inline. Otherwise the branch ends with nothing further done.
         if (listener.isReady()) {
            listener.executor.execute(new TaskRunnable14(target, 11));
            return;
         }
         break;
      }
      case 10:
         ((TopicSubscriptionListener)this.target).sync();
         return;
      case 11:
         ((TopicSubscriptionListener)this.target).sync();
         return;
      case 12: {
         OfflineEventDispatcher dispatcher = (OfflineEventDispatcher)this.target;
         // The event queue is flushed before the playlists store is refreshed.
         dispatcher.eventQueue.flush();
         dispatcher.offlinePlaylistsStore.refresh();
         return;
      }
      case 13: {
         // Must run on the main thread. The idle handler goes on the calling thread's message
         // queue, so it runs when that queue next becomes idle.
         AndroidUtils.checkOnMainThread();
         Object target = this.target;
         Looper.myQueue().addIdleHandler(new IdleQueueHandler((OfflineEventDispatcher)target));
         return;
      }
      case 14: {
         OfflineEventDispatcher dispatcher = (OfflineEventDispatcher)this.target;
         // A disabled dispatcher does nothing. Otherwise it removes, in turn, playlists from cache
         // requests, video lists and videos from account requests; it then clears offline storage
         // and registers an observer for each stream of the dispatcher's account.
         if (dispatcher.isEnabled()) {
            DefaultOfflinePlaylistsStore store = dispatcher.offlinePlaylistsStore;
            for (CacheRequest request : (List<CacheRequest>)store.getCacheRequests()) {
               PlaylistsStore playlistsStore = (PlaylistsStore)dispatcher.playlistsStoreLazy.get();
               String id = request.playlistId;
               // Each removal gets its own freshly built message: url set to the id with bit 2,
               // and size 9 with bit 4.
               GeneratedMessageLite.Builder builder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(builder);
               DeviceInfo2 info = (DeviceInfo2)BuilderAccess.instance(builder);
               info.b |= 2;
               info.url = id;
               BuilderAccess.copyOnWrite(builder);
               DeviceInfo2 updated = (DeviceInfo2)BuilderAccess.instance(builder);
               updated.size = 9;
               updated.b |= 4;
               playlistsStore.removePlaylist(id, (DeviceInfo2)builder.build());
            }

            DownloadManager downloads = (DownloadManager)dispatcher.downloadManagerLazy.get();
            // Throws on the main thread, so this branch as a whole must run off it, even though
            // the first loop runs before this check.
            AndroidUtils.checkNotOnMainThread();
            // With the feature gate off, an empty list is iterated and no video lists are removed.
            for (Iterator iterator = (!downloads.featureGate.isEnabled() ? ImmutableList.of() : ((VideoListStore)downloads.videoListStoreLazy.get()).getVideoLists()).iterator(); iterator.hasNext();) {
               OfflineVideoList videoList = (OfflineVideoList)iterator.next();
               String userId = videoList.userId;
               GeneratedMessageLite.Builder builder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(builder);
               DeviceInfo2 info = (DeviceInfo2)BuilderAccess.instance(builder);
               info.b |= 2;
               info.url = userId;
               BuilderAccess.copyOnWrite(builder);
               DeviceInfo2 updated = (DeviceInfo2)BuilderAccess.instance(builder);
               updated.size = 9;
               updated.b |= 4;
               downloads.removeVideoList(userId, (DeviceInfo2)builder.build());
            }

            for (AccountRequest request : (List<AccountRequest>)store.getAccountRequests()) {
               DefaultOfflineVideosStore videosStore = (DefaultOfflineVideosStore)dispatcher.videosStoreLazy.get();
               String id = request.getVideoId();
               GeneratedMessageLite.Builder builder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
               // Videos are tagged by title with bit 1 instead of by url. getClass throws
               // NullPointerException on a null id before the title is written.
               String title = request.getVideoId();
               BuilderAccess.copyOnWrite(builder);
               DeviceInfo2 info = (DeviceInfo2)BuilderAccess.instance(builder);
               title.getClass();
               info.b |= 1;
               info.title = title;
               BuilderAccess.copyOnWrite(builder);
               DeviceInfo2 updated = (DeviceInfo2)BuilderAccess.instance(builder);
               updated.size = 9;
               updated.b |= 4;
               videosStore.removeVideoInBackground(id, (DeviceInfo2)builder.build());
            }

            OfflineStorage storage = dispatcher.offlineStorage;
            // Storage is cleared before observers are registered, so the streams listed next are
            // read after the clear.
            storage.clearAll();
            for (TransferEntry entry : (List<TransferEntry>)storage.listStreams(dispatcher.account)) {
               storage.registerObserver(entry);
            }
         }
         break;
      }
      case 15: {
         // Unregisters the dispatcher's listener from the registry of the transfer held in its
         // context.
         OfflineEventDispatcher dispatcher = (OfflineEventDispatcher)this.target;
         ((Transfer)dispatcher.transferHolder.context).getRegistry().unregister(dispatcher.listener);
         return;
      }
      case 16:
         ((Scheduler)this.target).process();
         return;
      case 17:
         ((AccountComponent)this.target).initialize();
         return;
      case 18: {
         Reconciler reconciler = (Reconciler)this.target;
         Identity identity = reconciler.identityProvider.getIdentity();
         // A signed-out identity skips the whole pass.
         if (!identity.isSignedOut()) {
            EntityQueries queries = reconciler.entityStore.forIdentity(identity);
            // blockingGet holds the calling thread until the names arrive, as does each per-name
            // lookup below.
            List names = (List)queries.getCount(197).blockingGet();
            EntityEditor editor = queries.getEditor();
            for (String name : (List<String>)names) {
               // drop entries that no longer have any content
               if (((EntityList)queries.getByName(name).blockingGet()).isEmpty()) {
                  editor.delete(name);
               }
            }
            // saveAll is awaited, so run returns only after the editor's changes are saved; if the
            // save fails, the error is rethrown here.
            editor.saveAll().blockingAwait();
            return;
         }
         break;
      }
      case 19:
         // Computes the target's class name and discards it. The only effect is a
         // NullPointerException when the target is null.
         this.target.getClass().getName();
         return;
      default: {
         Object target = this.target;
         // All watchdog fields are read and written while holding the watchdog's monitor.
         synchronized(target) {
            Duration duration = ((Watchdog)target).timeoutFlag.getDuration();
            // A non-positive timeout, or a missing transfer below, returns without calling
            // scheduleNextCheck, so no later check is set up by this run.
            if (!SharedHelpers.isPositiveDuration(duration)) {
               return;
            }
            Transfer transfer = ((Watchdog)target).currentTransfer();
            if (transfer == null) {
               return;
            }
            Clock5 clock = ((Watchdog)target).clock;
            // Milliseconds since progress was last recorded. This baseline is not reset while a
            // transfer stays active.
            long elapsed = clock.getMillis() - ((Watchdog)target).lastProgressMillis;
            Map transfers = transfer.getTransfers();
            OfflineTransfer offlineTransfer;
            // Without a recorded stuck id there is nothing to look up, and the transfer counts as
            // inactive.
            if (((Watchdog)target).stuckTransferId != null) {
               offlineTransfer = (OfflineTransfer)transfers.get(((Watchdog)target).stuckTransferId);
            } else {
               offlineTransfer = null;
            }
            int active = offlineTransfer != null && offlineTransfer.isActive() ? 1 : 0;
            long toMillis = duration.toMillis();
            if (active != 0) {
               // Fires a little before the full timeout. For a 10-minute duration, toMillis is
               // 600000, and the branch is taken once elapsed reaches 600000 minus
               // STUCK_MARGIN_MS. Below that threshold, control falls through to
               // scheduleNextCheck.
               if (elapsed >= toMillis - Watchdog.STUCK_MARGIN_MS) {
                  ((GoogleLogger.Api)((GoogleLogger.Api)Watchdog.logger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/service/OfflineUidtWatchdog", "checkSticking", 150, "OfflineUidtWatchdog.java"))
                        .log("[Offline][UIDT] Watchdog: Zero bytes transferred for %d mins (Transfer %s stuck at %d bytes). Resolving the lock and rescheduling.",
                              duration.toMinutes(), ((Watchdog)target).stuckTransferId, ((Watchdog)target).stuckBytes);
                  // With a running task, the watchdog marks itself as rescheduling, records the
                  // stuck id in its status and schedules a MultiTaskRunnable with id 1 after the
                  // reschedule delay, keeping the future as pendingCheck. Without a running task,
                  // pendingCheck is cleared.
                  if (transfer.getRunningTask() != null) {
                     ((Watchdog)target).rescheduling = true;
                     StatusHolder status = ((Watchdog)target).status;
                     status.transferId = ((Watchdog)target).stuckTransferId;
                     status.setState(WatchdogState.RESCHEDULING);
                     ScheduledFuture future = ((Watchdog)target).executor
                           .schedule(new MultiTaskRunnable(target, 1), Watchdog.RESCHEDULE_DELAY_MS, TimeUnit.MILLISECONDS);
                     ((Watchdog)target).pendingCheck = future;
                  } else {
                     ((Watchdog)target).pendingCheck = null;
                  }
                  // Leaving here skips scheduleNextCheck, so the only follow-up is the task
                  // scheduled above, if there is one.
                  break;
               }
            } else {
               ((Watchdog)target).stuckTransferId = null;
               ((Watchdog)target).stuckBytes = -1L;
               // Along with the two resets above, moving the progress time to now restarts elapsed
               // from zero for the next check.
               long now = clock.getMillis();
               ((Watchdog)target).lastProgressMillis = now;
            }
            ((Watchdog)target).scheduleNextCheck();
            break;
         }
      }
      }
   }
}
