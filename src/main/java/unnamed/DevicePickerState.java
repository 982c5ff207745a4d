/*
 * Holds the device picker's list model and builds it from discovered routes. updateItems picks one
 * of four layouts: active item, list mode, showing list, or the plain output of buildItemList.
 * selectItem, addItem and replaceItem edit the current list in place. Every change goes through
 * setItems, which emits the list on playQueue and, when the new layout is enabled, puts a filtered
 * copy into the CastRouter obtained from hostProvider. Experiment flags are read once in the
 * constructor, so the layout choices stay fixed for the life of an instance.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.processors.BehaviorProcessor;

import android.text.TextUtils;

import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DevicePickerState {
    /**
     * Mixed list of settings headers, routes and marker items. setItems stores the list it is
     * given, and the editing methods mutate this list in place and then pass it back.
     */
    public List items = new ArrayList<>();
    /**
     * When this is non-null and unconnected, hasActiveItem is true and the picker is in
     * active-item mode (getCurrentMode returns 0).
     */
    public SessionKey2 currentItem = null;
    public boolean visible = false;
    private final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * Maps RouteUtils.getDeviceId of a route's session to that row's LoggableElement;
     * DeviceRowClickHandler looks rows up here. The controller clears it on hide.
     */
    public final HashMap itemCache = new HashMap<>();
    protected boolean headerShown = false;
    public final RouteContext routeContext;
    public final UserProfileStore profileStore;
    private final DeviceFilter deviceFilter;
    public final ExperimentFlags featureFlags;
    private final RouteUtils routeHelper;
    public final String clientType;
    public final DevicePickerSession pickerSession;
    private final LocalNetworkGate networkGate;
    private final boolean rankedSort;
    public final boolean multiUserEnabled;
    private final boolean canSwitchAccounts;
    private final boolean forceQueueing;
    public final boolean inlineMode;
    private final boolean singleItemLayout;
    private final boolean altLayout;
    public final boolean newLayoutEnabled;
    private final boolean matchBySession;
    public final PlaybackSettings2 lockedSettings;
    /**
     * Receives every list passed to setItems. Because it is a BehaviorProcessor, a new subscriber
     * also gets the latest list.
     */
    public final BehaviorProcessor playQueue;
    final Provider hostProvider;
    /**
     * Starts as BufferedRangeUtil.getPlaybackStatus(). Its connection state decides isShowingList,
     * and through that isListMode and getCurrentMode.
     */
    public SessionKey2 selectedRoute;
    /**
     * buildItemList puts this at index 0 in list mode while selectedRoute is unconnected, and
     * setItems puts it first in the router copy when the new layout is enabled.
     */
    private final SessionKey2 placeholderRoute;
    private VolumeSliderController volumeSlider;
    private HeaderItemModel headerModel;
    public LayersInteractionLogger interactionLogger;
    protected LoggableElement rootElement;
    public LoggableElement headerElement;
    public LoggableElement micElement;
    public LoggableElement remoteElement;
    public LoggableElement pendingElement;
    public LoggableElement footerElement;
    public LoggableElement queueElement;
    public LoggableElement volumeElement;
    public LoggableElement closeElement;
    public LoggableElement doneElement;
    protected LoggableElement primaryElement;
    protected LoggableElement emptyElement;
    public static final PlaybackSettings2 SETTINGS_PRIMARY = new PlaybackSettings2(2132019473, true, false);
    public static final PlaybackSettings2 SETTINGS_SECONDARY = new PlaybackSettings2(2132019017, true, true);
    public static final PlaybackSettings2 SETTINGS_TERTIARY = new PlaybackSettings2(2132017475, true, true);
    public static final PlaybackSettings2 SETTINGS_QUATERNARY = new PlaybackSettings2(2132019474, true, true);
    public static final PlaybackSettings2 SETTINGS_QUINARY = new PlaybackSettings2(2132019102, true, true);
    public static final NoOpCallback6 NO_OP_CALLBACK = new NoOpCallback6(0);
    public static final EnabledStateItem DISABLED_STATE = new EnabledStateItem(false);
    public static final EnabledStateItem ENABLED_STATE = new EnabledStateItem(true);
    public static final ReferenceItemModel EMPTY_REFERENCE = new ReferenceItemModel();
    public static final SupportLinks SUPPORT_LINKS = new SupportLinks(0);

    public DevicePickerState(RouteContext routeContext, UserProfileStore profileStore, DeviceFilter deviceFilter, ExperimentFlags featureFlags, RouteUtils routeHelper, MdxModuleConfig config, DevicePickerSession pickerSession, Provider hostProvider, LocalNetworkGate networkGate) {
        this.routeContext = routeContext;
        this.profileStore = profileStore;
        this.deviceFilter = deviceFilter;
        this.featureFlags = featureFlags;
        this.routeHelper = routeHelper;
        clientType = config.theme;
        this.pickerSession = pickerSession;
        this.networkGate = networkGate;
        // Each flag is read once here; the methods below branch on these cached values.
        rankedSort = featureFlags.getBooleanFlagSafe(43, 45383917L, false);
        multiUserEnabled = featureFlags.getBooleanFlagSafe(70, 45414745L, false);
        canSwitchAccounts = featureFlags.getBooleanFlagSafe(52, 45391189L, false);
        forceQueueing = featureFlags.getBooleanFlagSafe(73, 45416615L, false);
        inlineMode = featureFlags.getBooleanFlagSafe(74, 45416616L, false);
        singleItemLayout = featureFlags.getBooleanFlagSafe(53, 45391510L, false);
        boolean altLayout = this.altLayout = featureFlags.getBooleanFlagSafe(83, 45419288L, false);
        newLayoutEnabled = featureFlags.getBooleanFlagSafe(164, 45673420L, false);
        matchBySession = featureFlags.getBooleanFlagSafe(198, 45738303L, false);
        // The third argument follows altLayout; updateItems later sets selected to isListMode() on
        // every rebuild.
        lockedSettings = new PlaybackSettings2(2132019780, false, altLayout);
        playQueue = BehaviorProcessor.create();
        this.hostProvider = hostProvider;
        selectedRoute = BufferedRangeUtil.getPlaybackStatus();
        placeholderRoute = BufferedRangeUtil.buildPlaybackStatus();
    }

    /**
     * With multi-user enabled, this is true only when the shared EMPTY_REFERENCE has a non-empty
     * title and subtitle and a non-null icon and thumbnail. Otherwise it mirrors isShowingList.
     */
    private boolean hasSelectedFooter() {
        boolean selected;
        if (multiUserEnabled) {
            ReferenceItemModel reference = EMPTY_REFERENCE;
            selected = !TextUtils.isEmpty(reference.title) && !TextUtils.isEmpty(reference.subtitle) && reference.icon != null && reference.thumbnail != null;
        } else {
            selected = isShowingList();
        }
        return selected;
    }

    public final int getCurrentMode() {
        // isShowingList already requires no active item, so modes 1 and 0 cannot both apply.
        // Example: an unconnected currentItem gives 0; no currentItem and a connected
        // selectedRoute gives 2.
        return isShowingList() ? 1 : hasActiveItem() ? 0 : 2;
    }

    /**
     * Creates and records an element only when parent is null, a logger is set and an interaction
     * is current. The element goes before rootElement when that exists. In every other case,
     * including a non-null parent, it returns null, not parent.
     */
    protected final LoggableElement createInteractionItem(LoggableElement parent, VeType veType) {
        LayersInteractionLogger logger = interactionLogger;
        if (parent == null && logger != null) {
            VisibilityState2 visibilityState = logger.getCurrentInteraction();
            if (visibilityState != null) {
                LoggableElement element = new LoggableElement(visibilityState, veType);
                LoggableElement root = rootElement;
                if (root == null) {
                    logger.addElement(element);
                } else {
                    logger.addElementBefore(element, root);
                }
                logger.recordElement(element, null);
                return element;
            }
        }
        return null;
    }

    /**
     * Same rules as createInteractionItem, but the new element is placed before primaryElement.
     */
    protected final LoggableElement createFooterItem(LoggableElement parent, VeType veType) {
        LayersInteractionLogger logger = interactionLogger;
        if (parent == null && logger != null) {
            VisibilityState2 visibilityState = logger.getCurrentInteraction();
            if (visibilityState != null) {
                LoggableElement element = new LoggableElement(visibilityState, veType);
                LoggableElement primary = primaryElement;
                if (primary == null) {
                    logger.addElement(element);
                } else {
                    logger.addElementBefore(element, primary);
                }
                logger.recordElement(element, null);
                return element;
            }
        }
        return null;
    }

    /**
     * Returns a new list and leaves the input unchanged. Keeps only SessionKey2 entries that are
     * audio-only and not connected. Example: [settings, connected audio route, unconnected audio
     * route] becomes [unconnected audio route].
     */
    public final List filterVisible(List list) {
        List result;
        result = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof SessionKey2) {
                SessionKey2 route = (SessionKey2) item;
                if (route.audioOnly && !route.isConnected()) {
                    result.add(route);
                }
            }
        }
        return result;
    }

    public final List buildItemList(List list) {
        int size;
        Stream stream;
        boolean ranked;
        List result;
        ImmutableList topItems;
        ImmutableList restItems;
        int total;
        List items;
        result = new ArrayList<>();
        // ranked keeps the value of rankedSort even when newLayoutEnabled skips the sorted branch,
        // so the header rules below still treat the list as ranked.
        ranked = rankedSort;
        // In the ranked branch, result holds the filtered and sorted routes and size is their
        // count. Otherwise result stays empty and size only counts the matches.
        if (ranked && !newLayoutEnabled) {
            stream = list.stream().filter(new FilterPredicate4(this, 10));
            UserProfileStore profileStore = this.profileStore;
            DevicePickerItemComparator comparator = new DevicePickerItemComparator(profileStore);
            result = (List) stream.sorted(comparator).collect(Collectors.toCollection(new SupplierFactory(8)));
            size = result.size();
        } else {
            stream = list.stream().filter(new FilterPredicate4(this, 11));
            size = (int) stream.count();
        }
        // Placed at index 0 so that the placeholder takes one of the three topItems slots.
        if (isListMode() && !selectedRoute.isConnected()) {
            result.add(0, placeholderRoute);
        }
        // topItems is at most the first three entries of result. restItems holds the original
        // entries that pass the topItems-based predicate and predicate 13, sorted with the same
        // comparator.
        Stream filteredStream = result.stream().limit(3L);
        topItems = (ImmutableList) filteredStream.collect(ItemCollectors.TO_LIST);
        Stream stream2 = list.stream();
        FilterPredicate4 topFilter = new FilterPredicate4(topItems, 12);
        Stream stream3 = stream2.filter(topFilter);
        FilterPredicate4 itemFilter = new FilterPredicate4(this, 13);
        Stream stream4 = stream3.filter(itemFilter);
        UserProfileStore profileStore = this.profileStore;
        DevicePickerItemComparator comparator = new DevicePickerItemComparator(profileStore);
        Stream filteredStream2 = stream4.sorted(comparator);
        restItems = (ImmutableList) filteredStream2.collect(ItemCollectors.TO_LIST);
        total = topItems.size() + restItems.size();
        items = new ArrayList<>();
        // Example: ranked off, size 2, one top item (the placeholder) and three rest items give
        // total 4, so headerShown is true.
        headerShown = total >= 4 && size > 0 && !ranked;
        // Ranked lists with at least four entries and some top items put the top block between
        // lockedSettings and SETTINGS_SECONDARY. Otherwise one header is chosen: PRIMARY outside
        // list mode; QUINARY or QUATERNARY (by flag) in list mode while showing the list; TERTIARY
        // in list mode otherwise.
        if (ranked && total >= 4 && topItems.size() > 0) {
            items.add(lockedSettings);
            items.addAll(topItems);
            items.add(SETTINGS_SECONDARY);
        } else {
            PlaybackSettings2 settings = !isListMode() ? SETTINGS_PRIMARY : isShowingList() ? featureFlags.getBooleanFlagSafe(155, 45653927L, false) ? SETTINGS_QUINARY : SETTINGS_QUATERNARY : SETTINGS_TERTIARY;
            items.add(settings);
            items.addAll(topItems);
        }
        items.addAll(restItems);
        if (hasAdditionalItems() && getCurrentMode() != 1) {
            items.add(NO_OP_CALLBACK);
        }
        if (!networkGate.isAvailable()) {
            items.add(SpacerItem.INSTANCE);
        }
        // With singleItemLayout while showing the list, support links appear only when result
        // holds exactly one entry (for example just the placeholder) and restItems is empty. In
        // all other cases they appear only when both are empty.
        if (singleItemLayout && isShowingList()) {
            if (result.size() == 1 && restItems.isEmpty()) {
                items.add(SUPPORT_LINKS);
            }
        } else if (result.isEmpty() && restItems.isEmpty()) {
            items.add(SUPPORT_LINKS);
        }
        return items;
    }

    protected final void addItem(SessionKey2 route, List list) {
        if (!list.isEmpty()) {
            DeviceFilter filter = deviceFilter;
            DeviceId deviceId = route.session;
            Stream keySetStream = list.stream().map(new MappingFunction4(0));
            Collector collector = ItemCollectors.TO_LIST;
            // A non-empty list is checked with deviceFilter.matches against keys mapped from that
            // list; on a match the route is not added. The criteria argument uses buildCriteria
            // only when its flag is on.
            if (filter.matches(deviceId, DeviceFilter.toKeySet((ImmutableList) keySetStream.collect(collector)),
                    filter.resolveKeys((ImmutableList) list.stream().map(new MappingFunction4(0)).collect(collector)),
                    filter.flags.getBooleanFlagSafe(254, 45837246L, false) ? filter.buildCriteria(list) : EmptyCodecs.EMPTY, filter.getDefaults(), true, true)) {
                return;
            }
        }
        // replaceItem runs first and may already have swapped the route in and republished. The
        // route is inserted only if nothing was replaced, there is no active item and the route is
        // not the current one.
        if (!replaceItem(route) && !hasActiveItem() && !isCurrentItem(route)) {
            // When SUPPORT_LINKS is present it is removed and the route goes to index 1 outside
            // list mode, or index 4 in list mode. When additional items are enabled, the route
            // goes in front of the last entry (size 5 gives index 4). Otherwise it is appended.
            if (items.contains(SUPPORT_LINKS)) {
                items.remove(SUPPORT_LINKS);
                items.add(true != isListMode() ? 1 : 4, route);
            } else if (hasAdditionalItems() && items.size() > 0) {
                items.add(items.size() - 1, route);
            } else {
                items.add(route);
            }
            setItems(items);
        }
    }

    protected final void selectItem(SessionKey2 route, List list) {
        List items = this.items;
        String id = route.getId();
        // Finds an existing entry for the route's id; a match that is not a SessionKey2 counts as
        // no match.
        Optional first = items.stream().filter(new SwitchPredicate2(id, 7)).findFirst();
        SessionKey2 existing = null;
        Object found = first.orElse(null);
        if (found instanceof SessionKey2) {
            existing = (SessionKey2) found;
        }
        if (existing == null) {
            ExperimentFlags flags = featureFlags;
            // Re-reads the flag that also sets newLayoutEnabled. Under it, an excluded type-6
            // route only republishes the unchanged list, and a type-6 route that replaceItem
            // places ends the method.
            if (flags.getBooleanFlagSafe(164, 45673420L, false)) {
                DeviceId deviceId = route.session;
                if (RouteUtils.isType6Route(deviceId)) {
                    if (deviceFilter.isExcluded(deviceId)) {
                        setItems(this.items);
                        return;
                    }
                    if (replaceItem(route)) {
                        return;
                    }
                }
            }
            // addItem runs unless both flags are on, the route is not type-6 and replaceItem
            // succeeds. A type-6 route skips straight to addItem, which calls replaceItem again.
            if (!flags.getBooleanFlagSafe(164, 45673420L, false) || !flags.getBooleanFlagSafe(254, 45837246L, false) || RouteUtils.isType6Route(route.session) || !replaceItem(route)) {
                addItem(route, list);
            }
        } else if (!route.equals(existing) || RouteUtils.isType6Route(route.session)) {
            replaceItem(route);
        }
    }

    /**
     * Logs an action on rootElement with no payload, only while an interaction is current; the
     * element itself is kept.
     */
    public final void clearLoggingItem() {
        LayersInteractionLogger logger = interactionLogger;
        if (logger != null && logger.getCurrentInteraction() != null) {
            LoggableElement root = rootElement;
            if (root != null) {
                logger.logAction(root, null);
            }
        }
    }

    /**
     * With the new layout enabled, the route is also set as CastRouter.currentRoute; the router is
     * fetched from hostProvider on each call.
     */
    protected final void setCurrentItem(SessionKey2 route) {
        selectedRoute = route;
        if (newLayoutEnabled) {
            CastRouter router = (CastRouter) hostProvider.get();
            router.currentRoute = route;
        }
    }

    /**
     * Sets currentItem, which drives hasActiveItem. With the new layout enabled it is also set as
     * CastRouter.pendingRoute.
     */
    protected final void setPreviousItem(SessionKey2 route) {
        currentItem = route;
        if (newLayoutEnabled) {
            CastRouter router = (CastRouter) hostProvider.get();
            router.pendingRoute = route;
        }
    }

    protected final void setItems(List list) {
        items = list;
        playQueue.onNext(list);
        boolean newLayout = newLayoutEnabled;
        if (newLayout) {
            // The router gets its own list: unconnected audio-only routes with the placeholder in
            // front if it is missing. When the router's currentRoute is not paired, the router
            // filters that list and currentRoute is then put in front of everything.
            List list1 = filterVisible(items);
            boolean newLayoutEnabled = this.newLayoutEnabled;
            if (newLayoutEnabled) {
                SessionKey2 placeholder = placeholderRoute;
                if (!list1.contains(placeholder)) {
                    list1.add(0, placeholder);
                }
                CastRouter castRouter = (CastRouter) hostProvider.get();
                if (!castRouter.currentRoute.isPaired()) {
                    list1 = castRouter.filterRoutes(list1);
                    list1.add(0, castRouter.currentRoute);
                }
                castRouter.items = list1;
                castRouter.queue.setItems(list1);
            }
        }
    }

    protected final void setLoading(boolean loading) {
        loadingFlag.set(loading);
    }

    protected final void updateItems(List list) {
        lockedSettings.selected = isListMode();
        // The active-item layout wins and ignores the list argument: a header with badge 1, the
        // current item, then ENABLED_STATE.
        if (hasActiveItem()) {
            List activeItems = new ArrayList<>();
            boolean multiUser = multiUserEnabled;
            HeaderItemModel headerItem = new HeaderItemModel(false, multiUser);
            headerItem.badge = 1;
            activeItems.add(headerItem);
            SessionKey2 current = currentItem;
            if (current != null) {
                activeItems.add(current);
            }
            activeItems.add(ENABLED_STATE);
            setItems(activeItems);
            return;
        }
        // List mode: a header, a reference copy when multi-user is enabled, either a volume slider
        // (while showing the list) or selectedRoute, and then the full buildItemList output.
        if (isListMode()) {
            List listModeItems = new ArrayList<>();
            boolean hasSelected = hasSelectedFooter();
            HeaderItemModel headerItem = new HeaderItemModel(hasSelected, multiUserEnabled);
            headerModel = headerItem;
            listModeItems.add(headerItem);
            if (multiUserEnabled) {
                listModeItems.add(new ReferenceItemModel(EMPTY_REFERENCE));
            }
            if (isShowingList()) {
                VolumeSliderController slider = new VolumeSliderController(selectedRoute);
                volumeSlider = slider;
                listModeItems.add(slider);
            } else {
                listModeItems.add(selectedRoute);
            }
            listModeItems.addAll(buildItemList(list));
            setItems(listModeItems);
        } else if (isShowingList()) {
            List showingItems = new ArrayList<>();
            boolean hasSelected = hasSelectedFooter();
            HeaderItemModel headerItem = new HeaderItemModel(hasSelected, multiUserEnabled);
            VolumeSliderController slider = new VolumeSliderController(selectedRoute);
            headerModel = headerItem;
            volumeSlider = slider;
            showingItems.add(headerItem);
            if (multiUserEnabled) {
                showingItems.add(new ReferenceItemModel(EMPTY_REFERENCE));
            }
            showingItems.add(slider);
            showingItems.add(DISABLED_STATE);
            setItems(showingItems);
        } else {
            setItems(buildItemList(list));
        }
    }

    public final boolean shouldShowHeader() {
        // In list mode, only visibility and the account-switch flag count. Outside list mode,
        // showing the list also hides the header.
        return !isListMode() ? !isShowingList() && visible && canSwitchAccounts : visible && canSwitchAccounts;
    }

    protected final boolean isClientMode() {
        return clientType.equals("cl");
    }

    public final boolean isCurrentItem(SessionKey2 route) {
        // With matchBySession, the route counts as current when deviceFilter excludes its session;
        // otherwise its id must equal selectedRoute's id.
        return (!matchBySession) ? (route.getId().equals(selectedRoute.getId())) : (deviceFilter.isExcluded(route.session));
    }

    protected final boolean hasAdditionalItems() {
        return forceQueueing || isClientMode();
    }

    protected final boolean isLoading() {
        return loadingFlag.get();
    }

    public final boolean isShowingList() {
        return !hasActiveItem() && !selectedRoute.isConnected();
    }

    public final boolean hasActiveItem() {
        SessionKey2 current = currentItem;
        return current != null && !current.isConnected();
    }

    protected final boolean replaceItem(SessionKey2 route) {
        // If the predicate matches but no SessionKey2 shares the id, the loop ends and false is
        // returned without trying the candidate searches.
        boolean anyMatch = items.stream().anyMatch(new SwitchPredicate2(route, 6));
        if (anyMatch) {
            ListIterator iterator = items.listIterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item instanceof SessionKey2 && ((SessionKey2) item).getId().equals(route.getId())) {
                    iterator.set(route);
                    setItems(items);
                    return true;
                }
            }
        } else {
            DeviceId deviceId = route.session;
            // For type-6 routes, a candidate is searched among the visible routes. When one is
            // found and allowed, the result of the swap is final: a failed swap returns false
            // without trying the second search.
            if (RouteUtils.isType6Route(deviceId)) {
                Optional candidate = deviceFilter.findCandidate(route, filterVisible(items), false);
                if (candidate.isPresent() && (!featureFlags.getBooleanFlagSafe(254, 45837246L, false) || ((SessionKey2) candidate.get()).isPrioritized())) {
                    if (BufferedRangeUtil.replaceItem(items, (SessionKey2) candidate.get(), route)) {
                        setItems(items);
                        return true;
                    }
                    return false;
                }
            }
            // Under flag 254, routes that are neither type-6 nor prioritized get a second search
            // with the last argument set to true.
            if (featureFlags.getBooleanFlagSafe(254, 45837246L, false) && !RouteUtils.isType6Route(deviceId) && !route.isPrioritized()) {
                Optional candidate = deviceFilter.findCandidate(route, filterVisible(items), true);
                if (candidate.isPresent() && BufferedRangeUtil.replaceItem(items, (SessionKey2) candidate.get(), route)) {
                    setItems(items);
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isListMode() {
        // While the list is shown, list mode follows singleItemLayout; otherwise it follows
        // altLayout.
        return isShowingList() ? singleItemLayout : altLayout;
    }

    /**
     * Callers store this value reduced by one; paired routes with a screen name always get 5.
     */
    public final int getItemLogType(SessionKey2 item) {
        if (item.isPaired() && item.hasScreenName()) {
            return 5;
        }
        DeviceId deviceId = item.session;
        return routeHelper.getRouteKind(deviceId);
    }

    public final void logItemAction(int action, int connectionType) {
        LayersInteractionLogger logger = interactionLogger;
        if (logger != null && logger.getCurrentInteraction() != null) {
            LoggableElement primaryElement = this.primaryElement;
            if (primaryElement != null) {
                GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder actionBuilder = ActionRecord.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite comes before each direct field write so that the builder mutates its
                // own message instance; each bitField0_ bit marks its field as present.
                BuilderAccess.copyOnWrite(actionBuilder);
                ActionRecord actionRecord = (ActionRecord) BuilderAccess.instance(actionBuilder);
                // Stored offset by one: for example, dismissDialog's reason 3 from a row click is
                // logged as 2.
                actionRecord.dismissReason_ = action - 1;
                actionRecord.bitField0_ |= 8;
                int connection = BufferedRangeUtil.mapConnectionType(connectionType);
                BuilderAccess.copyOnWrite(actionBuilder);
                ActionRecord actionRecordType = (ActionRecord) BuilderAccess.instance(actionBuilder);
                actionRecordType.connectionType_ = connection - 1;
                actionRecordType.bitField0_ |= 4;
                ActionRecord actionRecord1 = (ActionRecord) actionBuilder.build();
                BuilderAccess.copyOnWrite(sessionBuilder);
                SessionState sessionRecord = (SessionState) BuilderAccess.instance(sessionBuilder);
                actionRecord1.getClass();
                sessionRecord.actionRecord_ = actionRecord1;
                sessionRecord.bitField0_ |= 4;
                logger.logAction(primaryElement, (SessionState) sessionBuilder.build());
            }
        }
    }

    /**
     * Logs a generic click with no payload; a missing logger or a null element means nothing is
     * logged.
     */
    public final void logClick(LoggableElement element) {
        LayersInteractionLogger logger = interactionLogger;
        if (logger != null && element != null) {
            SessionState nullState = null;
            logger.logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, element, nullState);
        }
    }
}
