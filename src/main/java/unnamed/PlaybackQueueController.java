/*
 * Holds the active playback queue and lets it be swapped at run time while keeping observers
 * attached. Index and current-item listeners are recorded in the controller's own sets as well as
 * on the queue. setQueue can therefore move them to a new queue and send the change the swap
 * itself caused. A ConcatenatedTimelineList and one SectionTimeline per section are rebound to
 * each new queue, and a CurrentItemTracker caches what listeners last heard. State changes are
 * bracketed by PlaybackQueueManager tokens, and shuffle and replace operations act only on queues
 * that support them, logging a warning otherwise.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.util.SparseArray;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackQueueController {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager");
    private final ValueHolder7 fragmentManager;
    /**
     * Volatile; written only in the constructor and setQueue.
     */
    public volatile PlaybackQueue queue;
    /**
     * The queue itself when it is a MediaPlaybackQueue, otherwise a PreparingQueueAdapter wrapping
     * it.
     */
    private volatile MediaPlaybackQueue queueView;
    private final PlaybackQueueManager queueStore;
    /**
     * One SectionTimeline per section id, each bound to the current queue.
     */
    private final SparseArray sectionQueues;
    private final Set indexListeners;
    private final Set itemListeners;
    private final ExperimentFlags experiments;
    public final ConcatenatedTimelineList displayQueue;
    private final Set resetListeners;
    /**
     * Updated through listener callbacks, so it holds the index and item last announced rather
     * than querying the queue.
     */
    private final CurrentItemTracker cursor;

    public final void unshuffle() {
        synchronized(this) {
            if(!(this.queue instanceof ShuffleListener)) {
                ((GoogleLogger.Api)((GoogleLogger.Api)LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager", "unshuffle", 312, "PlaybackQueueManager.java")).log("Trying to call unshuffle on a non shuffleable queue.");
            } else {
                PlaybackQueueManager manager = queueStore;
                // The manager token brackets the shuffle update.
                Object token = manager.createToken();
                ((ShuffleListener)queue).onShuffleUpdate();
                manager.releaseToken(token);
            }
        }
    }

    public final boolean isCurrent(int i1, int i2) {
        synchronized(this) {
            boolean z = false;
            // True only for section 0, when AndroidUtils.isIndexValid accepts i2 against the
            // section's size and i2 equals the current index.
            if(AndroidUtils.isIndexValid(i2, this.queue.getSize(i1))) {
                if(i1 == 0 && i2 == this.queue.getCurrentIndex()) {
                    z = true;
                }
            }

            return z;
        }
    }

    public final synchronized void setLocalQueue(PlaybackQueue playbackQueue) {
        this.setQueue(playbackQueue, null, PlaybackLocation.LOCAL);
    }

    /**
     * Empties the queue by swapping in a fresh EmptyPlaybackQueue on the local player, so that
     * listeners and the display list see the change like any other queue swap.
     */
    public final synchronized void clear() {
        this.setLocalQueue(new EmptyPlaybackQueue());
    }

    public PlaybackQueueController(PlaybackQueueManager playbackQueue, ValueHolder7 fragmentManager, ExperimentFlags experimentFlags) {
        super();
        this.fragmentManager = fragmentManager;
        this.queueStore = playbackQueue;
        this.experiments = experimentFlags;
        this.resetListeners = new CopyOnWriteArraySet();
        this.indexListeners = new CopyOnWriteArraySet();
        this.itemListeners = new CopyOnWriteArraySet();
        this.cursor = new CurrentItemTracker();
        // Starts on one EmptyPlaybackQueue serving as both queue and media view; the display list
        // and section timelines are bound to it.
        EmptyPlaybackQueue emptyQueue = new EmptyPlaybackQueue();
        this.queue = emptyQueue;
        this.queueView = emptyQueue;
        this.displayQueue = new ConcatenatedTimelineList();
        this.displayQueue.setTimeline(this.queue);
        this.sectionQueues = new SparseArray(2);
        int[] iArr = PlaybackQueue.SECTION_IDS;

        // Two passes, one per id in SECTION_IDS.
        for(int i = 0; i < 2; ++i) {
            int j = iArr[i];
            SectionTimeline sectionTimeline = new SectionTimeline(j);
            sectionTimeline.setTimeline(this.queue);
            this.sectionQueues.put(j, sectionTimeline);
        }

        // Registering through addItemListener and addIndexListener also records these listeners in
        // the controller's sets, so setQueue carries them to every later queue.
        this.addItemListener(this.queueStore);
        this.addItemListener(this.cursor);
        this.addIndexListener(this.cursor);
    }

    public final int getCurrentIndex() {
        return queue.getCurrentIndex();
    }

    /**
     * With useCursor the value comes from the tracker, which holds what listeners were last told;
     * otherwise the queue is asked now.
     */
    public final int getPlaybackIndex(boolean useCursor) {
        return useCursor ? getCursorIndex() : getCurrentIndex();
    }

    public final int getCursorIndex() {
        return cursor.currentIndex;
    }

    public final ObservableList getSectionQueue(int section) {
        return (ObservableList) sectionQueues.get(section);
    }

    public final synchronized MediaPlaybackQueue getQueueView() {
        return queueView;
    }

    public final synchronized PlaybackLocation getLocation() {
        return queue.getLocation();
    }

    public final synchronized PlaybackQueue getQueue() {
        return queue;
    }

    public final synchronized PlaybackQueue getUnderlyingQueue() {
        // Unwraps one level of WrappedPlaybackQueue by returning its delegate.
        return (queue instanceof WrappedPlaybackQueue) ? ((WrappedPlaybackQueue) queue).delegate : queue;
    }

    public final ShuffleType getShuffleType() {
        ShuffleType type;

        synchronized(this) {
            if(!(this.queue instanceof ShuffleListener)) {
                ((GoogleLogger.Api)((GoogleLogger.Api)LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager", "getShuffleType", 346, "PlaybackQueueManager.java")).log("Trying to call getShuffleType on a non shuffleable queue.");
                type = ShuffleType.SHUFFLE_TYPE_UNDEFINED;
            } else {
                // The type comes straight from the shuffleable queue; UNDEFINED is returned only
                // after the warning for a non-shuffleable one.
                return ((ShuffleListener)this.queue).getShuffleType();
            }
        }

        return type;
    }

    public final QueueItem getCurrentItem() {
        return QueueUtils.getCurrentItem(this.queue);
    }

    public final QueueItem getPlaybackItem(boolean useCursor) {
        return useCursor ? getCursorItem() : getCurrentItem();
    }

    public final QueueItem getCursorItem() {
        return cursor.currentItem;
    }

    public final Object getStateToken() {

        // Hands out a manager token that restoreState later releases.
        return queueStore.createToken();
    }

    public final List getDisplayItems() {
        ObservableList displayItems = displayQueue;
        return displayItems.subList(0, displayItems.size());
    }

    public final List getSectionItems(int section) {
        return getSectionQueue(section).subList(0, getSectionQueue(section).size());
    }

    public final void addItemListener(CurrentItemListener currentItemListener) {
        // Kept both in the controller's set and on the current queue so a later setQueue can move
        // the listener across.
        itemListeners.add(currentItemListener);
        queue.addItemListener(currentItemListener);
    }

    public final void addIndexListener(IndexListener indexListener) {
        indexListeners.add(indexListener);
        queue.addIndexListener(indexListener);
    }

    public final void refresh() {
        // Empties the current queue's contents in place rather than replacing the queue.
        queue.clear2();
    }

    public final void removeItemListener(CurrentItemListener currentItemListener) {
        itemListeners.remove(currentItemListener);
        queue.removeItemListener(currentItemListener);
    }

    public final void removeIndexListener(IndexListener indexListener) {
        indexListeners.remove(indexListener);
        queue.removeIndexListener(indexListener);
    }

    public final void replaceQueueContents(List items, List sharedQueueClient, int index, ItemRequestFactory itemRequestFactory) {
        synchronized(this) {
            PlaybackQueue playbackQueue = queue;
            int defaultIndex = QueueUtils.DEFAULT_INDEX;
            QueueTransitionPlanner queueTransitionPlanner = null;

            if(playbackQueue instanceof QueueTransitionPlanner) {
                queueTransitionPlanner = (QueueTransitionPlanner)playbackQueue;
            }

            // Acts only on a QueueTransitionPlanner queue with a non-empty item list; other cases
            // just log a warning.
            if(queueTransitionPlanner == null) {
                ((GoogleLogger.Api)((GoogleLogger.Api)LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager", "replaceQueueContents", 262, "PlaybackQueueManager.java")).log("Trying to call replaceQueueContents on a non replaceable queue.");
            } else if(items != null && !items.isEmpty()) {
                PlaybackQueueManager manager = queueStore;
                Object token = manager.createToken();

                ExperimentFlags flags;
                // applyItem is skipped only when canTransition returns false while experiments is
                // non-null and its adjustable flag is on; in every other case the current item is
                // applied.
                if(queueTransitionPlanner.canTransition(items, sharedQueueClient, index, itemRequestFactory)
                        || (flags = experiments) == null || !flags.isAdjustableEnabled()) {
                    manager.applyItem(this.getCurrentItem(), itemRequestFactory, true);
                }

                manager.releaseToken(token);
            } else {
                ((GoogleLogger.Api)((GoogleLogger.Api)LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager", "replaceQueueContents", 266, "PlaybackQueueManager.java")).log("Trying to call replaceQueueContents with an empty queue.");
            }
        }
    }

    public final void resetShuffleState() {
        // Calls onShuffleStart without a manager token, unlike shuffle and unshuffle.
        synchronized(this) {
            if(!(this.queue instanceof ShuffleListener)) {
                ((GoogleLogger.Api)((GoogleLogger.Api)LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager", "resetShuffleState", 333, "PlaybackQueueManager.java")).log("Trying to call resetShuffleState on a non shuffleable queue.");
            } else {
                ((ShuffleListener)this.queue).onShuffleStart();
            }

        }
    }

    public final void restoreState(Object token) {
        this.queueStore.releaseToken(token);
    }

    /**
     * Swaps the active queue; passing the same instance does nothing. Old index and item are
     * captured before the swap and new ones after rebinding. Each listener then moves from the old
     * queue to the new one, and because the new queue reports nothing for the swap itself,
     * listeners are called directly when index or item differ. Location then chooses between
     * tearing down the player service and applying the new item, all inside one manager token.
     */
    public final synchronized void setQueue(PlaybackQueue newQueue, ItemRequestFactory itemRequestFactory, PlaybackLocation location) {

        // Throws NullPointerException for a null queue before any state changes.
        newQueue.getClass();

        if(queue != newQueue) {
            PlaybackQueueManager manager = queueStore;
            Object token = manager.createToken();
            PlaybackQueue oldQueue = queue;
            int currentIndex = getCurrentIndex();
            QueueItem currentItem = getCurrentItem();
            queue = newQueue;

            if(queue instanceof MediaPlaybackQueue) {
                queueView = (MediaPlaybackQueue)queue;
            } else {
                this.queueView = new PreparingQueueAdapter(this.queue, this.fragmentManager, this.experiments);
            }

            this.displayQueue.setTimeline(this.queue);
            int[] sectionIds = PlaybackQueue.SECTION_IDS;

            for(int s = 0; s < 2; ++s) {
                int section = sectionIds[s];
                ((SectionTimeline)sectionQueues.get(section)).setTimeline(queue);
            }



            int newIndex = getCurrentIndex();
            QueueItem newItem = getCurrentItem();
            Iterator indexListeners = this.indexListeners.iterator();

            while(indexListeners.hasNext()) {
                Object listener = indexListeners.next();
                oldQueue.removeIndexListener((IndexListener)listener);
                newQueue.addIndexListener((IndexListener)listener);

                // Two queues with the same current index send no index callback even if they hold
                // different items.
                if(currentIndex != newIndex) {
                    ((IndexListener)listener).onIndexChanged(currentIndex, newIndex);
                }
            }

            boolean areEqual = Objects.equals(currentItem, newItem);

            for(Iterator iterator = itemListeners.iterator(); iterator.hasNext();) {
                Object listener = iterator.next();
                oldQueue.removeItemListener((CurrentItemListener)listener);
                newQueue.addItemListener((CurrentItemListener)listener);

                if(!areEqual) {
                    ((CurrentItemListener)listener).onCurrentItemChanged(newItem, itemRequestFactory);
                }
            }

            // The current item is read again after the listener callbacks before it is applied.
            currentItem = getCurrentItem();
            // A remote location tears down the player obtained from manager.player; any other
            // location, including null, applies the current item with the request factory.
            if(location == PlaybackLocation.REMOTE) {
                PlaybackService playbackService = (PlaybackService)manager.player.get();
                playbackService.tearDown();
            } else {
                manager.applyItem(currentItem, itemRequestFactory, true);
            }

            manager.releaseToken(token);
            // Reset listeners run after the token is released, so they observe the completed swap.
            for(ChangeListener resetListener : (Set<ChangeListener>) resetListeners) {
                resetListener.onChanged();
            }
            
        }
    }


    public final void shuffle() {
        synchronized (this) {
            if (!(queue instanceof ShuffleListener)) {

                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager",
                        "shuffle", 291, "PlaybackQueueManager.java")).log("Trying to call shuffle on a non shuffleable queue.");
            } else {
                PlaybackQueueManager store = this.queueStore;
                Object token = store.createToken();
                ((ShuffleListener) queue).onShuffleEnd();
                store.releaseToken(token);
            }
        }
    }

    public final void setQueueContext(WatchNextResult watchNextResult, boolean isPlaylist, ItemRequestFactory itemRequestFactory) {
        // Does nothing unless the queue is a MutablePlaybackQueue, which then handles the
        // watch-next result.
        MutablePlaybackQueue mutableQueue = QueueUtils.asMutableQueue(this.queue);

        if(mutableQueue != null) {
            mutableQueue.handleRequest(watchNextResult, isPlaylist, itemRequestFactory);
        }
    }
}
