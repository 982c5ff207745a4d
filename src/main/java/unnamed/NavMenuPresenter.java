/*
 * Backs the library browse screen's menu and keeps an index of offline items that have been
 * received. bindItem stores the host and subscribes to two streams, and both subscriptions go into
 * one CompositeDisposable. updateState files each incoming item under keys derived from its id,
 * with two special ids kept apart. The constructor makes this presenter the screen controller's
 * cachedResult, and clearSelection tears down the subscriptions and the pending load and clears
 * that cached result.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import app.landadex.extension.music.patches.NavigationBarPatch;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class NavMenuPresenter implements MenuCallbacks2 {
    public final EventBus preferences;
    public final DownloadsLibrary itemFactory;
    public final EntitySourceProvider contentRepository;
    public final OfflineBrowseContinuationHandler screenController;
    public LibraryBrowseFragment host;
    /**
     * Cancelled and set to null by cancelPendingLoad, which clearSelection calls.
     */
    public ListenableFuture pendingFuture;
    private final Scheduler scheduler;
    private final AutoOfflinePreferences dataSource;
    private final CompositeDisposable disposables;
    /**
     * Disposed in clearSelection but never set back to null there.
     */
    public Disposable subscription;
    public LibraryEntityIds menuData;
    /**
     * Maps derived keys to the item objects collected by updateState. Ids are stored under two
     * keys, and id-less items under a show key.
     */
    public final Map itemsByKey;
    /**
     * Keeps items whose id is exactly "PPSE" or "PPSV" under that literal id.
     */
    public final Map specialItems;

    public NavMenuPresenter(final AutoOfflinePreferences dataSource, final EntitySourceProvider contentRepository, final OfflineBrowseContinuationHandler screenController, final EventBus preferences, final DownloadsLibrary itemFactory, final Scheduler scheduler) {
        this.disposables = new CompositeDisposable();
        this.subscription = null;
        this.menuData = null;
        this.itemsByKey = new HashMap();
        this.specialItems = new HashMap();
        this.dataSource = dataSource;
        this.contentRepository = contentRepository;
        this.screenController = screenController;
        this.preferences = preferences;
        this.itemFactory = itemFactory;
        this.scheduler = scheduler;
        // The controller keeps a reference to this presenter until clearSelection calls
        // clearCachedResult.
        this.screenController.cachedResult = this;
    }

    /**
     * Takes the union of the seven id groups into a HashSet, so an id found in several groups
     * appears once. A null argument returns an empty set.
     */
    public static final Set flattenItems(final LibraryEntityIds c) {
        final HashSet set = new HashSet();
        if (c != null) {
            set.addAll(c.getDownloadIds());
            set.addAll(c.getPlaylistIds());
            set.addAll(c.getVideoIds());
            set.addAll(c.getSongIds());
            set.addAll(c.getPodcastIds());
            set.addAll(c.getArtistIds());
            set.addAll(c.getAlbumIds());
        }
        return set;
    }

    /**
     * Routes an item by its id. An empty id falls back to the item's reference, the two special
     * ids go to specialItems, and any other id is stored under both an entity key and a library
     * key. A later item with the same key replaces the earlier one.
     */
    private final void putItem(final String s, final Object o) {
        if (TextUtils.isEmpty(s)) {
            // Without an id, the key comes from the item's reference when that holds a string.
            String id = "";
            if (o instanceof PhoneBrowseItemData) {
                final PhoneBrowseItemData phoneBrowseItemData = (PhoneBrowseItemData)o;
                final ContentRef3 endpointInfo = phoneBrowseItemData.v;
                // Only a reference whose value case is 2 holds a string id. With any other case
                // the item is not stored at all.
                if (((endpointInfo == null) ? ContentRef3.DEFAULT_INSTANCE : endpointInfo).valueCase == 2) {
                    ContentRef3 defaultInstance = phoneBrowseItemData.v;
                    if (defaultInstance == null) {
                        defaultInstance = ContentRef3.DEFAULT_INSTANCE;
                    }
                    // This fallback cannot be taken, because the enclosing check already requires
                    // value case 2.
                    final String refId = (defaultInstance.valueCase == 2) ? (String)defaultInstance.value : id;
                    this.itemsByKey.put(ApiHelpers.getShowKey(refId), o);
                }
            }
            else if (o instanceof PlaylistRecord) {
                final PlaylistRecord playlistRecord = (PlaylistRecord)o;
                final ContentRef3 endpointInfo = playlistRecord.endpointInfo;
                if (((endpointInfo == null) ? ContentRef3.DEFAULT_INSTANCE : endpointInfo).valueCase == 2) {
                    ContentRef3 defaultInstance2 = playlistRecord.endpointInfo;
                    if (defaultInstance2 == null) {
                        defaultInstance2 = ContentRef3.DEFAULT_INSTANCE;
                    }
                    final String refId = (defaultInstance2.valueCase == 2) ? (String)defaultInstance2.value : id;
                    this.itemsByKey.put(ApiHelpers.getShowKey(refId), o);
                }
            }
        }
        else if (s.equals("PPSE") || s.equals("PPSV")) {
            this.specialItems.put(s, o);
        }
        else {
            // The same item is reachable through both key forms.
            this.itemsByKey.put(ApiHelpers.getEntityKey(s), o);
            this.itemsByKey.put(ApiHelpers.getLibraryKey(s), o);
        }
    }

    public final void cancelPendingLoad() {
        final ListenableFuture pendingFuture = this.pendingFuture;
        if (pendingFuture != null) {
            // Passing false does not interrupt a running load. The field is then set to null, so a
            // repeat call does nothing.
            pendingFuture.cancel(false);
            this.pendingFuture = null;
        }
    }

    /**
     * The first item's visibility comes from NavigationBarPatch.hideHistoryButton, given true. The
     * third item copies that value, or is shown when the first item is absent. The second item is
     * made visible only when the first is absent.
     */
    @Override
    public final void populateMenu(final Menu menu) {
        final MenuItem item = menu.findItem(2131429524);
        final MenuItem item2 = menu.findItem(2131429523);
        final MenuItem item3 = menu.findItem(2131428827);
        final boolean b = true;
        boolean visible;
        if (item != null) {
            final boolean hideHistoryButton = NavigationBarPatch.hideHistoryButton(true);
            item.setVisible(hideHistoryButton);
            visible = hideHistoryButton;
        }
        else {
            visible = b;
            if (item2 != null) {
                item2.setVisible(true);
                visible = b;
            }
        }
        if (item3 != null) {
            item3.setVisible(visible);
        }
    }

    @Override
    public final void bindItem(final LibraryBrowseFragment host) {
        this.host = host;
        final ConvertingFunction convertingFunction = new ConvertingFunction(3);
        final AutoOfflinePreferences dataSource = this.dataSource;
        // Recent-music updates are converted and merged with change events, and each event is
        // dispatched to the host.
        final Disposable statusSubscription = Observable.merge(dataSource.recentMusicListener.map(convertingFunction), dataSource.changeListeners).subscribe(new CallbackDispatcher2(host, 9));
        final CompositeDisposable disposables = this.disposables;
        // Both subscriptions are collected so that clearSelection can end them together.
        disposables.add(statusSubscription);
        disposables.add(this.contentRepository.observeEntity(ApiHelpers.getDownloadsLibraryKey()).B(new DispatchPredicate(3)).L(new ConvertingFunction(0)).L(new ConvertingFunction(2)).q().P(this.scheduler).af(new CallbackDispatcher2(this, 10)));
    }

    @Override
    public final void clearSelection() {
        // clear disposes the collected subscriptions but leaves the container usable, so bindItem
        // can subscribe again.
        this.disposables.clear();
        this.cancelPendingLoad();
        final Disposable subscription = this.subscription;
        if (subscription != null) {
            // The cast requires subscription to be an AtomicReference-based disposable; any other
            // kind throws ClassCastException here.
            DisposableHelper.dispose((AtomicReference)subscription);
        }
        this.screenController.clearCachedResult();
    }

    /**
     * A PhoneBrowseItemData is stored under its primary id. From a ListSlice only the
     * PlaylistRecord entries are stored, and every other type is ignored.
     */
    @Override
    public final void updateState(final Object o) {
        if (o instanceof PhoneBrowseItemData) {
            final PhoneBrowseItemData phoneBrowseItemData = (PhoneBrowseItemData)o;
            this.putItem(MusicVideoUtils.getPrimaryId(o), phoneBrowseItemData);
        }
        else if (o instanceof ListSlice) {
            // Iterates a copy of the slice's items rather than the slice itself.
            final List copyItems = ((ListSlice)o).copyItems();
            for (int n = 0; n < copyItems.size(); ++n) {
                final Object value = copyItems.get(n);
                if (value instanceof PlaylistRecord) {
                    final PlaylistRecord playlistRecord = (PlaylistRecord)value;
                    this.putItem(MusicVideoUtils.getPrimaryId(playlistRecord), playlistRecord);
                }
            }
        }
    }
}
