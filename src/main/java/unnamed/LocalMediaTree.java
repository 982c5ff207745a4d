/*
 * Builds the local part of a media-browser tree (offline tabs, downloaded and sideloaded
 * containers, refresh buttons) and keeps it current. loadChildren starts at most one content load
 * and one browsability check at a time and joins them with whenAllSucceed on callbackExecutor.
 * prepareTree takes two completed Boolean futures, rebuilds the shared items list and writes child
 * lists into MediaTreeCache loaders. Subscriptions to the music data provider are kept in
 * CompositeDisposables that each observe method clears and refills. reset cancels the in-flight
 * combined load and empties items, so the next loadChildren starts over.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class LocalMediaTree {
    /**
     * Result of the last loadChildren. It is handed back unchanged while it is still running, so
     * concurrent callers share one load. reset cancels it and sets it to null.
     */
    public ListenableFuture combinedFuture;
    /**
     * The content load in flight. loadChildren and requestRefreshFor start a new one only when
     * this is null or done. It is volatile because it is read before any lock is taken.
     */
    public volatile ListenableFuture contentFuture;
    public Disposable pendingSubscription;
    public Disposable secondarySubscription;
    /**
     * Holds the mutable list of root items. prepareTree clears and refills it, reset clears it,
     * and getItems returns a copy of it.
     */
    public final AtomicReference items = new AtomicReference<>(new ArrayList());
    /**
     * observeRefreshes adds its four subscriptions only when this is empty or disposed, so
     * repeated calls do not stack them.
     */
    public final CompositeDisposable refreshSubscriptions = new CompositeDisposable();
    /**
     * Cleared, which disposes the old entries, and refilled on each observeDownloads call.
     */
    private final CompositeDisposable downloadStateSubscriptions = new CompositeDisposable();
    /**
     * Cleared and refilled on each observeItemStates call.
     */
    private final CompositeDisposable itemStateSubscriptions = new CompositeDisposable();
    /**
     * updateItems emits ItemType.VIDEO here when its first helper set is empty but its second is
     * not.
     */
    public final StatusBus notifier = new StatusBus();
    public final Object stateLock = new Object();
    public final Object queueLock = new Object();
    /**
     * Guards loadedItemIds in updateItems.
     */
    public final Object itemsLock = new Object();
    public final Set loadedItemIds = new HashSet<>();
    /**
     * Clients that already have a listener on the current combinedFuture. addRefreshListener
     * registers at most one per client until reset clears the set.
     */
    public final Set pendingRefreshIds = new HashSet<>();
    /**
     * Set true at the end of every prepareTree call and false by reset.
     */
    public boolean prepared = false;
    public final Context context;
    public final Lazy contentStoreProvider;
    private final Lazy clientProvider;
    private final Lazy itemFactoryProvider;
    public final Lazy storeProvider;
    public final Lazy settingsProvider;
    public final Lazy accountProvider;
    private final Lazy downloadStatusProvider;
    public final Lazy playbackProvider;
    public final Flowable eventStream;
    private final Lazy loggerProvider;
    public final Lazy preferencesProvider;
    public final Lazy musicDataProvider;
    private final Lazy refreshControllerProvider;
    public final Lazy mainScheduler;
    public final Lazy timeoutScheduler;
    public final Executor callbackExecutor;
    public final Executor asyncExecutor;
    private final Lazy experimentFlagsProvider;
    private final ExperimentFlags flagsProvider;
    public final ExperimentFlags secondaryFlags;
    /**
     * Created in prepareTree and recreated only when it is null or already disposed.
     */
    public Disposable connectionSubscription = null;
    public Optional pendingSelection = Optional.empty();
    public Optional pendingItems = Optional.empty();
    /**
     * observeDownloads opens one subscription per element; when this is empty, nothing is
     * subscribed.
     */
    public Optional observedItems = Optional.empty();
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/LocalContentFetcher");
    public static final Duration THREE_SECONDS = Duration.ofSeconds(3L);
    /**
     * Passed in seconds, together with the timeout scheduler, to each of the first three refresh
     * streams in observeRefreshes.
     */
    private static final Duration ONE_SECOND = Duration.ofSeconds(1L);

    /**
     * Only stores its arguments. Each Lazy is resolved by get() in the methods that need it, not
     * here.
     */
    public LocalMediaTree(Context context, Lazy contentStoreProvider, Lazy clientProvider,
            Lazy itemFactoryProvider, Lazy storeProvider, Lazy settingsProvider,
            Lazy accountProvider, Lazy downloadStatusProvider, Lazy playbackProvider, Flowable eventStream,
            Lazy loggerProvider, Lazy preferencesProvider, Lazy musicDataProvider,
            Lazy refreshControllerProvider, Lazy mainScheduler, Lazy timeoutScheduler,
            Executor callbackExecutor, Executor asyncExecutor, Lazy experimentFlagsProvider,
            ExperimentFlags flagsProvider, ExperimentFlags secondaryFlags) {
        this.context = context;
        this.contentStoreProvider = contentStoreProvider;
        this.clientProvider = clientProvider;
        this.itemFactoryProvider = itemFactoryProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.downloadStatusProvider = downloadStatusProvider;
        this.playbackProvider = playbackProvider;
        this.eventStream = eventStream;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
        this.musicDataProvider = musicDataProvider;
        this.refreshControllerProvider = refreshControllerProvider;
        this.mainScheduler = mainScheduler;
        this.timeoutScheduler = timeoutScheduler;
        this.callbackExecutor = callbackExecutor;
        this.asyncExecutor = asyncExecutor;
        this.experimentFlagsProvider = experimentFlagsProvider;
        this.flagsProvider = flagsProvider;
        this.secondaryFlags = secondaryFlags;
    }

    /**
     * Returns a new HashMap whose keys are the string keys wrapped by AutoValue_MediaId.of. The
     * values are cast to List and are not copied. If two strings yield equal ids, the entry
     * iterated later wins.
     */
    public static Map normalizeMapKeys(Map map) {
        Map map2 = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            map2.put(AutoValue_MediaId.of(str), (List) entry.getValue());
        }
        return map2;
    }

    /**
     * A null throwable is reported as "null exception". A throwable whose message is null is
     * reported with the text "null", because String.valueOf is applied.
     */
    public static void logSearchError(Throwable th) {
        String message;
        if (th == null) {
            message = "null exception";
        } else {
            message = th.getMessage();
        }
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, "MBS onPlayFromSearch SearchMediaItems failed: ".concat(String.valueOf(message)));
    }

    /**
     * Builds a browsable tab item (flag 1) with the given id, title and icon. As a side effect, it
     * stores one notice item, with id PreferenceKeys.firstKey, as the tab's only child in the
     * loader chosen by findMediaKind(str). Each call replaces the children held under that tab id.
     */
    private final MediaBrowserCompat.MediaItem createOfflineTabItem(String str, String str2, Uri uri, int i) {
        Lazy provider2 = this.itemFactoryProvider;
        MediaItemFactory mediaItemFactory = (MediaItemFactory) provider2.get();
        Bundle bundle = new Bundle();
        // A style hint of 1 is set on both the tab and its child, and applyIconExtras adds the
        // icon extras on top.
        bundle.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        mediaItemFactory.applyIconExtras(bundle, i);
        MediaBrowserCompat.MediaItem createOfflineTabItem = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(str, str2, null, null, null, uri, bundle, null), 1);
        int iB = ((SpanSizeProvider) this.experimentFlagsProvider.get()).getSpanSize(IconType.OFFLINE_NOTICE);
        MediaItemFactory childFactory = (MediaItemFactory) provider2.get();
        Context context = this.context;
        String childId = PreferenceKeys.firstKey;
        String title = context.getString(2132017481);
        String subtitle = context.getString(2132017484);
        Uri childIconUri = MusicVideoUtils.getResourceUri(context, iB);
        Bundle childBundle = new Bundle();
        childBundle.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        childFactory.applyIconExtras(childBundle, iB);
        MediaBrowserCompat.MediaItem mediaItemCreateOfflineTabItem = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(childId, title, subtitle, null, null, childIconUri, childBundle, null), 1);
        List arrayList = new ArrayList<>();
        arrayList.add(mediaItemCreateOfflineTabItem);
        int clientFlags = MediaClientName.DEFAULT_FLAGS;
        MediaClientName mediaClientName = StreamingUtils.findMediaKind(str);
        Map map = new HashMap<>();
        // The child list is copied into immutable collections before updateAll, so later changes
        // to arrayList or map do not reach the loader.
        map.put(AutoValue_MediaId.of(str), ImmutableList.copyOf(arrayList));
        ((MediaTreeCache) this.contentStoreProvider.get()).getLoader(mediaClientName).updateAll(ImmutableMap.copyOf(map));
        return createOfflineTabItem;
    }

    /**
     * Builds a playable item (flag 2) whose media id is an encoded LocalContainerId of the
     * refresh-button type. For example, a client with getClientRank() 3 is stored as clientRank 2,
     * and presence bit 4 is set.
     */
    private final MediaBrowserCompat.MediaItem createRefreshButtonItem(MediaClientName mediaClientName) {
        int iB = ((SpanSizeProvider) this.experimentFlagsProvider.get()).getSpanSize(IconType.REFRESH);
        MediaItemFactory mediaItemFactory = (MediaItemFactory) this.itemFactoryProvider.get();
        MediaBrowserLocalContainerType mediaBrowserLocalContainerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_REFRESH_BUTTON_OFFLINE;
        mediaClientName.getClass();
        GeneratedMessageLite.Builder aiojVarCreateBuilder = LocalContainerId.DEFAULT_INSTANCE.newBuilderForType();
        aiojVarCreateBuilder.getClass();
        int clientRank = mediaClientName.getClientRank() - 1;
        // copyOnWrite is called before the builder's instance is mutated, so writes do not touch a
        // message that is shared with other builders.
        BuilderAccess.copyOnWrite(aiojVarCreateBuilder);
        LocalContainerId containerId = (LocalContainerId) BuilderAccess.instance(aiojVarCreateBuilder);
        containerId.presenceBits |= 4;
        containerId.clientRank = clientRank;
        ContainerIds.setPlatformCode(mediaBrowserLocalContainerType, aiojVarCreateBuilder);
        String mediaId = MusicVideoUtils.encodeToString(ContainerIds.buildContainerId(aiojVarCreateBuilder));
        Context context = this.context;
        String title = context.getString(2132017481);
        String subtitle = context.getString(2132017483);
        Uri iconUri = MusicVideoUtils.getResourceUri(context, iB);
        Bundle bundle;
        // The icon resource extra is attached only when getSpanSize returned a nonzero value and
        // the factory supports icon extras. Otherwise the description has no extras bundle.
        if (iB != 0 && mediaItemFactory.supportsIconExtras()) {
            bundle = new Bundle();
            bundle.putInt("com.google.android.libraries.youtube.mediaservices.EXTRA_ICON_RES_ID", iB);
        } else {
            bundle = null;
        }
        return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(mediaId, title, subtitle, null, null, iconUri, bundle, null), 2);
    }

    /**
     * Returns an already-completed FALSE for any client for which isRestricted is false. Otherwise
     * it runs OfflineTreeFetchTask on asyncExecutor. A null str falls back to the client's name.
     */
    private final ListenableFuture loadContentAsync(MediaClientName mediaClientName, boolean z, String str) {
        if (!MediaBrowseRules.isRestricted(mediaClientName)) {
            return Futures.immediateFuture(Boolean.FALSE);
        }
        if (str == null) {
            str = mediaClientName.name;
        }
        return Futures.submitAsync(new OfflineTreeFetchTask(this, z, str, mediaClientName), this.asyncExecutor);
    }

    /**
     * Puts a refresh button at the front of the children of str, in the loader for the media kind
     * that findMediaKind derives from str.
     */
    private final void publishRefreshTab(String str) {
        int clientFlags = MediaClientName.DEFAULT_FLAGS;
        MediaClientName mediaClientNameFindMediaKind = StreamingUtils.findMediaKind(str);
        MediaTreeLoader loader = ((MediaTreeCache) this.contentStoreProvider.get()).getLoader(mediaClientNameFindMediaKind);
        loader.prependItem(AutoValue_MediaId.of(str), createRefreshButtonItem(mediaClientNameFindMediaKind));
    }

    private final boolean isOfflineModeEnabled(MediaClientName mediaClientName) {
        // Both conditions must hold: the boolean flag, which defaults to false, and membership of
        // the client in supportedMediaIds.
        return this.flagsProvider.getBooleanFlagSafe(157, 45640347L, false) && MediaBrowseRules.supportedMediaIds.contains(mediaClientName);
    }

    public static Set difference(ImmutableSet agsdVar, ImmutableSet agsdVar2) {
        // Streams the first set and keeps the elements that FilterPredicate2 mode 6, built from
        // the second set, accepts. It collects them into a collection supplied by
        // DefaultCollectionSupplier.
        return (Set) agsdVar.stream().filter(new FilterPredicate2(agsdVar2, 6)).collect(Collectors.toCollection(new DefaultCollectionSupplier(4)));
    }

    public static Set intersect(ImmutableSet agsdVar, ImmutableSet agsdVar2) {
        // Streams the second set, not the first, and keeps the elements that FilterPredicate2 mode
        // 7, built from the first set, accepts.
        return (Set) agsdVar2.stream().filter(new FilterPredicate2(agsdVar, 7)).collect(Collectors.toCollection(new DefaultCollectionSupplier(4)));
    }

    /**
     * While a combined load is running, the same future is returned and none of the steps below
     * run. Otherwise it asks the sync scheduler to schedule work if due, then starts the content
     * load and the browsability check and caches their combination.
     */
    final ListenableFuture loadChildren(LoadChildrenResult loadChildrenResult) {
        ListenableFuture listenableFuture = this.combinedFuture;
        if (listenableFuture == null || listenableFuture.isDone()) {
            ((SyncScheduler) this.refreshControllerProvider.get()).scheduleIfDue();
            MediaClientName mediaClientName = loadChildrenResult.mediaClient;
            ListenableFuture listenableFuture2 = this.contentFuture;
            if (listenableFuture2 == null || listenableFuture2.isDone()) {
                // The calling package name is passed as str, so loadContentAsync does not fall
                // back to the client name.
                this.contentFuture = loadContentAsync(mediaClientName, false, loadChildrenResult.callingPackage.packageName);
            }
            // When the client is not browsable for these download settings, the check is replaced
            // by an already-completed FALSE instead of running AsyncTask2.
            ListenableFuture listenableFutureP = MediaBrowseRules.isBrowsable(this.context, mediaClientName, (OfflineSettings2) this.downloadStatusProvider.get()) ? Futures.submitAsync(new AsyncTask2(this, loadChildrenResult.callingPackage.packageName, 3), this.asyncExecutor) : Futures.immediateFuture(Boolean.FALSE);
            // whenAllSucceed runs BackgroundTask only if both inputs succeed. If either one fails,
            // the combined future fails and the task is skipped.
            listenableFuture = Futures.whenAllSucceed(this.contentFuture, listenableFutureP).call(new BackgroundTask(this, mediaClientName, listenableFutureP, 6), this.callbackExecutor);
            this.combinedFuture = listenableFuture;
        }
        return listenableFuture;
    }

    /**
     * On the first observation (empty optional), it returns the new set with no refresh and no
     * notification. Otherwise it removes the second helper set from loadedItemIds. A nonempty
     * first set triggers requestRefreshFor. Only when that set is empty does a nonempty second set
     * emit on notifier. The new set is returned in every case.
     */
    public final Optional updateItems(List list, Optional optional) {
        ImmutableSet agsdVarN = ImmutableSet.copyOf(list);
        if (optional.isEmpty()) {
            return Optional.of(agsdVarN);
        }
        Set setIntersect = intersect((ImmutableSet) optional.orElse(ExceptionAction.EMPTY_LITE), agsdVarN);
        Set setDifference = difference((ImmutableSet) optional.orElse(ExceptionAction.EMPTY_LITE), agsdVarN);
        synchronized (this.itemsLock) {
            this.loadedItemIds.removeAll(setDifference);
        }
        if (!setIntersect.isEmpty()) {
            requestRefreshFor(ItemType.VIDEO);
        } else if (!setDifference.isEmpty()) {
            this.notifier.emit(ItemType.VIDEO);
        }
        return Optional.of(agsdVarN);
    }

    /**
     * Synchronised on this, the same monitor that prepareTree holds. Callers get a snapshot that
     * is not taken halfway through a rebuild and can be changed without affecting items.
     */
    public final synchronized List getItems() {
        return new ArrayList<>((Collection) this.items.get());
    }

    /**
     * On devices that support grouped tabs, it returns a downloaded-children container with a
     * group-title hint plus a settings container. Other devices get a single downloaded container.
     */
    public final List buildLocalTabs() {
        ArrayList arrayList = new ArrayList();
        if (DeviceChecks.supportsGroupedTabs(this.context)) {
            Bundle bundle = new Bundle();
            bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", this.context.getString(2132018307));
            arrayList.add(((MediaItemFactory) this.itemFactoryProvider.get()).buildContainerItem(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN, bundle));
            arrayList.add(((MediaItemFactory) this.itemFactoryProvider.get()).createContainerItem(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS));
        } else {
            arrayList.add(((MediaItemFactory) this.itemFactoryProvider.get()).createContainerItem(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED));
        }
        return arrayList;
    }

    public final void reset() {
        this.prepared = false;
        ListenableFuture listenableFuture = this.combinedFuture;
        if (listenableFuture != null && !listenableFuture.isDone()) {
            // cancel(false) does not interrupt work that is already running; the combined future
            // is simply marked cancelled.
            this.combinedFuture.cancel(false);
        }
        this.combinedFuture = null;
        // Clearing this lets addRefreshListener register again against the next combined load.
        // contentFuture is left as it is.
        this.pendingRefreshIds.clear();
        ((List) this.items.get()).clear();
    }

    public final void observeDownloads() {
        this.downloadStateSubscriptions.clear();
        // Maps each observed id through LambdaAdapter mode 2 into one Disposable. When
        // observedItems is absent, the empty set yields no subscriptions.
        this.downloadStateSubscriptions.addAll((Disposable[]) ((ImmutableSet) this.observedItems.orElse(ExceptionAction.EMPTY_LITE)).stream().map(new LambdaAdapter(this, 2)).toArray(new ArrayGenerator(1)));
    }

    public final void observeItemStates(Set set) {
        this.itemStateSubscriptions.clear();
        // Each element of set becomes one Disposable via LambdaAdapter mode 3, replacing the
        // previous ones.
        this.itemStateSubscriptions.addAll((Disposable[]) set.stream().map(new LambdaAdapter(this, 3)).toArray(new ArrayGenerator(0)));
    }

    public final void logDebug(String str, Object... objArr) {
        ApiHelpers apiHelpers = (ApiHelpers) this.loggerProvider.get();
        // String.format is applied to the arguments, so they must match the placeholders in str.
        String.format(str, objArr).getClass();
    }

    /**
     * Does nothing when no combined load is in flight or when the client already has a listener.
     * The listener runs on callbackExecutor once the future completes, whether it succeeded,
     * failed or was cancelled.
     */
    final void addRefreshListener(MediaClientName mediaClientName) {
        ListenableFuture listenableFuture = this.combinedFuture;
        if (listenableFuture == null || listenableFuture.isDone() || this.pendingRefreshIds.contains(mediaClientName)) {
            return;
        }
        listenableFuture.addListener(new DeferredActionRunnable(this, mediaClientName, 0), this.callbackExecutor);
        this.pendingRefreshIds.add(mediaClientName);
    }

    public final void observeRefreshes() {
        if (this.refreshSubscriptions.size() <= 0 || this.refreshSubscriptions.isDisposed()) {
            // The first three streams come from UiHelpers3 and each gets ONE_SECOND with the
            // timeout scheduler, then the main scheduler, ending in SwitchingConsumer4 modes 2 to
            // 4. The fourth stream takes EntityRecord3 changes through DispatchPredicate 10,
            // ConvertingFunction 14 and SwitchingPredicate 0 before mode 5.
            this.refreshSubscriptions.addAll(new Disposable[]{UiHelpers3.observeWithRefresh((EntityProvider) this.musicDataProvider.get()).o(ONE_SECOND.toSeconds(), TimeUnit.SECONDS, (Scheduler) this.timeoutScheduler.get()).P((Scheduler) this.mainScheduler.get()).af(new SwitchingConsumer4(this, 2)), UiHelpers3.observeWithPrefetch((EntityProvider) this.musicDataProvider.get()).o(ONE_SECOND.toSeconds(), TimeUnit.SECONDS, (Scheduler) this.timeoutScheduler.get()).P((Scheduler) this.mainScheduler.get()).af(new SwitchingConsumer4(this, 3)), UiHelpers3.observeWithOptional((EntityProvider) this.musicDataProvider.get(), Optional.empty()).o(ONE_SECOND.toSeconds(), TimeUnit.SECONDS, (Scheduler) this.timeoutScheduler.get()).P((Scheduler) this.mainScheduler.get()).af(new SwitchingConsumer4(this, 4)), ((EntityProvider) this.musicDataProvider.get()).observeEntities(EntityRecord3.class).B(new DispatchPredicate(10)).L(new ConvertingFunction(14)).P((Scheduler) this.mainScheduler.get()).B(new SwitchingPredicate(this, 0)).af(new SwitchingConsumer4(this, 5))});
        }
    }

    /**
     * If a content load is already running, the request is dropped, not queued. Otherwise it loads
     * for the currently active client, with z true and no package name. BackgroundTask mode 7 then
     * runs with the item type and client, but only if the load succeeds.
     */
    public final void requestRefreshFor(ItemType itemType) {
        ListenableFuture listenableFuture = this.contentFuture;
        if (listenableFuture == null || listenableFuture.isDone()) {
            MediaClientName activeClient = ((ConnectedClientController) this.clientProvider.get()).getActiveClient();
            ListenableFuture listenableFutureLoadContentAsync = loadContentAsync(activeClient, true, null);
            this.contentFuture = listenableFutureLoadContentAsync;
            Futures.whenAllSucceed(listenableFutureLoadContentAsync).call(new BackgroundTask((Object) this, (Object) itemType, (Object) activeClient, 7, (byte[]) null), this.callbackExecutor);
        }
    }

    /**
     * Must only be called once both futures have completed: Futures.getDone throws if either is
     * not done or has failed. The whole rebuild holds the monitor of this, which getItems also
     * uses. It returns false only when both flags are false, and prepared is set true either way.
     */
    public final boolean prepareTree(MediaClientName mediaClientName, ListenableFuture listenableFuture, ListenableFuture listenableFuture2) {
        boolean result;
        synchronized (this) {
            Context context = this.context;
            boolean zG = DeviceChecks.supportsGroupedTabs(context);
            Disposable subscription2 = this.connectionSubscription;
            result = true;
            // Keeps a single connection subscription across repeated prepares. It is opened again
            // only after it has been disposed.
            if (subscription2 == null || subscription2.isDisposed()) {
                this.connectionSubscription = ((EntityProvider) this.musicDataProvider.get()).observeChanges().P((Scheduler) this.mainScheduler.get()).B(new DispatchPredicate(9)).af(new ConnectionObserver(this, zG, 1));
            }
            observeRefreshes();
            ((List) this.items.get()).clear();
            // In offline mode, the three offline tabs head the root list, and each call also seeds
            // that tab's notice child in its loader.
            if (isOfflineModeEnabled(mediaClientName)) {
                int iB = ((SpanSizeProvider) this.experimentFlagsProvider.get()).getSpanSize(IconType.HOME);
                MediaBrowserCompat.MediaItem mediaItemCreateOfflineTabItem = createOfflineTabItem("__OFFLINE_MODE_HOME_TAB_MEDIA_ID__", context.getString(2132019089), MusicVideoUtils.getResourceUri(context, iB), iB);
                int iB2 = ((SpanSizeProvider) this.experimentFlagsProvider.get()).getSpanSize(IconType.PODCASTS);
                MediaBrowserCompat.MediaItem mediaItemCreateOfflineTabItem2 = createOfflineTabItem("__OFFLINE_MODE_PODCASTS_TAB_MEDIA_ID__", context.getString(2132017482), MusicVideoUtils.getResourceUri(context, iB2), iB2);
                int iB3 = ((SpanSizeProvider) this.experimentFlagsProvider.get()).getSpanSize(IconType.LIBRARY);
                MediaBrowserCompat.MediaItem mediaItemCreateOfflineTabItem3 = createOfflineTabItem("__OFFLINE_MODE_LIBRARY_TAB_MEDIA_ID__", context.getString(2132019091), MusicVideoUtils.getResourceUri(context, iB3), iB3);
                ((List) this.items.get()).addAll(ImmutableList.of(mediaItemCreateOfflineTabItem, mediaItemCreateOfflineTabItem2, mediaItemCreateOfflineTabItem3));
            }
            boolean zBooleanValue = ((Boolean) Futures.getDone(listenableFuture)).booleanValue();
            boolean zBooleanValue2 = ((Boolean) Futures.getDone(listenableFuture2)).booleanValue();
            // The first flag reports the offline tree and the second the sideloaded tree, as the
            // log messages show. When both are true, the root gets one parent container, and its
            // children (an optional refresh button, the local tabs and a sideloaded container) are
            // stored under PreferenceKeys.thirdKey.
            if (zBooleanValue) {
                if (zBooleanValue2) {
                    logDebug("MBS: Offline tree prepared for client: %s", mediaClientName);
                    logDebug("MBS: Sideloaded tree prepared for client: %s", mediaClientName);
                    MediaBrowserCompat.MediaItem mediaItemCreateContainerItem = ((MediaItemFactory) this.itemFactoryProvider.get()).createContainerItem(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_LOCAL_CONTENT_PARENT);
                    List arrayList = new ArrayList<>();
                    if (isOfflineModeEnabled(mediaClientName)) {
                        arrayList.add(createRefreshButtonItem(mediaClientName));
                    }
                    arrayList.addAll(buildLocalTabs());
                    arrayList.add(((MediaItemFactory) this.itemFactoryProvider.get()).createContainerItem(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED));
                    HashMap map = new HashMap();
                    String str = PreferenceKeys.thirdKey;
                    map.put(AutoValue_MediaId.of(str), ImmutableList.copyOf(arrayList));
                    int clientFlags = MediaClientName.DEFAULT_FLAGS;
                    MediaClientName mediaClientNameFindMediaKind = StreamingUtils.findMediaKind(str);
                    if (map.containsKey(AutoValue_MediaId.of(str))) {
                        ((MediaTreeCache) this.contentStoreProvider.get()).getLoader(mediaClientNameFindMediaKind).updateAll(map);
                    }
                    ((List) this.items.get()).add(mediaItemCreateContainerItem);
                } else {
                    logDebug("MBS: Offline tree prepared for client: %s", mediaClientName);
                    ((List) this.items.get()).addAll(buildLocalTabs());
                    if (isOfflineModeEnabled(mediaClientName)) {
                        publishRefreshTab(PreferenceKeys.firstKey);
                    }
                }
            } else if (zBooleanValue2) {
                logDebug("MBS: Sideloaded tree prepared for client: %s", mediaClientName);
                ((List) this.items.get()).add(((MediaItemFactory) this.itemFactoryProvider.get()).createContainerItem(MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED));
                if (isOfflineModeEnabled(mediaClientName)) {
                    publishRefreshTab(PreferenceKeys.fourthKey);
                }
            }
            this.prepared = true;
            if (!zBooleanValue && !zBooleanValue2) {
                result = false;
            }
        }
        return result;
    }
}
