/*
 * Keeps the sequencer's item list in step with the playback queue. Queue insert, move and remove
 * callbacks, current-item changes, and a change to the scoped autoplay preference each call
 * scheduleUpdate. That method launches a SequenceUpdateContinuation on the given coroutine scope,
 * which builds the items and may end in applySequence, setting them on the sequencer wrapper. The
 * player field gates all of it: while player is null the updater counts as detached, callbacks do
 * nothing, and registerListeners and unregisterListeners have no effect.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import dagger.Lazy;

public final class QueueSequencerUpdater implements SharedPreferences.OnSharedPreferenceChangeListener, QueueListener, CurrentItemListener {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/sequence/QueueSequencerUpdater");
    /**
     * player is not set by the constructor, so the updater starts detached until it is assigned.
     */
    public PlaybackQueue player;
    public PlaybackPrefsStore loadFuture;
    private final SequencerWrapper sequencer;
    public final QueueSequencerDataProvider loader;
    public final SelectionState repeatController;
    public final AccountPreferences preferences;
    public final Lazy dispatcher;
    public final ConfigAccessor flags;
    public final ServiceLocator queueSource;
    public final Observable timeSource;
    public final TaskRunner taskRunner;
    public final Executor executor;
    private final CoroutineScope coroutineScope;
    public final DebounceCounter debounceCounter;
    public final PlaybackService queueStore;
    
    public QueueSequencerUpdater(SequencerWrapper sequencer, QueueSequencerDataProvider loader, SelectionState repeatController, AccountPreferences preferences,
            Lazy dispatcher, ConfigAccessor flags, ServiceLocator queueSource, Observable timeSource,
            TaskRunner taskRunner, Executor executor, CoroutineScope coroutineScope) {
        // Each getClass call makes construction fail with a NullPointerException if a required
        // dependency is null.
        sequencer.getClass();
        loader.getClass();
        repeatController.getClass();
        preferences.getClass();
        dispatcher.getClass();
        flags.getClass();
        queueSource.getClass();
        timeSource.getClass();
        taskRunner.getClass();
        executor.getClass();
        coroutineScope.getClass();
        this.sequencer = sequencer;
        this.loader = loader;
        this.repeatController = repeatController;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.flags = flags;
        this.queueSource = queueSource;
        this.timeSource = timeSource;
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.coroutineScope = coroutineScope;
        // debounceCounter starts at 0, and queueStore is taken once from queueSource at
        // construction.
        debounceCounter = new DebounceCounter(0);
        queueStore = queueSource.getSessionHolder();
    }
    
    @Override
    public final void onItemsInserted(int i, int i1, int i2) {
        if (player != null) {
            // The positions passed in are ignored; any insertion rebuilds the whole sequence,
            // passing whether the repeat mode is LOOP_ONE.
            scheduleUpdate(null, false, repeatController.value == LoopMode.LOOP_ONE);
        }
    }
    
    @Override
    public final void onItemsMoved(int i, int i1, int i2, int i3) {
        if (player != null) {
            scheduleUpdate(null, false, repeatController.value == LoopMode.LOOP_ONE);
        }
    }
    
    @Override
    public final void onItemsRemoved(int i, int i1, int i2) {
        if (player != null) {
            scheduleUpdate(null, false, repeatController.value == LoopMode.LOOP_ONE);
        }
    }
    
    /**
     * The navigator pairs this method with unregisterListeners around commitItemAt; both do
     * nothing when no player is set.
     */
    public final void registerListeners() {
        PlaybackQueue player = this.player;
        if (player != null) {
            player.addQueueListener(this);
            player.addItemListener(this);
        }
    }
    
    public final void applySequence(List list, int i, PlaybackStartDescriptor descriptor, boolean z) {
        // list1 is sized from the input's size when it is a Collection, otherwise with capacity
        // 10.
        ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        int i1 = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int i2 = i1 + 1;
            // The negative check catches the counter overflowing past Integer.MAX_VALUE elements.
            if (i1 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SequenceItem sequenceItem = (SequenceItem) element;
            // Attaches the descriptor to the item at the current index
            if (i1 == i && sequenceItem instanceof VideoPlaybackItem && descriptor != null) {
                PlaybackItemBuilder builder = DefaultVideoPlaybackItem.toBuilder((VideoPlaybackItem) sequenceItem);
                builder.setPlaybackStartDescriptor(descriptor);
                DefaultVideoPlaybackItem item = builder.buildPlaybackItem();
                // An existing SequenceEntry keeps its offset and marker around the rebuilt item;
                // any other item is wrapped with offset 0 and no marker.
                if (sequenceItem instanceof SequenceEntry) {
                    SequenceEntry entry;
                    sequenceItem = new SequenceEntry(item, (entry = (SequenceEntry) sequenceItem).offsetMs, entry.marker, 8);
                } else {
                    sequenceItem = new SequenceEntry(item, 0L, null, 14);
                }
            }
            list1.add(sequenceItem);
            i1 = i2;
        }
        // The same index i picks the item that gets the descriptor and is set as the start
        // request's index; z passes through to setSequence unchanged.
        SequencerWrapper sequencer = this.sequencer;
        PrefetchPolicy prefetchPolicy = loader.buildRepeatConfig();
        BadgeEntry badgeEntry = PlaybackStartRequest.defaultBuilder();
        badgeEntry.setIndexValue(i);
        sequencer.setSequence(list1, prefetchPolicy, badgeEntry.build(), true, z);
    }
    
    public final void unregisterListeners() {
        PlaybackQueue player = this.player;
        if (player != null) {
            player.removeQueueListener(this);
            player.removeItemListener(this);
        }
    }
    
    public final void scheduleUpdate(PlaybackStartDescriptor descriptor, boolean z, boolean z1) {
        SequenceUpdateContinuation update = new SequenceUpdateContinuation(this, z1, descriptor, z, null);
        KotlinSupport.launch(coroutineScope, null, 0, update, 3);
    }
    
    public final boolean isDetached() {
        return player == null;
    }
    
    @Override
    public final void onCurrentItemChanged(Object value, RequestFactory factory) {
        PlaybackSession2 session = (PlaybackSession2) value;
        if (!isDetached()) {
            // A descriptor is built only when both factory and session are non-null, otherwise
            // null is passed. true is passed here as the second argument, where the queue and
            // preference callbacks pass false.
            scheduleUpdate(factory != null && session != null ? factory.createRequest(session) : null, true, repeatController.value == LoopMode.LOOP_ONE);
        }
    }
    
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only the autoplay_enabled key, as scoped by AccountPreferences, triggers an update;
        // other keys, or any change while detached, are ignored.
        preferences.getClass();
        if (!isDetached() && KotlinSupport.areEqual(key, this.preferences.scopeKey("autoplay_enabled"))) {
            scheduleUpdate(null, false, repeatController.value == LoopMode.LOOP_ONE);
        }
    }
}
