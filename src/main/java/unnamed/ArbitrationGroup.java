/*
 * Gathers a set of ArbitrationParticipant children and starts one finishing task once every child
 * is ready. The constructor points each child's group field back at this instance, so a child's
 * notifyGroup call reaches tryFinish. The first tryFinish call that finds all children ready sets
 * finishing, submits a MultiTaskRunnable and takes the group out of the registry's pending tasks;
 * later calls then skip that work. buildConfig and buildSpec turn flags and an offset range taken
 * from the settings into descriptors. notifyListener forwards at most one event.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public final class ArbitrationGroup {
   private final Executor executor;
   public final ImmutableSet children;
   private final TaskLauncher registry;
   /**
    * Turns true on the first delivered event, so notifyListener passes on at most one event per
    * group.
    */
   private final AtomicBoolean notified;
   public final PrefetchManager meta;
   private final CommandProto identity;
   public final PrefetchStore storage;
   public final LatencyActionLoggerFactory timer;
   public final PrefetchOptions options;
   public final PrefetchSource source;
   public final Optional scheduler;
   public final PrefetchSerializer serializer;
   public final GroupObserver observer;
   public volatile boolean done;
   public volatile boolean paused;
   public Disposable handler;
   public volatile ActionLoggerInstance listener;
   /**
    * tryFinish sets this before it submits the finishing task, so later readiness notifications do
    * not submit it again.
    */
   private volatile boolean finishing;
   private final boolean persistent;
   private final boolean cacheable;
   /**
    * This is the largest absolute offset from the settings when OfflineNotifier reports them
    * active, and -1 otherwise; buildSpec branches on it.
    */
   private final int size;

   public ArbitrationGroup(
      Executor executor,
      ImmutableSet children,
      TaskLauncher registry,
      PrefetchManager meta,
      CommandProto identity,
      PrefetchConfig settings,
      PrefetchSource source,
      PrefetchStore storage,
      Optional scheduler,
      PrefetchSerializer serializer,
      LatencyActionLoggerFactory timer,
      PrefetchOptions options
   ) {
      this.executor = executor;
      if (children == null) {
         throw new NullPointerException();
      } else {
         this.children = children;
         this.registry = registry;
         Iterator iterator = children.iterator();

         // Each child gets a link back to this group, so its notifyGroup reaches tryFinish.
         while (iterator.hasNext()) {
            ((ArbitrationParticipant)iterator.next()).group = this;
         }

         this.notified = new AtomicBoolean();
         if (meta == null) {
            throw new NullPointerException();
         } else {
            this.meta = meta;
            if (identity == null) {
               throw new NullPointerException();
            } else {
               this.identity = identity;
               this.storage = storage;
               this.timer = timer;
               this.options = options;
               boolean active = OfflineNotifier.isActive(settings);
               // cacheable is true when the settings are enabled or active, while persistent
               // follows the active state alone.
               this.cacheable = settings.enabled || active;
               this.persistent = active;
               int range;
               if (OfflineNotifier.isActive(settings)) {
                  // For example, startOffset -30 and endOffset 10 give max(30, 10) = 30.
                  range = Math.max(Math.abs(settings.startOffset), Math.abs(settings.endOffset));
               } else {
                  range = -1;
               }

               this.size = range;
               this.source = source;
               this.scheduler = scheduler;
               this.serializer = serializer;
               this.observer = new GroupObserver(this);
            }
         }
      }
   }

   public final void tryFinish() {
      Iterator iterator = this.children.iterator();

      while (iterator.hasNext()) {
         ArbitrationParticipant p = (ArbitrationParticipant)iterator.next();
         // A child that was already released makes checkState throw IllegalStateException.
         Preconditions.checkState(!p.released);
         // The method stops at the first child that is not ready, and nothing is submitted until
         // all of them report ready.
         if (!p.ready) {
            return;
         }
      }

      if (!this.done && !this.finishing) {
         this.finishing = true;
         this.executor.execute(new MultiTaskRunnable(this, 16, null));
         TaskLauncher registry = this.registry;
         // The registry's pending set is changed only while holding its lock.
         synchronized (registry.lock) {
            registry.pendingTasks.remove(this);
         }
      }
   }

   public final PlaybackStartDescriptor buildConfig() {
      PlaybackStartDescriptorBuilder b = new PlaybackStartDescriptorBuilder();
      b.descriptorProto = this.identity;
      b.live = this.cacheable;
      b.autoAdvanceEnabled = this.persistent;
      return b.build();
   }

   public final PrefetchPlaybackContextWrapper buildSpec() {
      PrefetchPlaybackContextBuilder ctpb = PrefetchPlaybackContextWrapper.newBuilder();
      int size = this.size;
      // A positive size picks prefetch reason 7 and uses the size as the playback start in
      // seconds. A size of 0 or -1 picks reason 8. For example, size 30 gives reason 7 starting at
      // 30.
      if (size > 0) {
         ctpb.prefetchReason = 7;
         ctpb.setPlaybackBeginsInSeconds(size);
      } else {
         ctpb.prefetchReason = 8;
      }

      return ctpb.build();
   }

   public final void notifyListener(PerformanceEvent event) {
      ActionLoggerInstance listener = this.listener;
      // compareAndSet runs only when a listener is set, so an event dropped for lack of a listener
      // does not use up the single delivery.
      if (listener != null && this.notified.compareAndSet(false, true)) {
         listener.onEvent(event);
      }
   }
}
