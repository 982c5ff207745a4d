/*
 * Keeps a concurrent map of playback entries keyed by video id, together with the current active
 * and selected entries and a group of linked keys. Four Flowables feed changes into the cache
 * through subscriptions made in the constructor; the first two are required and the last two may
 * be null. putIfAbsent inserts entries, and both setActiveItem and setSelectedItem route through
 * it, so a newly created wrapper replaces a stale active or selected reference with the same id
 * and is announced to item listeners. setActiveKeys pushes each group member's sibling keys into
 * its client state, and remove drops an id from the group, the key set, the map and both current
 * references.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import com.google.common.collect.ImmutableSet;
import io.reactivex.Flowable;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Set;

public final class PlaybackCache {
    private final Flowable sourceA;
    private final Flowable sourceB;
    private final Flowable sourceC;
    private final Flowable sourceD;
    public final PlayerConfig config;

    public final ConcurrentHashMap items;
    /**
     * A concurrent key set; setActiveItem groups the previous key with the new one only if it is
     * present here.
     */
    public final Set keys;
    public final Listener2 itemListeners;
    public final Listener2 keyListeners;
    /**
     * Either EmptyKeySet or a set of at least two ids, as setActiveKeys enforces; volatile so
     * readers see the latest group without locking.
     */
    public volatile Set activeKeys;
    /**
     * Volatile so other threads see replacements; comparisons against it use the video id, not
     * identity.
     */
    public volatile PlaybackEntry activeItem;
    public volatile PlaybackEntry selectedItem;
    /**
     * Holds the source subscriptions created in the constructor.
     */
    private final CompositeDisposable subscriptions;

    public PlaybackCache(Flowable sourceA, Flowable sourceB, Flowable sourceC, Flowable sourceD,
            PlayerConfig config) {
        // Fails with NullPointerException when either required source is null; sources C and D are
        // checked for null below and skipped.
        sourceA.getClass();
        sourceB.getClass();
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.config = config;
        this.items = new ConcurrentHashMap<>();
        Set s = ConcurrentHashMap.newKeySet();
        s.getClass();
        this.keys = s;
        this.activeKeys = EmptyKeySet.INSTANCE;
        this.itemListeners = new Builder().build();
        this.keyListeners = new Builder().build();
        this.subscriptions = new CompositeDisposable();

        // Each source gets its own handler selector, 9 to 12, bound to this cache.
        MultiCaseFunction2 onAdded = new MultiCaseFunction2(this, 9);
        subscriptions.add(sourceA.subscribe(new SubscriberAdapter(onAdded, 2)));

        MultiCaseFunction2 onRemoved = new MultiCaseFunction2(this, 10);
        subscriptions.add(sourceB.subscribe(new SubscriberAdapter(onRemoved, 3)));

        if (sourceC != null) {
            MultiCaseFunction2 onUpdated = new MultiCaseFunction2(this, 11);
            subscriptions.add(sourceC.subscribe(new SubscriberAdapter(onUpdated, 4)));
        }

        if (sourceD != null) {
            MultiCaseFunction2 onCleared = new MultiCaseFunction2(this, 12);
            subscriptions.add(sourceD.subscribe(new SubscriberAdapter(onCleared, 5)));
        }
    }

    public final PlaybackEntry get(String videoId) {
        // A null id fails with NullPointerException; an unknown id returns null.
        videoId.getClass();
        return (PlaybackEntry) items.get(videoId);
    }

    public final PlaybackEntry putIfAbsent(PlaybackEntry video) {
        String videoId = video.getVideoId();
        // An entry without an id cannot be keyed, so it is returned unchanged and never stored.
        if (videoId == null) {
            return video;
        }

        PlayerConfig cfg = config;
        // A missing config is treated as dedup off.
        boolean useDedup = cfg != null && cfg.isDedupEnabled();
        IntRef resultHolder = new IntRef(0);
        ConcurrentHashMap itemsMap = items;
        PlaybackResponseFunction mapper = new PlaybackResponseFunction(useDedup, video, resultHolder);
        MultiplexFunction computeMapper = new MultiplexFunction(mapper, 3);
        // ConcurrentHashMap runs the mapper at most once for an absent key, atomically, so
        // concurrent callers with the same id get the same stored entry.
        PlaybackEntry result = (PlaybackEntry) itemsMap.computeIfAbsent(videoId, computeMapper);

        // The mapper leaves a wrapper in the holder when it created a new entry.
        DelegatingWrapper wrapper = (DelegatingWrapper) resultHolder.value;
        // An empty holder means the id was already present, so the existing entry is returned with
        // no listener event.
        if (wrapper != null) {
            PlaybackEntry activeItem = this.activeItem;
            String activeId = activeItem != null ? activeItem.getVideoId() : null;
            if (EqualityUtils.areEqual(activeId, videoId)) {
                this.activeItem = wrapper;
            }

            PlaybackEntry selectedItem = this.selectedItem;
            String selectedId = selectedItem != null ? selectedItem.getVideoId() : null;
            if (EqualityUtils.areEqual(selectedId, videoId)) {
                this.selectedItem = wrapper;
            }

            itemListeners.emit(wrapper);
        }

        result.getClass();
        return result;
    }

    public final void remove(String videoId) {
        // Running this before items.remove matters: setActiveKeys looks entries up in the map, so
        // the removed entry's siblings are cleared too. For example, with group {a, b}, remove(a)
        // leaves {b}, which collapses to empty, and both a and b get an empty sibling set.
        setActiveKeys(SetsKt.minus(activeKeys, videoId));
        keys.remove(videoId);
        items.remove(videoId);

        PlaybackEntry activeItem = this.activeItem;
        String activeId = activeItem != null ? activeItem.getVideoId() : null;
        if (EqualityUtils.areEqual(activeId, videoId)) {
            this.activeItem = null;
        }

        PlaybackEntry selectedItem = this.selectedItem;
        String selectedId = selectedItem != null ? selectedItem.getVideoId() : null;
        if (EqualityUtils.areEqual(selectedId, videoId)) {
            this.selectedItem = null;
        }
    }

    public final void setActiveItem(PlaybackEntry newItem) {
        PlaybackEntry oldItem = this.activeItem;
        String oldKey = oldItem != null ? oldItem.getVideoId() : null;

        // The active item becomes the stored entry from putIfAbsent, which may be an earlier entry
        // with the same id rather than newItem.
        PlaybackEntry replacement = null;
        if (newItem != null) {
            replacement = putIfAbsent(newItem);
        }
        this.activeItem = replacement;

        // Grouping happens only when the new item has an id, a config exists, both flags and the
        // config's enabled check pass, and the previous active id differs and is still in both
        // keys and items.
        if (newItem == null) return;
        String newKey = newItem.getVideoId();
        if (newKey == null) return;

        PlayerConfig cfg = config;
        if (cfg == null) return;

        ExperimentFlags flags = cfg.mainFlags;
        boolean featureOn = flags.getBooleanFlagSafe(551, 45874631L, false);
        if (!featureOn) return;

        if (!cfg.isEnabled()) return;

        boolean enabled = flags.getBooleanFlagSafe(509, 45857122L, false);
        if (!enabled) return;

        if (oldKey == null || EqualityUtils.areEqual(oldKey, newKey)) return;
        if (!keys.contains(oldKey)) return;
        if (!items.containsKey(oldKey)) return;

        // Group the previous and the new key when the previous one is still cached.
        Set swapped = SetsKt.plus(activeKeys, oldKey);
        swapped = SetsKt.plus(swapped, newKey);
        // For example, with no current group, previous key a and new key b, the group becomes {a,
        // b} and each entry receives the other as its sibling.
        setActiveKeys(swapped);
    }

    public final void setSelectedItem(PlaybackEntry item) {
        // Passing null clears the selection without touching the map.
        this.selectedItem = item != null ? putIfAbsent(item) : null;
    }

    public final void setActiveKeys(Set newKeys) {
        Set oldKeys = activeKeys;
        // A single key forms no group.
        Set effective = newKeys.size() < 2 ? EmptyKeySet.INSTANCE : newKeys;

        // An unchanged group returns early, so entries are not rewritten.
        if (EqualityUtils.areEqual(effective, oldKeys)) return;

        activeKeys = effective;
        // Entries in the old or the new group are revisited, so keys leaving the group get an
        // empty sibling set; for old {a, b} and new {b, c}, a gets {}, b gets {c} and c gets {b}.
        Set affected = CollectionsKt.union(oldKeys, effective);
        Iterator iter = affected.iterator();

        while (iter.hasNext()) {
            String key = (String) iter.next();
            PlaybackEntry item = (PlaybackEntry) items.get(key);
            // Ids without a cached entry or without client state are skipped.
            if (item == null) continue;

            ClientState clientState = item.getClientState();
            if (clientState == null) continue;

            // Each entry receives the other keys of its group.
            Set result;
            if (effective.contains(key)) {
                result = SetsKt.minus(effective, key);
            } else {
                result = EmptyKeySet.INSTANCE;
            }
            // An immutable copy is stored, so later changes to activeKeys do not alter it.
            clientState.siblingKeys = ImmutableSet.copyOf(result);

            PlaybackBufferSession session = clientState.bufferSession;
            // The buffer session is updated only while the client state is active; the time
            // tracker below is updated whenever present.
            if (session != null && clientState.active) {
                session.setSiblingKeys(clientState.siblingKeys);
            }

            TimeTracker tracker = clientState.timeTracker;
            if (tracker != null) {
                tracker.setSiblingKeys(clientState.siblingKeys);
            }
        }
    }

    public final boolean isActive(String id) {
        id.getClass();
        PlaybackEntry active = activeItem;
        String activeId = active != null ? active.getVideoId() : null;
        // Compares ids rather than entries, so a different object with the same id still counts as
        // active.
        return EqualityUtils.areEqual(activeId, id);
    }

    public final boolean contains(String id) {
        id.getClass();
        return items.containsKey(id);
    }
}
