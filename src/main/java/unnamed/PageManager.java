/*
 * Tracks every page context the app navigates through, keyed by page id, and moves each one
 * through its lifecycle as navigation and page events arrive. createPageContext and
 * createNewPageContext get or build a context under the lock of the synchronized pagesById map.
 * prepareContext re-arms a cached context with fresh csn and parent links. onPageEventRecorded
 * dispatches on the event type to mark pages visible, hidden, abandoned or disposed, and forwards
 * each change to a PageEventDispatcher and to optional listeners. Shared state is the volatile
 * current page, a one-slot pending parent snapshot set by onClientDataChanged and read once by
 * applyPendingState, and an AtomicReference that holds the first persistent page until onPageReady
 * clears it. Feature flags read in the constructor stay fixed for the manager's lifetime; the
 * logging flags are read again on each call.
 */
package unnamed;
import androidx.collection.ArraySet;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.Supplier;

import java.time.Duration;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PageManager implements PageContextManager {
    public static final NoOpLatencyLogger EMPTY_STATE = new NoOpLatencyLogger(0);
    private final Provider4 loader;
    public final Provider4 dispatcher;
    private final FlagBufferStore featureFlags;
    private final Provider4 navigationSource;
    private final Set extraPlugins;
    /**
     * Holds each context under its current id and, after onNavigationInfoUpdated, under its
     * earlier id too; inserts beyond maxCachedPages evict the oldest entry.
     */
    private final Map pagesById; // Map<String, PageContext>
    private final Map visibilityFlags; // Map<String, Boolean>
    private final CopyOnWriteArraySet listeners;
    /**
     * Set only while empty, by the first persistent context created, and cleared by onPageReady
     * only when it still holds that same context.
     */
    private final AtomicReference pendingPage; // AtomicReference<PageContext>
    private final PageEventListener events;
    public final List plugins;
    private final PageEventHandler flagPlugin;
    /**
     * Shared with both LruPageMaps as their eviction limit.
     */
    public final int maxCachedPages;
    private final boolean hasListeners;
    public final boolean debugLogging;
    private final boolean preloadEnabled;
    private final boolean cachePages;
    private final boolean historyEnabled;
    private final boolean ownsHistory;

    /**
     * Written only in the visibility branch of onPageEventRecorded, under the pagesById lock;
     * prepareContext and onPageEventLogged read it without the lock to borrow its csn as a parent
     * csn.
     */
    private volatile PageContext currentPage;
    public volatile PageManager parent;
    /**
     * One slot: each onClientDataChanged call replaces it, so only the latest snapshot can be
     * applied, and applyPendingState resets it after one use.
     */
    private volatile StateSnapshot pendingState;

    public PageManager(Provider4 pageLoader, Provider4 dispatch, FlagBufferStore flags, Provider4 navSource, Set plugins) {
        this.loader = pageLoader;
        this.dispatcher = dispatch;
        this.featureFlags = flags;
        this.navigationSource = navSource;
        this.extraPlugins = plugins;
        int flagsReady = FlagIds.loaded;
        this.ownsHistory = flags.getBoolean(1073829246);
        // History can be enabled only when the manager also owns history; case 5 of
        // onPageEventRecorded depends on this pairing.
        this.historyEnabled = ownsHistory && flags.getBoolean(1073829793);
        flags.getBoolean(1073830121);
        this.cachePages = flags.getBoolean(1073830415);
        this.preloadEnabled = flags.getBoolean(1073831246);
        this.debugLogging = flags.getBoolean(1073830975);
        this.hasListeners = flags.getBoolean(1073831308);
        int maxPages = flags.getInt(1074288557);
        // A non-positive flag value falls back to 200: a value of 0 or -5 gives 200, and 50 gives
        // 50.
        this.maxCachedPages = maxPages <= 0 ? 200 : maxPages;
    
        this.flagPlugin = new PageEventHandler(flags);
        // The plugin set must be an ArraySet or this cast throws ClassCastException; the flag
        // plugin always goes first, followed by the extra plugins.
        FixedListBuilder finalPlugins = new FixedListBuilder(((ArraySet) this.extraPlugins).size() + 1);
        finalPlugins.add(this.flagPlugin);
        finalPlugins.addAll(this.extraPlugins);
        this.plugins = finalPlugins.build();
        this.events = new PageEventDispatcher(this);
        this.pendingPage = new AtomicReference(null);
        // When the listener flag is off the set is null, and the visibility branch checks
        // hasListeners before touching it.
        this.listeners = this.hasListeners ? new CopyOnWriteArraySet() : null;
        // Collections.synchronizedMap locks on the wrapper it returns, so the synchronized
        // (pagesById) blocks below also exclude each single call on that map.
        this.visibilityFlags = java.util.Collections.synchronizedMap(new LruPageMap(this, 0));
        this.pagesById = java.util.Collections.synchronizedMap(new LruPageMap(this, 1, null));
        StateSnapshot p5 = new StateSnapshot("", ExtensionMessage.defaultInstance);
        this.pendingState = p5;
    }

    // Copies the pending parent state onto the page if it was recorded for this page, then clears it.
    private final void applyPendingState(PageContext pageContext) {
        String pageId = pageContext.navigationInfo.pageId;
        // A page without an id, or with an id other than the one recorded, leaves the snapshot in
        // place for a later page.
        if (pageId == null || !Intrinsics.areEqual(this.pendingState.first, pageId)) {
            return;
        }
        NavigationInfo navigationInfo = pageContext.navigationInfo;
        navigationInfo.parentCsn = ((ExtensionMessage) this.pendingState.second).csn;
        navigationInfo.parentVeType = ((ExtensionMessage) this.pendingState.second).veType;
        ExtensionMessage p3 = ExtensionMessage.defaultInstance;
        StateSnapshot p4 = new StateSnapshot("", p3);
        this.pendingState = p4;
    }

    private final void prepareContext(PageContext pageContext, NavigationInfo navigationInfo) {
        // With caching off nothing is re-armed, and the pending snapshot is not applied here
        // either.
        if (!this.cachePages) {
            return;
        }
        // Finished pages are left as they are, and so are hidden pages, unless preload is on and
        // the page was abandoned; in either case only the pending snapshot is applied.
        if (pageContext.isFinishedFlag() || (!pageContext.isVisible && (!this.preloadEnabled || !pageContext.isAbandoned))) {
            applyPendingState(pageContext);
            return;
        }
        if (pageContext.isStarted) {
            applyPendingState(pageContext);
            return;
        }
        NavigationInfo navigationInfo2 = pageContext.navigationInfo;
        // With preload off, or with a visible page, the old csn is kept as a clone candidate and
        // the client is restarted; a hidden preloaded page loses its csn and its client keeps
        // running.
        boolean p4 = !this.preloadEnabled || pageContext.isVisible;
        String csn = p4 && navigationInfo2.csn != null && !OptionalUnwrapper.isBlank(navigationInfo2.csn) ? navigationInfo2.csn : null;
        String parentCsn = null;
        if (navigationInfo.parentCsn != null && !OptionalUnwrapper.isBlank(navigationInfo.parentCsn)) {
            parentCsn = navigationInfo.parentCsn;
        }
        // When the incoming info has no usable parent csn, the current page's csn is used instead,
        // but only if the current page is a different context.
        if (parentCsn == null) {
            PageContext current = this.currentPage;
            if (current != null && !Intrinsics.areEqual(current, pageContext)) {
                NavigationInfo navigationInfo3 = current.navigationInfo;
                if (navigationInfo3 != null && navigationInfo3.csn != null && !OptionalUnwrapper.isBlank(navigationInfo3.csn)) {
                    parentCsn = navigationInfo3.csn;
                }
            }
        }
        // The page's earlier cloneCsn is a fallback; a blank value counts as absent, so cloneCsn
        // ends up either null or non-blank.
        if (csn == null) {
            csn = navigationInfo2.cloneCsn;
            if (csn == null) {
                csn = null;
            } else {
                Boolean valueOf = Boolean.valueOf(!OptionalUnwrapper.isBlank(csn));
                valueOf.getClass();
                if (valueOf.equals(Boolean.valueOf(Boolean.FALSE.booleanValue()))) {
                    csn = null;
                }
            }
        }
        // csn is cleared here so the page is treated as new; createPageContext and the visibility
        // branch later read a fresh one from the client.
        navigationInfo2.cloneCsn = csn;
        navigationInfo2.csn = null;
        navigationInfo2.parentCsn = parentCsn;
        // Parent ve type and counter are overwritten only when the incoming info carries them;
        // null keeps the page's own values.
        Number number = navigationInfo.parentVeType;
        if (number != null) {
            navigationInfo2.parentVeType = number.intValue();
        }
        Number number2 = navigationInfo.parentVeCounter;
        if (number2 != null) {
            navigationInfo2.parentVeCounter = number2.intValue();
        }
        if (this.preloadEnabled) {
            pageContext.isAbandoned = false;
        }
        // A new lazy logger replaces the old one, so the re-armed page builds its logger again on
        // first use.
        LazyValue lazyValue = new LazyValue(new LazyValueFunction(pageContext, 0));
        pageContext.logger = lazyValue;
        if (p4) {
            pageContext.getClient().restart();
        }
        applyPendingState(pageContext);
    }

    private static final boolean isPersistent(NavigationInfo navigationInfo) {
        // A page counts as persistent when either its pageType is 3 or its latencyActionType is
        // 41, so one match is enough.
        return navigationInfo.pageType == 3 || navigationInfo.latencyActionType == 41;
    }

    // Removes the page together with every id it was known under.
    private final void removePage(String pageId) {
        PageContext removed = (PageContext) this.pagesById.remove(pageId);
        if (removed != null && removed.knownPageIds != null) {
            Iterator iterator = removed.knownPageIds.iterator();
            while (iterator.hasNext()) {
                String id = (String) iterator.next();
                this.pagesById.remove(id);
            }
        }
    }

    private final void removeFlag(String pageId) {
        Boolean removed = (Boolean) this.visibilityFlags.remove(pageId);
    }

    @Override
    public final PageContext createPageContext(NavigationInfo navigationInfo) {
        String pageId = navigationInfo.pageId;
        String csn = null;
        Integer parentVeType = null;

        if (pageId != null) {
            synchronized (this.pagesById) {
                PageContext existing = findPageContext(pageId);
                if (existing != null) {
                    csn = existing.navigationInfo.csn;
                    if (csn == null) {
                        csn = navigationInfo.csn;
                    }
                    if (csn != null && !OptionalUnwrapper.isBlank(csn)) {
                        parentVeType = existing.navigationInfo.parentVeType;
                        removePage(pageId);
                        removeFlag(pageId);
                    }
                }
            }
        }

        // Ids are generated only after the lookup, so a page without an id never reuses a stored
        // context.
        if (pageId == null) {
            pageId = UUID.randomUUID().toString();
            pageId.getClass();
        }

        NavigationInfo info = NavigationInfo.copyWith(
                navigationInfo,
                pageId,
                csn == null ? navigationInfo.cloneCsn : csn,
                parentVeType == null ? navigationInfo.parentVeType : parentVeType,
                8019
        );
        if (info.pageId == null) {
            throw new IllegalStateException("Page id must always be set by createPageContext");
        }

        PageContext pageContext;
        // The lock is released between removal and creation, so this get-or-create returns
        // whichever context another thread may have stored in the meantime instead of overwriting
        // it.
        synchronized (this.pagesById) {
            Map map = this.pagesById;
            Object raw = map.get(info.pageId);
            if (raw == null) {
                PageLoadCallback2 callback = new PageLoadCallback2(this, info, 0);
                pageContext = new PageContext(info.pageId, this.loader, callback, info);
                map.put(info.pageId, pageContext);
                raw = pageContext;
            }
            pageContext = (PageContext) raw;
        }

        // The csn is refreshed from the client on every call, including when an existing context
        // is returned.
        pageContext.navigationInfo.csn = pageContext.getClient().currentCsn();
        // Only the first persistent page fills pendingPage; later ones leave it alone until
        // onPageReady clears it.
        if (isPersistent(info)) {
            SharedHelpers.compareAndSetValue(this.pendingPage, null, pageContext);
        }
        return pageContext;
    }

    @Override
    public final PageContext createNewPageContext(NavigationInfo params) {
        String currentPageId = params.pageId;
        if (!this.cachePages || currentPageId == null) {
            return createPageContext(params);
        }
        PageContext pageContext2 = this.findPageContext(currentPageId);
        if (pageContext2 != null) {
            if (PageManager.isPersistent(pageContext2.navigationInfo) || PageManager.isPersistent(params)) {
                return pageContext2;
            }
        }
        return this.createPageContext(params);
    }

    @Override
    public final PageContext findPageContext(String string) {
        // A null id throws NullPointerException; an unknown or evicted id returns null.
        string.getClass();
        return (PageContext) this.pagesById.get(string);
    }

    @Override
    public final PageContext restorePageContext(NavigationInfo navigationInfo) {
        return AppHelpers.createWithConfig(this, navigationInfo);
    }

    @Override
    public final PageContext createPageContextWithTime(NavigationInfo navigationInfo, Long duration) {
        NavigationInfo navigationInfo2 = navigationInfo;
        // The context is obtained and re-armed before the start time is worked out, so
        // prepareContext runs even when the page start is later skipped.
        PageContext pageContext = this.createNewPageContext(navigationInfo2);
        this.prepareContext(pageContext, navigationInfo2);
        long l = -1L;
        // A startup latency is measured only for persistent pages, and at most once per overrides
        // object, because only the caller that flips claimed from false to true goes on.
        if (this.isLoggingEnabled() && PageManager.isPersistent(navigationInfo2)) {
            StartupMonitor startupMonitor = (StartupMonitor)this.navigationSource.get();
            if (startupMonitor != null) {
                int flagsReady = FlagIds.loaded;
                FlagBufferStore flags = startupMonitor.flags;
                if (flags.getBoolean(1073829102)) {
                    ConfigOverrides configOverrides = startupMonitor.overrides;
                    if ((ConfigOverrides.isActive(configOverrides.get(256)) || ConfigOverrides.isActive(configOverrides.get(260)))
                            && !configOverrides.isDone() && configOverrides.claimed.compareAndSet(false, true)) {
                        ConfigOverrides overrides = startupMonitor.overrides;
                        boolean isLatencyLoggingEnabled = flags.getBoolean(1073829102);
                        // With a recorded duration the monitor's elapsed time is used in
                        // milliseconds; otherwise the span's start time is subtracted from now,
                        // both in microseconds. For example, now = 5,000,000 and start = 3,500,000
                        // give 1,500,000 µs, which is 1,500 ms.
                        if (ConfigOverrides.hasDuration(overrides.get(264))) {
                            Duration duration2 = startupMonitor.clock.elapsed();
                            l = isLatencyLoggingEnabled || overrides.count() == 0 ? duration2.toMillis() : -1L;
                        } else {
                            Span2 endTs = overrides.span(2);
                            long startTs = TimeUtils.toMicros(startupMonitor.clock.now());
                            if (endTs != null && (isLatencyLoggingEnabled || overrides.count() == 0)) {
                                TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                                long sum = startTs - endTs.timestampMicros;
                                TimeUnit microseconds = TimeUnit.MICROSECONDS;
                                l = sum / 1_000L;
                            } else {
                                l = -1L;
                            }
                        }
                        // Zero or negative results become -1, so they never replace the caller's
                        // duration.
                        if (l <= 0L) {
                            l = -1L;
                        }
                    }
                }
            }
        }
        // A measured latency takes priority over the passed duration; with neither, the page
        // starts at the client's current time.
        if (l > 0L) {
            duration = l;
        }
        PageStartEvent startEvent = duration != null ? pageContext.getClient().startPageAt(duration.longValue(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_PAGE_SYSTEM) : pageContext.getClient().startPage(LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_PAGE_SYSTEM);
        // The navigate event fires only when markFinished reports true, so repeated calls for the
        // same context do not fire it again.
        if (pageContext.markFinished()) {
            this.events.onNavigate(pageContext, startEvent);
        }
        return pageContext;
    }

    @Override
    public final Supplier startTrackedPage(String pageId) {
        pageId.getClass();
        PageSupplier page = new PageSupplier(this, pageId, 15, null);
        return page;
    }

    @Override
    public final void onPageReady(String pageId) {
        // A null id throws NullPointerException; unknown ids are ignored.
        pageId.getClass();
        PageContext pageContext = this.findPageContext(pageId);
        if (pageContext != null) {
            SharedHelpers.compareAndSetValue(this.pendingPage, pageContext, null);
            // The two events are recorded before the page is removed, so their handling still
            // finds the context by id.
            this.onPageEventRecorded(new PageContextInfo(pageContext.navigationInfo, PageEventType.CLOSED), pageContext);
            this.onPageEventRecorded(new PageContextInfo(pageContext.navigationInfo, PageEventType.DESTROYED), pageContext);
            this.removePage(pageId);
            this.removeFlag(pageId);
        }
    }

    @Override
    public final void onPageEventRecorded(PageContextInfo event, PageContext pageContext) {
        PageEventType eventType = event.pageEvent;
        // A creation event always builds or reuses a context from the event's own info and ignores
        // the passed one; for other events a null context is looked up by id, and the event is
        // dropped if none is found.
        PageContext context = eventType == PageEventType.CREATED ? this.createPageContext(event.navigationInfo) : pageContext;
        if (eventType == PageEventType.CREATED) {
            this.applyPendingState(context);
        }
        if (context == null) {
            String pageId = event.navigationInfo.pageId;
            if (pageId != null) {
                context = this.findPageContext(pageId);
            }
        }
        if (context == null) {
            return;
        }
        switch ((eventType).ordinal()) {
            case 0: {
                break;
            }
            // Re-arms the context, then sends the navigate event only if markFinished succeeds.
            case 1: {
                this.prepareContext(context, event.navigationInfo);
                boolean tracking = context.markFinished();
                if (!tracking) break;
                this.events.onNavigate(context, null);
                break;
            }
            case 2: {
                String listenerPageId = null;
                // Visibility changes are made under the pagesById lock so that currentPage and the
                // page flags change together. A page counts as changed when it is not the current
                // page, or when caching is on and it has no csn yet.
                synchronized (this.pagesById) {
                    context.isStarted = true;
                    context.isVisible = true;
                    boolean bl2 = this.cachePages && context.navigationInfo.csn == null;
                    boolean changed = !Intrinsics.areEqual(this.currentPage, context) || bl2;
                    if (!changed) {
                        this.events.onPageVisibility(context, false);
                    } else {
                        this.events.onPageVisibility(context, true);
                        this.currentPage = context;
                        String pageId = context.navigationInfo.pageId;
                        if (pageId != null) {
                            this.removeFlag(pageId);
                        }
                        context.navigationInfo.csn = context.getClient().currentCsn();
                        if (this.hasListeners) {
                            listenerPageId = context.navigationInfo.pageId;
                        }
                    }
                }
                // Listeners are called after the lock is released, and only when a change happened
                // and the page has an id; execute receives no page data.
                if (!this.hasListeners) return;
                if (listenerPageId == null) return;
                if (this.listeners == null) return;
                Iterator iterator = this.listeners.iterator();
                while (iterator.hasNext()) {
                    Callback3 listener = (Callback3) iterator.next();
                    listener.execute();
                }
                break;
            }
            case 3: {
                context.isStarted = false;
                this.events.onPageHidden(context);
                break;
            }
            case 4: {
                // Preload keeps an abandoned page marked, so prepareContext can re-arm it while it
                // is hidden; isFinished is cleared for every abandoned page.
                context.isStarted = false;
                if (this.preloadEnabled) {
                    context.isAbandoned = true;
                }
                context.isFinished.set(false);
                this.events.onActionAbandoned(context);
                break;
            }
            case 5: {
                // Because history can be enabled only together with history ownership, there are
                // three outcomes. Without ownership, the page is disposed and removed. With
                // ownership but no history, it is disposed but kept. With both, neither happens.
                // The flag is removed in all three cases.
                boolean historyEnabled = this.historyEnabled;
                if (!historyEnabled) {
                    this.events.onPageDispose(context);
                }
                historyEnabled = this.ownsHistory;
                if (!historyEnabled) {
                    String pageId = context.navigationInfo.pageId;
                    this.removePage(pageId != null ? pageId : "");
                }
                String pageId = context.navigationInfo.pageId;
                if (pageId == null) break;
                this.removeFlag(pageId);
                break;
            }
            default: {
                throw new IllegalStateHandler();
            }
        }
    }

    @Override
    public final void onNavigationInfoUpdated(String oldPageId, NavigationInfo newInfo) {
        // Unknown old ids are ignored, but a known page must receive a real id or this throws.
        PageContext pageContext = this.findPageContext(oldPageId);
        if (pageContext == null) {
            return;
        }
        String string = newInfo.pageId;
        if (string == null) {
            throw new IllegalStateException("Real page ID must be set in navigationInfo for navigationSuccess");
        }
        pageContext.pageId = string;
        pageContext.navigationInfo = newInfo;
        // Both ids are recorded so that removePage later drops each alias. The old key stays
        // mapped to the same context, and the new put may evict the oldest page.
        pageContext.knownPageIds.add(oldPageId);
        pageContext.knownPageIds.add(string);
        Map map = this.pagesById;
        synchronized (map) {
            map.put(string, pageContext);
        }
    }

    @Override
    public final void onClientDataChanged(String pageId, ExtensionMessage data) {
        pageId.getClass();
        data.getClass();
        // A null id or null data throws NullPointerException before the slot is overwritten.
        StateSnapshot stateSnapshot = new StateSnapshot(pageId, data);
        this.pendingState = stateSnapshot;
    }

    @Override
    public final void onCounterLogged(String pageId, int counter) {
        pageId.getClass();
        PageContext pageContext = this.findPageContext(pageId);
        if (pageContext == null) {
            return;
        }
        pageContext.setPageVeType(counter);
    }

    @Override
    public final boolean isLoggingEnabled() {
        int flagsReady = FlagIds.loaded;
        // The flag is read again on every call, unlike the flags read once in the constructor.
        return this.featureFlags.getBoolean(1073829102);
    }

    @Override
    public final boolean isDebugEnabled() {
        int flagsReady = FlagIds.loaded;
        return this.featureFlags.getBoolean(1073829998);
    }

    @Override
    public final void onPageEventLogged(String pageId, int eventType, Integer parentType) {
        pageId.getClass();
        PageContext pageContext = this.findPageContext(pageId);
        if (pageContext == null) {
            return;
        }
        String currentCsn = null;
        PageContext currentPage = this.currentPage;
        if (currentPage != null) {
            currentCsn = currentPage.navigationInfo != null ? currentPage.navigationInfo.csn : null;
        }
        // The parent csn becomes the current page's csn, or null when there is no current page;
        // parentVeType is overwritten even when parentType is null.
        pageContext.navigationInfo.parentCsn = currentCsn;
        pageContext.navigationInfo.parentVeType = parentType;
    }

    @Override
    public final boolean isPageTrackingEnabled() {
        int flagsReady = FlagIds.loaded;
        boolean enabled = this.featureFlags.isSet(1074615367, 18);
        return enabled;
    }

    @Override
    public final PageContext createPageContextForId(String pageId, Long l) {
        // The passed start time is forwarded unchanged; createPageContextWithTime may still
        // replace it with a measured startup latency.
        NavigationInfo navigationInfo = AppHelpers.createNavigationInfo(41, null, null, null, 3, 14).withPayload(new PayloadWrapper(pageId, 5));
        return this.createPageContextWithTime(navigationInfo, l);
    }
}
