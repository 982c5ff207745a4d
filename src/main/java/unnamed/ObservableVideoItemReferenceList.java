/*
 * Keeps a mirror list, wrappedItems, of WeakHostReference wrappers over the items of the source
 * list videoItems, and exposes that mirror as an ObservableList of its own. Change callbacks from
 * the source, such as onRangeInserted, onRangeRemoved, onRangeChanged and onItemMoved, patch the
 * mirror when the sizes line up, then reconcile through refreshAll, and re-announce the changes
 * through listNotifier. Writes go the other way: add, addAll and remove change videoItems
 * directly. move reorders the mirror at once and records a pending move, which applyPendingMove
 * later replays on the source. While isStateActive holds and delayMillis is positive, source
 * callbacks are deferred through a handler-posted timeout instead. Mutations synchronize on this
 * instance.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.os.Handler;

import app.landadex.extension.music.patches.jam.JamMirror;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import io.reactivex.disposables.Disposable;
import dagger.Lazy;

public final class ObservableVideoItemReferenceList implements ObservableList, ListChangeListener, CurrentItemListener {
   private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/ObservableVideoItemReferenceList");
   public final ExperimentFlags experimentFlags;
   public final Handler handler;
   public final PlaybackQueue playbackQueue;
   /**
    * Only mode 0 lets the local playback queue report a current index; any other value makes the
    * local fallback report -1.
    */
   public final int mode;
   /**
    * When set, each local move is also forwarded to its presenter's ActionDispatcher.
    */
   public SwitcherHelper itemSource;
   /**
    * Source list. It is null until assigned from outside, and add, addAll, remove, move and
    * refreshAll do nothing while it is null.
    */
   public ObservableList videoItems;
   private final QueueListenerBroadcaster listNotifier;
   private final BehaviorProcessor observableFactory;
   private final QueueActionLogger actionLogger;
   private final Scheduler scheduler;
   private final long delayMillis;
   /**
    * Index-parallel to videoItems when the two are in sync; get, size, isEmpty and subList read
    * only this list.
    */
   private final List wrappedItems;
   private final Provider stateProvider;
   /**
    * Drag recorded by move and replayed on the source by applyPendingMove; successive moves only
    * update its offset.
    */
   private QueueSlot pendingMove;
   /**
    * One-shot subscription to observableFactory, created by move only when none is live.
    */
   private Disposable pendingSubscription;
   /**
    * Last runnable posted by scheduleRefresh, kept so cancelPendingTimeout can withdraw it.
    */
   private Runnable pendingTimeout;

   public ObservableVideoItemReferenceList(PlaybackQueue playbackQueue, Provider stateProvider, BehaviorProcessor observableFactory, Handler handler, Scheduler scheduler, QueueActionLogger actionLogger, ExperimentFlags experimentFlags, int mode) {
      this.playbackQueue = playbackQueue;
      this.stateProvider = stateProvider;
      this.observableFactory = observableFactory;
      this.handler = handler;
      this.scheduler = scheduler;
      this.listNotifier = new QueueListenerBroadcaster(this);
      this.actionLogger = actionLogger;
      this.experimentFlags = experimentFlags;
      this.mode = mode;
      this.delayMillis = experimentFlags.getLongFlag(5, 45797742L, 1000L);
      this.wrappedItems = new ArrayList();
   }

   private boolean isStateActive() {
      // Gates deferral: true only when the injected ClickListener reports state 1.
      return ((ClickListener)this.stateProvider.get()).state == 1;
   }

   private boolean containsItem(QueueItem item) {
      return this.indexOfItem(item) != -1;
   }

   private static boolean isSameItem(QueueItem first, QueueItem second) {
      // Identity, not equals: two value-equal items are still treated as different rows.
      return first == second;
   }

   private int currentIndex() {
      int current = JamMirror.current(this.videoItems);
      // -2: JamMirror does not answer for this queue, so the local queue is asked
      return current == -2 ? this.patch_jamLocalCurrent() : current;
   }

   private void moveItem(int from, int to) {
      // JamMirror performs the move itself when it returns true
      if (JamMirror.move(this.videoItems, from, to)) {
         this.pendingMove = null;
      } else {
         this.patch_jamLocalMove(from, to);
      }
   }
   
   private int patch_jamLocalCurrent() {
      // A result of -1 means no current item, which makes syncPendingMove skip its work.
      return this.mode == 0 ? this.playbackQueue.getCurrentIndex() : -1;
    }
    
    private void patch_jamLocalMove(int index, int offset) {
        // Does nothing without a pending move. Otherwise it logs MOVE, moves the source item,
        // tells the presenter that the moved item now follows its new predecessor, and resyncs.
        synchronized(this) {
           QueueSlot move = this.pendingMove;
           if (move != null) {
              this.actionLogger.logAction(move.toItem, QueueActionType.QUEUE_ACTION_TYPE_MOVE);
              this.videoItems.move(index, offset);
              if (this.itemSource != null) {
                 PlaybackSession2 movedItem = (PlaybackSession2)this.videoItems.get(offset);
                 PlaybackSession2 previousItem;
                 // An item moved to position 0 has no predecessor, so null is passed to
                 // moveVideoAfter.
                 if (offset > 0) {
                    previousItem = (PlaybackSession2)this.videoItems.get(offset - 1);
                 } else {
                    previousItem = null;
                 }
    
                 ((ActionDispatcher)((Lazy)this.itemSource.presenter).get()).moveVideoAfter(movedItem, previousItem);
              }
              
              // syncPendingMove reads pendingMove.fromItem, so it must run before the field is
              // cleared.
              this.syncPendingMove();
              this.pendingMove = null;
           }
        }
     }

   private int indexOfItem(QueueItem item) {
      // Linear identity search over the source, not the mirror; returns -1 when absent.
      int index = 0;

      while(true) {
         if (index >= this.videoItems.size()) {
            index = -1;
            break;
         }

         if (isSameItem((QueueItem)this.videoItems.get(index), item)) {
            break;
         }

         ++index;
      }

      return index;
   }

   private synchronized WeakHostReference removeWrapped(int index) {
      // Touches only the mirror, never videoItems. If the reference has been cleared, the null
      // item reaches logAction, which then logs nothing.
      WeakHostReference removed = (WeakHostReference)this.wrappedItems.remove(index);
      QueueItem item = (QueueItem)removed.get();
      QueueActionType actionType = QueueActionType.QUEUE_ACTION_TYPE_REMOVE;
      this.actionLogger.logAction(item, actionType);
      this.listNotifier.onRangeRemoved(index, 1);
      return removed;
   }

   private void cancelPendingTimeout() {
      // A timeout can only have been posted while the state is active, because scheduleRefresh
      // posts only under that condition.
      if (this.isStateActive()) {
         Runnable timeout = this.pendingTimeout;
         if (timeout != null) {
            this.handler.removeCallbacks(timeout);
         }

      }
   }

   private synchronized void moveWrapped(int from, int to) {
      List items = this.wrappedItems;
      // The target index counts positions after the removal. For example, moving 0 to 2 in [A,B,C]
      // gives [B,C] and then [B,C,A].
      items.add(to, (WeakHostReference)items.remove(from));
      this.listNotifier.onItemMoved(from, to);
   }

   private void syncPendingMove() {
      synchronized(this) {
         QueueSlot move = this.pendingMove;
         if (move != null) {
            // If the item that is current now is not fromItem, the mirror row holding fromItem is
            // refreshed through onRangeInserted.
            int current = this.currentIndex();
            if (current != -1) {
               QueueItem item = (QueueItem) this.videoItems.get(current);
               QueueItem fromItem = move.fromItem;
               if (!isSameItem(fromItem, item)) {
                  // indexOf searches the mirror, so the row found belongs to wrappedItems.
                  int index = this.indexOf(fromItem);
                  if (index != -1) {
                     this.onRangeInserted(index, 1);
                  }

               }
            }
         }
      }

   }

   private void replaceWrapped(int index, PlaybackSession2 item) {
      List items = this.wrappedItems;
      // Keeps the existing wrapper when it already points at the same item, and sends no listener
      // notification.
      if (((WeakHostReference)items.get(index)).get() != item) {
         items.set(index, new WeakHostReference(item));
      }

   }

   private void scheduleRefresh() {
      // With deferral on, any earlier timeout is removed first, so only the latest one fires after
      // delayMillis. With deferral off, reconciliation happens immediately.
      if (this.isStateActive() && this.hasDelay()) {
         this.cancelPendingTimeout();
         Handler handler = this.handler;
         Runnable timeout = new MultiCaseRunnable(this, 20);
         this.pendingTimeout = timeout;
         handler.postDelayed(timeout, this.delayMillis);
      } else {
         this.refreshAll();
      }

   }

   @Override
   public final void add(int index, Object element) {
      // Any element that is not a WeakHostReference fails the cast here.
      this.addItem(index, (WeakHostReference)element);
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      boolean changed = false;
      synchronized(this) {
         if (this.videoItems != null) {
            // References whose item has been cleared are dropped, so fewer items than
            // collection.size() may be inserted at the source index.
            ArrayList items = new ArrayList(collection.size());
            Iterator iterator = collection.iterator();

            while(iterator.hasNext()) {
               PlaybackSession2 item = (PlaybackSession2)((WeakHostReference)iterator.next()).get();
               if (item != null) {
                  items.add(item);
               }
            }

            this.cancelPendingTimeout();
            // Only the source changes here; the mirror is left as it was.
            changed = this.videoItems.addAll(index, items);
         }
      }

      return changed;
   }

   @Override
   public final WeakHostReference remove(int index) {
      synchronized(this) {
         if (this.videoItems == null) {
            return null;
         }

         this.cancelPendingTimeout();
         // Fast path: the index is valid in both lists and both hold the same item there, so one
         // row is removed from each. The Math.min bound keeps the index valid in both.
         if (AndroidUtils.isIndexValid(index, Math.min(this.videoItems.size(), this.size())) && isSameItem((QueueItem)((WeakHostReference)this.wrappedItems.get(index)).get(), (QueueItem)this.videoItems.get(index))) {
            this.removeWrapped(index);
            return new WeakHostReference((PlaybackSession2)this.videoItems.remove(index));
         }

         WeakHostReference item;
         // Slow path: the mirror row's item sits elsewhere in the source, so it is removed from
         // the mirror at index and from the source at its own position.
         if (AndroidUtils.isIndexValid(index, this.size()) && this.containsItem((QueueItem)((WeakHostReference)this.wrappedItems.get(index)).get())) {
            WeakHostReference removed = this.removeWrapped(index);
            int sourceIndex = this.indexOfItem((QueueItem)removed.get());
            if (sourceIndex != -1) {
               item = new WeakHostReference((PlaybackSession2)this.videoItems.remove(sourceIndex));
            } else {
               // The mirror row is already gone but the source has no such item. The removed
               // wrapper is returned and a refresh is scheduled to resync.
               PlaybackSession2 value = (PlaybackSession2)removed.get();
               LOGGER.atWarning().with(LogTags.TAG, "VideoItemRefList").withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/ObservableVideoItemReferenceList", "remove", 314, "ObservableVideoItemReferenceList.java").log("Item was removed from reference list but missing from the queue. Item videoId: %s", value != null ? value.getVideoId() : "null");
               this.scheduleRefresh();
               item = removed;
            }
         } else {
            // The index is outside the mirror, or its item is not in the source. null is returned
            // and a refresh is scheduled.
            LOGGER.atWarning().with(LogTags.TAG, "VideoItemRefList").withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/ObservableVideoItemReferenceList", "remove", 322, "ObservableVideoItemReferenceList.java").log("Index to be removed is missing. Position: %d", index);
            this.scheduleRefresh();
            item = null;
         }

         return item;
      }
   }

   @Override
   public final synchronized void clear() {
      // Any call to clear throws.
      throw new NullPointerException();
   }

   @Override
   public final boolean contains(Object element) {
      boolean flag;
      // Membership follows indexOf: identity over the mirror, with wrappers unwrapped.
      if (this.indexOf(element) != -1) {
         flag = true;
      } else {
         flag = false;
      }

      return flag;
   }

   @Override
   public final void onRangeChanged(int start, int count) {
	   synchronized(this) {
		  // Deferred while active. Otherwise, a mirror shorter by exactly count gets wrappers for
		  // source[start, start+count) inserted at start. For example, with a mirror of 5, a
		  // source of 7, start 5 and count 2, rows 5 and 6 are added.
		  if (this.isStateActive() && this.hasDelay()) {
			  this.scheduleRefresh();
		  } else {
			  int size = this.size();
			  int sourceSize = this.videoItems.size();
			  List added;
			  int offset;
			  if (size == sourceSize - count) {
				  added = this.videoItems.subList(start, start + count);
				  
				  for(offset = 0; offset < count; ++offset) {
					  List items = this.wrappedItems;
					   WeakHostReference reference = new WeakHostReference((PlaybackSession2) added.get(offset));
					   items.add(offset + start, reference);
					  }

					  this.listNotifier.onRangeChanged(start, count);
			  }

			  // Runs even after the patch, so any remaining mismatch is reconciled.
			  this.refreshAll();
		  }
	  }
   }

   public final synchronized void addItem(int index, WeakHostReference reference) {
	         PlaybackSession2 item = (PlaybackSession2)reference.get();
	         // A cleared reference or a missing source makes this a no-op; the mirror is never
	         // changed here.
	         if (this.videoItems != null && item != null) {
	            this.cancelPendingTimeout();
	            this.videoItems.add(index, item);
	         }

	   }

   public final void applyPendingMove() {
      synchronized(this) {
         this.cancelPendingTimeout();
    	  QueueSlot pending = this.pendingMove;
         // No pending move: only a refresh is scheduled.
         if (pending == null) {
            this.scheduleRefresh();
         } else {
                int index = pending.index;
                int offset = pending.offset;
                // Replays the move as recorded if both indices are still valid and the source
                // still holds toItem at the original index.
                if (AndroidUtils.isIndexValid(index, this.videoItems.size()) && AndroidUtils.isIndexValid(offset, this.videoItems.size()) && isSameItem(pending.toItem, (QueueItem)this.videoItems.get(index))) {
                   this.moveItem(index, offset);
                } else {
                    QueueItem toItem = pending.toItem;
                    // Otherwise toItem is found by identity. An offset past the end is clamped to
                    // the last index, so an offset of 9 with 5 items becomes 4.
                    if (this.containsItem(toItem)) {
                    int currentPosition = this.indexOfItem(toItem);
                    if (offset < this.videoItems.size()) {
                       this.moveItem(currentPosition, offset);
                    } else {
                       this.moveItem(currentPosition, this.videoItems.size() - 1);
                    }
                 } else {
                    // toItem is gone from the source, so the pending move is dropped and the lists
                    // are resynced.
                    ErrorReportConfig.report(Severity.WARNING, LogCategory2.music, "Item to be moved was missing.");
                    this.pendingMove = null;
                    this.scheduleRefresh();
                 }
              }
         }
      }

   }

   @Override
   public final Object get(int index) {
      // Reads only the mirror; an index outside it throws.
      return (WeakHostReference)this.wrappedItems.get(index);
   }

   private boolean hasDelay() {
      boolean flag;
      if (this.delayMillis > 0L) {
         flag = true;
      } else {
         flag = false;
      }

      return flag;
   }

   @Override
   public final int indexOf(Object element) {
      // Accepts either a wrapper or a raw QueueItem; anything else returns -1.
      if (element instanceof WeakHostReference) {
         element = ((WeakHostReference)element).get();
      }

      if (element instanceof QueueItem) {
         for(int index = 0; index < this.size(); ++index) {
            if (isSameItem((QueueItem)((WeakHostReference)this.wrappedItems.get(index)).get(), (QueueItem)element)) {
               return index;
            }
         }
      }

      return -1;
   }

   public final synchronized void initializeIfNeeded() {
      if (this.videoItems == null) {
         // Posts setup only while no source exists yet.
         this.handler.post(new UiTaskRunnable(this, 20));
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.wrappedItems.isEmpty();
   }

   @Override
   public final void move(int from, int to) {
      synchronized(this) {
         // Guards: a source exists, the positions differ, from lies inside the mirror and to
         // passes the range check against size.
         if (this.videoItems != null && from != to && AndroidUtils.isIndexValid(from, this.size()) && AndroidUtils.isInRange(to, 0, this.size())) {
            this.cancelPendingTimeout();
            // The mirror is reordered immediately, while the source move waits for
            // applyPendingMove.
            this.moveWrapped(from, to);
            QueueSlot pend = this.pendingMove;
            // The first move of a drag records from, to, the current item and the dragged item.
            // Later moves keep the original from and only update offset, so 0→2 followed by 2→3
            // replays as a single 0→3.
            if (pend == null) {
               int index1 = this.currentIndex();
               QueueItem currentItem;
               if (index1 != -1) {
                  currentItem = (QueueItem)this.videoItems.get(index1);
               } else {
                  currentItem = null;
               }

               QueueItem movedItem = (QueueItem)((WeakHostReference)this.wrappedItems.get(to)).get();
               this.pendingMove = new QueueSlot(from, to, currentItem, movedItem);
            } else {
               pend.offset = to;
            }

            Disposable pending = this.pendingSubscription;
            // Waits for the first value from observableFactory that passes FilterPredicate6(6),
            // delivered on scheduler.
            if (pending == null || pending.isDisposed()) {
               this.pendingSubscription = this.observableFactory.filter(new FilterPredicate6(6)).firstElement().observeOn(this.scheduler).subscribe(new SwitchingConsumer7(this, 12), new FailureHandler3(19));
            }

         }
      }

   }

   @Override
   public final void onCurrentItemChanged(Object item, ChangeReason reason) {
      // Both arguments are ignored.
      this.onPlayerStateChanged();
   }

   @Override
   public final void onItemMoved(int from, int to) {
      synchronized(this) {
         // If the sizes match, the source has already moved the item, so source[to] should equal
         // mirror[from]. A match refreshes that wrapper and repeats the move in the mirror; a
         // mismatch reconciles everything and returns early.
         if (this.isStateActive() && this.hasDelay()) {
            this.scheduleRefresh();
         } else {
            int index = this.size();
            int size = this.videoItems.size();
            if (index == size) {
               List moved = this.videoItems.subList(to, to + 1);
               if (!isSameItem((QueueItem)((WeakHostReference)this.wrappedItems.get(from)).get(), (QueueItem)moved.get(0))) {
                  this.refreshAll();
                  return;
               }

               this.replaceWrapped(from, (PlaybackSession2)moved.get(0));
               this.moveWrapped(from, to);
            }

            this.refreshAll();
         }
      }

   }

   @Override
   public final void onRangeInserted(int start, int count) {
      synchronized(this) {
         if (this.isStateActive() && this.hasDelay()) {
            this.scheduleRefresh();
         } else {
            int index = this.size();
            int size = this.videoItems.size();
            int offset;
            List changed;
            // With equal sizes, only the wrappers in the range are re-pointed at the source items;
            // any size difference is left to refreshAll.
            if (index == size) {
               changed = this.videoItems.subList(start, start + count);
               
               for(offset = 0; offset < count; ++offset) {
            	   List items = this.wrappedItems;
                  if (((WeakHostReference)items.get(offset + start)).get() != changed.get(offset)) {
                     items.set(offset + start, new WeakHostReference((PlaybackSession2)changed.get(offset)));
                  }
               }

               this.listNotifier.onRangeInserted(start, count);
            }

            this.refreshAll();
         }
      }

   }

   @Override
   public final void onRangeRemoved(int start, int count) {
	   synchronized(this) {
         int offset;
         if (this.isStateActive() && this.hasDelay()) {
            this.scheduleRefresh();
         } else {
            int size = this.size();
            int size2 = this.videoItems.size();
            // A mirror longer by exactly count loses that range. Removal runs backwards, so with
            // start 2 and count 3 it removes rows 4, 3, then 2 without shifting the indices still
            // to be removed.
            if (size == size2 + count) {
               for(offset = count - 1; offset >= 0; --offset) {
                  this.wrappedItems.remove(start + offset);
               }

               this.listNotifier.onRangeRemoved(start, count);
            }

            this.refreshAll();
         }
      }
   }

   public final void refreshAll() {
      synchronized(this) {
         if (this.videoItems != null) {
            	int size = this.size();
               int size2 = this.videoItems.size();
               // Sizes differ: a DispatchingRunnable2 is posted to the handler instead of patching
               // in place.
               if (size != size2) {
                  this.handler.post(new DispatchingRunnable2(this, 1));
               } else {
            	   int i;
                  List items = this.videoItems.subList(0, this.videoItems.size());
                  for (i = 0; i < items.size(); ++i) {
                	  List wrapped = this.wrappedItems;                	  
                     // Equal sizes: each row whose item differs gets a new wrapper and is
                     // announced as a one-row insertion.
                     if (!isSameItem((QueueItem)((WeakHostReference)wrapped.get(i)).get(), (QueueItem)items.get(i))) {                    	 
                        wrapped.set(i, new WeakHostReference((PlaybackSession2)items.get(i)));
                        this.listNotifier.onRangeInserted(i, 1);
                     } else {
                        this.replaceWrapped(i, (PlaybackSession2)items.get(i));
                     }
                  }
               }
         }
      }

   }

   @Override
   public final void addListener(ListChangeListener listener) {
      this.listNotifier.listeners.add(listener);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      int size = this.size();
      // Returns a view backed by wrappedItems, or an empty list for an empty or out-of-bounds
      // range.
      return fromIndex < toIndex && AndroidUtils.isIndexValid(fromIndex, size) && AndroidUtils.isInRange(toIndex, 0, size) ? this.wrappedItems.subList(fromIndex, toIndex) : Collections.EMPTY_LIST;
   }

   public final synchronized void syncWithSource() {
         if (this.videoItems != null) {
        	 int size = this.size();
            int sourceSize = this.videoItems.size();
            List source = this.videoItems.subList(0, sourceSize);
            int count = source.size();
            int position;
            // Grows the mirror by appending wrappers for the source's tail. A mirror of 3 against
            // a source of 5 appends rows 3 and 4, then calls onRangeChanged(3, 2).
            if (size < count) {
               for(position = size; position < count; ++position) {
                  List items = this.wrappedItems;
                  int target = position;
                  WeakHostReference reference = new WeakHostReference((PlaybackSession2)source.get(position));
                  items.add(target, reference);
               }

               this.listNotifier.onRangeChanged(size, count - size);
            } else if (size > count) {
               // Trims from the end. A mirror of 6 against a source of 4 removes rows 5 and 4,
               // then calls onRangeRemoved(4, 2).
               while(this.size() > count) {
                  this.wrappedItems.remove(this.size() - 1);
               }

               int removed = size - this.size();
               this.listNotifier.onRangeRemoved(size - removed, removed);
            }

            // After the sizes match, each row is reconciled by identity, as in refreshAll.
            for(position = 0; position < count; ++position) {
            	List items = this.wrappedItems;
               if (!isSameItem((QueueItem)((WeakHostReference)items.get(position)).get(), (QueueItem)source.get(position))) {
                  items.set(position, new WeakHostReference((PlaybackSession2)source.get(position)));
                  this.listNotifier.onRangeInserted(position, 1);
               } else {
                  this.replaceWrapped(position, (PlaybackSession2)source.get(position));
               }
            }
         }

   }

   @Override
   public final void removeListener(ListChangeListener listener) {
      this.listNotifier.listeners.remove(listener);
   }

   public final boolean removeItem(PlaybackSession2 item) {
	      boolean removed = false;
	      synchronized(this) {
	    	  // Nothing is removed: the item's mirror row is only refreshed through
	    	  // onRangeInserted, and the result tells whether it was found.
	    	  int index = this.indexOf(item);
	    	  if (index == -1) {
	    		  return removed;
	            } else {
	               this.onRangeInserted(index, 1);
	               return true;
	            }
	      }
	   }

   public final synchronized void onPlayerStateChanged() {
	      // Ignored while the state is inactive.
	      if (this.isStateActive()) {
	         this.scheduleRefresh();
	      }

	   }

   @Override
   public final int size() {
      return this.wrappedItems.size();
   }
}
