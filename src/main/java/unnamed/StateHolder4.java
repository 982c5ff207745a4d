/*
 * Holds two untyped slots whose meaning depends on the constructor used. Each instance method
 * casts primary and secondary to the types one constructor stores, so calling a method on an
 * instance built by another constructor throws ClassCastException. The forms are a flag holder, a
 * multimap pair, an id counter, a component-tree attacher, an album-title picker, a playback
 * listener and provider pairs. The two static helpers edit multimaps that hold MetricSpec lists.
 */
package unnamed;

import io.reactivex.Single;
import android.app.Application;
import android.content.Context;
import android.view.ViewParent;

import com.facebook.litho.ComponentTree;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import dagger.Lazy;
import javax.inject.Provider;

public final class StateHolder4 {
    /**
     * Its type is set by the constructor, e.g. a HashMap, an AtomicBoolean, a ComponentTree, a
     * PlaybackService or a Provider.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * The char[] form is the flag holder: primary is an AtomicBoolean that starts false and is
     * read by getFlag and written by setFlag.
     */
    public StateHolder4(char[] ignored) {
        this.primary = new AtomicBoolean(false);
        this.secondary = new Builder().build();
    }

    /**
     * The key is removed, its values are subtracted, and the list goes back only if something
     * remains; e.g. {k:[a,b]} minus {k:[a]} gives {k:[b]}, minus {k:[a,b]} drops k, and a key
     * missing from toSubtract restores the list unchanged.
     */
    public static void subtractFromMultiMap(Map<String, List<MetricSpec>> multiMap, Map<String, List<MetricSpec>> toSubtract, String key) {
        List<MetricSpec> toSubtractValues = (List) toSubtract.get(key);
        List<MetricSpec> originalValues = (List) multiMap.remove(key);
        if (!(toSubtractValues == null || originalValues == null)) {
            originalValues.removeAll(toSubtractValues);
        }
        if (originalValues != null && !originalValues.isEmpty()) {
            multiMap.put(key, originalValues);
        }
    }

    /**
     * The list is created on first use; duplicates are kept in insertion order.
     */
    public static void addToMultiMap(String key, MetricSpec spec, Map<String, List<MetricSpec>> multiMap) {
        List<MetricSpec> values = (List) multiMap.get(key);
        if (values == null) {
            values = new ArrayList();
            multiMap.put(key, values);
        }
        values.add(spec);
    }

    /**
     * Needs the no-argument map form; each value list is copied into a new ArrayList, so changing
     * a copy's lists leaves this instance's lists alone, though the MetricSpec elements are
     * shared.
     */
    public final StateHolder4 copy() {
        StateHolder4 copy = new StateHolder4();
        if (!((Map) this.primary).isEmpty() || !((Map) this.secondary).isEmpty()) {
            for (String str : (Set<String>) ((Map) this.primary).keySet()) {
                String filterKey = (String) str;
                ((Map) copy.primary).put(filterKey, new ArrayList((Collection) ((Map) this.primary).get(filterKey)));
            }
            for (String str2 : (Set<String>) ((Map) this.secondary).keySet()) {
                String filterKey2 = (String) str2;
                ((Map) copy.secondary).put(filterKey2, new ArrayList((Collection) ((Map) this.secondary).get(filterKey2)));
            }
        }
        return copy;
    }

    /**
     * Needs the byte[] form, whose counter starts at 1; e.g. "a" gets 1, "b" gets 2, and "a" again
     * gets 1. Synchronizing on this keeps the lookup and the assignment together, so one key can't
     * get two ids.
     */
    public final int getOrAssignId(String key) {
        int intValue;
        synchronized (this) {
            Integer id = (Integer) ((Map) this.primary).get(key);
            if (id != null) {
                intValue = id;
            } else {
                intValue = ((AtomicInteger) this.secondary).getAndIncrement();
                ((Map) this.primary).put(key, Integer.valueOf(intValue));
            }
        }
        return intValue;
    }

    /**
     * Needs the ComponentTree form; when the tree's j flag is set, it attaches to every TreeParent
     * ancestor. If attach throws ConcurrentModificationException, AttachTask retries it on the
     * next animation frame, and the attachment is recorded in secondary either way.
     */
    public final void attachToParents(ComponentHostView view) {
        if (((ComponentTree) this.primary).j) {
            ViewParent parent = view.getParent();
            while (parent != null) {
                if (parent instanceof TreeParent) {
                    TreeParent treeParent = (TreeParent) parent;
                    TreeAttachment treeAttachment = new TreeAttachment((ComponentTree) this.primary, treeParent);
                    try {
                        treeParent.attach(treeAttachment);
                    } catch (ConcurrentModificationException e) {
                        treeParent.postOnAnimation(new AttachTask(treeParent, treeAttachment, 14));
                    }
                    ((List) this.secondary).add(treeAttachment);
                }
                parent = parent.getParent();
            }
        }
    }

    /**
     * Needs the Provider and ExperimentFlags form. It returns fromResponse unless the flag is on,
     * both entries are AlbumEntry and fromResponse has an empty subtitle. Then current is rebuilt
     * with fromResponse's title when that title is non-empty, and current is kept as is otherwise.
     */
    public final LibraryEntry pickTitleSource(LibraryEntry current, LibraryEntry fromResponse) {
        if (!((ExperimentFlags) this.secondary).getBooleanFlagSafe(47, 45765070L, false) || !(current instanceof AlbumEntry) || !(fromResponse instanceof AlbumEntry) || (((AlbumEntry) fromResponse).getSubtitle() != null && ((AlbumEntry) fromResponse).getSubtitle().length() != 0)) {
            return fromResponse;
        }
        AlbumEntry entry = (AlbumEntry) fromResponse;
        if (entry.getTitle() != null && entry.getTitle().length() != 0) {
            AlbumEntryBuilder albumEntryBuilder = ((AlbumEntry) current).toBuilder();
            albumEntryBuilder.setName(entry.getTitle());
            AccountWriter writer = (AccountWriter) ((Provider) this.primary).get();
            writer.getLegacy();
            return albumEntryBuilder.build();
        }
        return current;
    }

    /**
     * getClass() makes a null proto throw NullPointerException; the returned Single wraps a
     * TaskDispatcher built from this holder and the proto.
     */
    public final Single toObservable(Identity proto) {
        proto.getClass();
        TaskDispatcher task = new TaskDispatcher(this, proto, 4);
        return new ObservableWrapper(task);
    }

    public final void setFlag(boolean flag) {
        ((AtomicBoolean) this.primary).set(flag);
    }

    public final boolean getFlag() {
        return ((AtomicBoolean) this.primary).get();
    }

    /**
     * Needs the PlaybackService form: when the deleted playlist id equals the video title, a
     * buffering session is torn down and the watch layout is marked dismissed.
     */
    @EventSubscriber
    void handleDeletePlaylistEvent(DeletePlaylistEvent event) {
        PlaybackService playbackService = (PlaybackService) this.primary;
        if (event.playlistId.equals(playbackService.getVideoTitle())) {
            if (playbackService.isBuffering()) {
                playbackService.teardownSession(false, 31);
            }
            ((WatchWhileLayout) ((Provider) this.secondary).get()).setDismissed(true);
        }
    }

    /**
     * requireNonNull makes either provider that yields null fail at once.
     */
    public final SignalInstance createSelection() {
        return new SignalInstance((Lazy) Objects.requireNonNull(((Provider) this.secondary).get()), (ValueSource) Objects.requireNonNull((ValueSource) ((Provider) this.primary).get()));
    }

    /**
     * Stores its arguments in reverse order: the class goes into secondary and the binding into
     * primary.
     */
    public StateHolder4(Class instancePool, ClassBinding clazz) {
        this.secondary = instancePool;
        this.primary = clazz;
    }

    public StateHolder4(Object obj, Object object2) {
        this.primary = obj;
        this.secondary = object2;
    }

    /**
     * getClass() rejects a null argument with NullPointerException before either slot is set.
     */
    public StateHolder4(Lazy provider, ExperimentFlags experimentFlags) {
        provider.getClass();
        experimentFlags.getClass();
        this.secondary = provider;
        this.primary = experimentFlags;
    }

    /**
     * secondary is the list of attachments made by attachToParents, presized for two.
     */
    public StateHolder4(ComponentTree componentTree) {
        this.primary = componentTree;
        this.secondary = new ArrayList(2);
    }

    /**
     * primary is taken from the helper's mapD when this holder is built.
     */
    public StateHolder4(RequestHelper requestHelper) {
        this.secondary = requestHelper;
        this.primary = ((RequestHelper) requestHelper).mapD;
    }

    public StateHolder4() {
        this.primary = new HashMap();
        this.secondary = new HashMap();
    }

    public StateHolder4(Lazy provider2, Lazy cacheClearTask, byte[] bArr) {
        provider2.getClass();
        cacheClearTask.getClass();
        this.primary = provider2;
        this.secondary = cacheClearTask;
    }

    /**
     * Id-counter form: ids begin at 1, as used by getOrAssignId.
     */
    public StateHolder4(byte[] bArr) {
        this.secondary = new AtomicInteger(1);
        this.primary = new HashMap();
    }

    public StateHolder4(Application application, Lazy provider2) {
        provider2.getClass();
        this.secondary = application;
        this.primary = provider2;
    }

    /**
     * Only configuredNodes is null-checked; disabledCategories is stored as given.
     */
    public StateHolder4(Provider disabledCategories, Provider configuredNodes) {
        this.secondary = disabledCategories;
        configuredNodes.getClass();
        this.primary = configuredNodes;
    }

    public StateHolder4(PlaybackService playbackService, Provider provider) {
        this.primary = playbackService;
        this.secondary = provider;
    }

    public StateHolder4(Context context, BackgroundTaskScheduler taskScheduler) {
        context.getClass();
        taskScheduler.getClass();
        this.secondary = context;
        this.primary = taskScheduler;
    }

    public StateHolder4(Provider activityProvider, ExperimentFlags featureFlagAccessor) {
        activityProvider.getClass();
        featureFlagAccessor.getClass();
        this.primary = activityProvider;
        this.secondary = featureFlagAccessor;
    }
}
