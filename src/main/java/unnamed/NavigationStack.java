/*
 * A holder of two untyped fields, entries and cache, whose meaning depends on the constructor that
 * built it. The no-argument form keeps a synchronized list of PlaybackSession4 and a concurrent
 * set of pending loaders. Other forms keep a host-activity provider with a lazy flag, a header map
 * of value lists, or a URL allow-set with a result callback. Each method casts the fields to the
 * type its case needs, so calling it on an instance built for another case fails with
 * ClassCastException. In session mode, splitAt, removeFrom, trimToTop and clearAll detach entries
 * and hand the entries and their orphaned loaders to ItemConsumer modes 6 and 7.
 */
package unnamed;
import com.google.common.base.Splitter;

import kotlin.LazyKt;

import javax.inject.Provider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

public final class NavigationStack {
    public final Object entries;
    public final Object cache;

    /**
     * hostProvider must be non-null, since getClass() throws NullPointerException on null. The
     * flag is wrapped in a Kotlin lazy value, so it is computed on navigate's first getValue call
     * and reused afterwards.
     */
    public NavigationStack(Provider hostProvider, Provider flagProvider) {
        hostProvider.getClass();
        this.entries = hostProvider;
        this.cache = LazyKt.lazy(new ProviderFunction(flagProvider, 3));
    }

    /**
     * Session mode: entries is a synchronized list of PlaybackSession4 and cache a concurrent set
     * of loaders waiting to be drained.
     */
    public NavigationStack() {
        this.entries = java.util.Collections.synchronizedList(new ArrayList());
        this.cache = ConcurrentHashMap.newKeySet();
    }

    /**
     * Needs the provider form: entries supplies an ActivityHolder whose delegate must be a
     * FragmentActivity. getClass() makes a null manager fail at once with NullPointerException.
     */
    public final FragmentManager fragmentManager() {
        FragmentActivity activity = (FragmentActivity) ((ActivityHolder)((Provider)this.entries).get()).delegate;
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.getClass();
        return manager;
    }

    public final void checkHost() {
        ActivityHolder host = (ActivityHolder)((Provider)this.entries).get();
    }

    /**
     * Builds a ScreenTransaction from other's entries (a ScreenNavigator), this object's fragment
     * manager and its lazy flag, then lets other's cache, a Function1, fill it in before it is
     * committed.
     */
    public final void navigate(NavigationStack other) {
        FragmentManager manager = this.fragmentManager();
        this.checkHost();
        boolean enabled = (Boolean) ((Lazy)this.cache).getValue();
        ScreenTransaction transaction = new ScreenTransaction((ScreenNavigator)other.entries, manager, enabled);
        ((Function1)other.cache).invoke(transaction);
        // A save left pending without a push or restore aborts with an exception before anything
        // is committed.
        if (transaction.savePending) {
            throw new IllegalStateException("FragmentNavigator.Transaction.save() was not followed by a push() or restore().");
        } else {
            transaction.fragmentTransaction.ah();
        }
    }

    /**
     * Header mode: cache maps each name to a list of values, and this returns the map's live entry
     * view, not a copy.
     */
    public final Set headerEntries() {
        Set entrySet = ((Map)this.cache).entrySet();
        return entrySet;
    }

    /**
     * Leaves exactly one value under the key. A new key gets a fresh mutable list; an existing
     * list is cleared and refilled in place, so anyone holding that list sees the change.
     */
    public final void replaceValues(String key, String value) {
        List values = (List)((Map)this.cache).get(key);
        if (values == null) {
            ((Map)this.cache).put(key, Lists.newArrayList(new String[]{value}));
        } else {
            values.clear();
            values.add(value);
        }
    }

    /**
     * Appends to the key's list, creating a mutable list on first use: addValue("A","1") then
     * addValue("A","2") leaves A mapped to [1, 2].
     */
    public final void addValue(String key, String value) {
        List values = (List)((Map)this.cache).get(key);
        if (values == null) {
            ((Map)this.cache).put(key, Lists.newArrayList(new String[]{value}));
        } else {
            values.add(value);
        }
    }

    /**
     * Adds only when the key has no list yet; a present key is left alone even if its list is
     * empty.
     */
    public final void addIfAbsent(String key, String value) {
        if (!((Map)this.cache).containsKey(key)) {
            this.addValue(key, value);
        }
    }

    /**
     * Reads the first session's position as microseconds and truncates it to milliseconds, so
     * 2,500,999 µs gives 2500 ms. An empty list or a null position gives 0.
     */
    public final long getDurationMs() {
        PlaybackSession4 firstSession = this.first();
        Long positionUs;
        if (firstSession == null) {
            positionUs = null;
        } else {
            positionUs = firstSession.getPosition();
        }
        long durationMs = 0L;
        if (positionUs != null) {
            TimeUnit unit = TimeUnit.MICROSECONDS;
            long position;
            position = positionUs;
            durationMs = position / 1000L;
        }
        return durationMs;
    }

    /**
     * Copying to an array reads the synchronized list in one locked step, so the length check and
     * element read cannot race a concurrent removal.
     */
    public final PlaybackSession4 first() {
        Object[] array = ((List)this.entries).toArray(new PlaybackSession4[0]);
        return array.length > 0 ? (PlaybackSession4) array[0] : null;
    }

    /**
     * Linear search over a snapshot; returns the first entry whose player equals session, or null
     * when none does.
     */
    public final PlaybackSession4 findEntry(MediaPlaybackSession session) {
        List list = ((List)this.entries);
        PlaybackSession4[] sessions = (PlaybackSession4[]) list.toArray(new PlaybackSession4[0]);
        PlaybackSession4[] dataList = sessions;
        int length = sessions.length;
        for (int index = 0; index < length; index++) {
            PlaybackSession4 data = dataList[index];
            if (data.player.equals(session)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Returns the most recently pushed entry, since push appends at the end, or null when the list
     * is empty.
     */
    public final PlaybackSession4 last() {
        List list = ((List)this.entries);
        PlaybackSession4[] sessions = (PlaybackSession4[]) list.toArray(new PlaybackSession4[0]);
        return sessions.length > 0 ? (PlaybackSession4) sessions[sessions.length - 1] : null;
    }

    /**
     * Matches by video id, first among current entries and then among pending loaders, so an
     * entry's loader wins over a pending loader with the same id.
     */
    public final SabrPlaybackController2 findTrack(String videoId) {
        List list = ((List)this.entries);
        PlaybackSession4[] sessions = (PlaybackSession4[]) list.toArray(new PlaybackSession4[0]);
        SabrPlaybackController2 loader;
        for (PlaybackSession4 data : sessions) {
            if (data.player.videoId.equals(videoId)) {
                loader = data.loader;
                return loader;
            }
        }
        // Loaders that splitAt moved here with preserveCache can still be found after their
        // entries have left the list.
        Iterator iterator = ((Set)this.cache).iterator();
        while (iterator.hasNext()) {
            loader = (SabrPlaybackController2) iterator.next();
            if (loader.playbackSession.videoId.equals(videoId)) {
                return loader;
            }
        }
        return null;
    }

    /**
     * Needs an exact match on video id, start position and duration; with fewer than two entries
     * it always returns null.
     */
    public final MediaPlaybackSession findFormat(String videoId, long startPosition, long durationMs) {
        List list = ((List)this.entries);
        PlaybackSession4[] sessions = (PlaybackSession4[]) list.toArray(new PlaybackSession4[0]);
        // The first entry is skipped.
        for (int index = 1; index < sessions.length; index++) {
            MediaPlaybackSession candidate = sessions[index].player;
            if (candidate.videoId.equals(videoId) && candidate.startPosition == startPosition && candidate.durationMs == durationMs) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * An immutable copy that later pushes and removals don't affect; ImmutableList rejects null
     * elements.
     */
    public final ImmutableList snapshot() {
        return ImmutableList.copyOf((PlaybackSession4[]) ((List)this.entries).toArray(new PlaybackSession4[0]));
    }

    /**
     * Copy and clear run under the set's monitor, the same lock splitAt holds while adding, so a
     * loader added there lands either in this copy or in the next drain.
     */
    public final Set drainKeys() {
        Set pending = (Set)this.cache;
        synchronized (pending) {
            HashSet drained = new HashSet((Collection)this.cache);
            ((Set)this.cache).clear();
            return drained;
        }
    }

    /**
     * Returns the given sessions' loaders that no current entry uses. Sessions with loaders {A, B}
     * and entries using only B give {A}; a loader shared by several sessions appears once.
     */
    public final Set difference(List sessions) {
        Set set = new HashSet();
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            PlaybackSession4 data = (PlaybackSession4) iterator.next();
            set.add(data.loader);
        }
        iterator = ((List)this.entries).iterator();
        while (iterator.hasNext()) {
            PlaybackSession4 data = (PlaybackSession4) iterator.next();
            set.remove(data.loader);
        }
        return set;
    }

    public final void push(PlaybackSession4 session) {
        ((List)this.entries).add(session);
    }

    /**
     * Order matters here. Each entry goes to a mode 6 consumer, then the current entries' loaders
     * and the drained pending loaders go to mode 7, and only then is the list emptied.
     * notifyRemoved reads the list, so clearing it first would skip those loaders.
     */
    public final void clearAll() {
        ItemConsumer entryConsumer = new ItemConsumer(6);
        for (PlaybackSession4 data : (PlaybackSession4[]) ((List) this.entries).toArray(new PlaybackSession4[0])) {
            entryConsumer.accept(data);
        }

        this.notifyRemoved(new ItemConsumer(7));
        this.notifyRemovedAll();
        ((List)this.entries).clear();
    }

    /**
     * The loaders are gathered into a set first, so a loader shared by several entries reaches the
     * callback only once.
     */
    public final void notifyRemoved(Consumer callback) {
        PlaybackSession4[] dataList = (PlaybackSession4[]) ((List)this.entries).toArray(new PlaybackSession4[0]);
        Set set = new HashSet();
        for (PlaybackSession4 data : dataList) {
            set.add(data.loader);
        }
        set.forEach(callback);
    }

    /**
     * Sends each drained pending loader to a mode 7 consumer and leaves the pending set empty.
     */
    public final void notifyRemovedAll() {
        this.drainKeys().forEach(new ItemConsumer(7));
    }

    public final boolean isEmpty() {
        return ((List)this.entries).isEmpty();
    }

    /**
     * Returns false when session is not in the list. Otherwise splitAt detaches every entry before
     * session, and each of those entries goes to a mode 6 consumer. Their orphaned loaders go to
     * mode 7 unless preserveCache is set, in which case splitAt has already parked them in the
     * pending set. With session at index 0 nothing is removed, yet true is returned.
     */
    public final boolean removeFrom(PlaybackSession4 session, boolean preserveCache) {
        NavigationStack removed = this.splitAt(session, preserveCache);
        if (removed == null) {
            return false;
        } else {
            ItemConsumer entryConsumer = new ItemConsumer(6);
            ((Iterable)removed.entries).forEach(entryConsumer);
            if (!preserveCache) {
                ((Iterable)removed.cache).forEach(new ItemConsumer(7));
            }

            return true;
        }
    }

    /**
     * Keeps only the entry at index 0. The tail is copied before it is cleared so its sessions can
     * still reach the consumers, and clearing the subList view removes them from the backing list.
     * difference must run after the clear so that a loader the kept entry shares is not passed on.
     */
    public final void trimToTop() {
        if (((List)this.entries).size() > 1) {
            List tail = ((List)this.entries).subList(1, ((List)this.entries).size());
            ImmutableList removed = ImmutableList.copyOf((Collection)tail);
            tail.clear();
            Set orphaned = this.difference((List)removed);
            ItemConsumer entryConsumer = new ItemConsumer(6);

            ((Collection)removed).stream().forEach(entryConsumer);
            ItemConsumer loaderConsumer = new ItemConsumer(7);

            orphaned.forEach(loaderConsumer);
        }
    }

    /**
     * URL-filter mode: cache is a set of allowed URLs and entries a ResultCallback25. An empty set
     * allows every URL. Text is split into lines on runs of CR and LF, and each line into a name
     * and value, which are passed to the callback with the URL. An IOException raised while
     * building or delivering the result goes to onError.
     */
    public final void parseHeaders(String url, String headerText) {
        Set allowedUrls = (Set)this.cache;
        // Nothing happens, not even a callback, only when the set is non-empty and lacks url.
        if (allowedUrls.isEmpty() ^ true && !((Set)this.cache).contains(url)) {
        } else {
            try {
                HashMap headers = new HashMap();
                Iterator lines = Splitter.onPattern("[\\r\\n]+").split(headerText).iterator();

                while (lines.hasNext()) {
                    String line = ((String)lines.next());
                    // The line is split on every ": ", so "X: a: b" gives the value "a", and a
                    // line without the separator is skipped.
                    List parts = Splitter.on(": ").splitToList(line);
                    if (parts.size() >= 2) {
                        // A repeated header name keeps its last value.
                        headers.put((String)parts.get(0), (String)parts.get(1));
                    }
                }

                DataSpec2 headerSpec = new DataSpec2(url, headers);
                ((ResultCallback25) this.entries).onResult(headerSpec);
            } catch (IOException e) {
                ((ResultCallback25) this.entries).onError(e);
            }

        }
    }

    /**
     * Detaches every entry before session and returns them in a new instance, together with the
     * loaders that only those entries used. Entries [a(L1), b(L2), c(L1)] split at c return [a, b]
     * with {L2} and leave [c]. A session that is not found returns null; index 0 returns an empty
     * result and changes nothing. The copy and loader calculation hold the list's lock, and
     * preserveCache also adds the orphaned loaders to the pending set.
     */
    public final NavigationStack splitAt(PlaybackSession4 session, boolean preserveCache) {
        int index = ((List)this.entries).indexOf(session);
        if (index < 0) {
            return null;
        } else if (index == 0) {
            // The null byte[] argument selects the overload that takes entries first and cache
            // second.
            return new NavigationStack((Object) ImmutableList.of(), (Object) ImmutableSet.of(), (byte[]) null);
        } else {
            List head = ((List)this.entries).subList(0, index);
            HashSet loaders = new HashSet();
            ImmutableList removed;
            synchronized (this.entries) {
                removed = ImmutableList.copyOf((Collection)head);
                List remaining = ((List)this.entries).subList(index, ((List)this.entries).size());
                Iterator iterator = removed.listIterator(0);

                while (iterator.hasNext()) {
                    PlaybackSession4 data = (PlaybackSession4) iterator.next();
                    loaders.add(data.loader);
                }

                iterator = remaining.iterator();

                // Loaders still used by the remaining entries are kept.
                while (iterator.hasNext()) {
                    PlaybackSession4 data = (PlaybackSession4) iterator.next();
                    loaders.remove(data.loader);
                }
            }

            if (preserveCache) {
                Set pending = (Set)this.cache;
                synchronized (pending) {
                    ((Set)this.cache).addAll((Collection) loaders);
                }
            }

            // Clearing the subList view removes the detached entries from this list.
            head.clear();
            return new NavigationStack((Object)removed, (Object)loaders, (byte[]) null);
        }
    }

    /**
     * Stores the context in cache and the flags in entries.
     */
    public NavigationStack(Context context, ExperimentFlags flags) {
        this.cache = context;
        this.entries = flags;
    }

    /**
     * Header mode: starts an empty map of name to value lists for addValue and replaceValues, with
     * the request kept in entries.
     */
    public NavigationStack(HeaderRequest request) {
        this.cache = new HashMap();
        this.entries = request;
    }

    /**
     * Unlike the byte[] overload, the first argument becomes cache; the null third argument only
     * selects this overload.
     */
    public NavigationStack(Object cache, Object entries, char[] unused) {
        this.cache = cache;
        this.entries = entries;
    }

    public NavigationStack(Object entries, Object cache, byte[] unused) {
        this.entries = entries;
        this.cache = cache;
    }

    /**
     * Both providers must be non-null; getClass() throws NullPointerException otherwise.
     */
    public NavigationStack(Provider cacheProvider, Provider entriesProvider, byte[] unused) {
        cacheProvider.getClass();
        this.cache = cacheProvider;
        entriesProvider.getClass();
        this.entries = entriesProvider;
    }

    /**
     * Same field order as the byte[] overload: entries first, then cache.
     */
    public NavigationStack(Object entries, Object cache) {
        this.entries = entries;
        this.cache = cache;
    }

}
