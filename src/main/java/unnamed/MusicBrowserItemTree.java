/*
 * Keeps an in-memory tree of media browser items for one account and serves the media browser's
 * load-children requests from it. Top-level and search data arrive as protobuf section messages;
 * buildTopLevelItems turns them into MediaItems through the item factory and addSectionItems files
 * nested entries as parent-to-children nodes, in itemCache for the main tree or in searchCache for
 * search results. Child lists are mostly replaced as a whole through updateChildren, which can
 * tell the sync handler about visible nodes that changed. Tracking bytes stored per item id during
 * loading are reused by logItemClick to build interaction commands. The top-result, recommended
 * and last-played items captured while loading are later used by loadChildren and
 * promoteLastPlayed.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicBrowserItemTree implements MusicItemTree {

    /**
     * Order in which search categories become labelled sections in loadSections. A category left
     * out of this list is not shown even when sectionMap holds results for it.
     */
    private static final ImmutableList SECTION_ORDER = ImmutableList.of(SearchResultCategory.TOP_RESULT, SearchResultCategory.SONGS_AND_VIDEOS, SearchResultCategory.PLAYLISTS, SearchResultCategory.ALBUMS);
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/MusicBrowserItemTree");
    /**
     * Resolved on first use in loadSections, which hands it the labelled result lists to refresh.
     */
    public final Lazy sectionsBuilder;
    private final MediaClientName account;
    /**
     * Main tree nodes keyed by MediaItemId, including the account root filled by loadTopLevelItems
     * and the section nodes filed by addSectionItems. Among the shown methods only clearAll
     * empties it.
     */
    private final ConcurrentHashMap itemCache;
    /**
     * Nodes built from search results. loadSections, loadSearchResults and clearAll clear it, and
     * loadChildren falls back to it when itemCache has no loaded children for an id.
     */
    private final ConcurrentHashMap searchCache;

    private final Context context;
    private final Lazy itemFactory;
    /**
     * Tracking bytes keyed by the media id string, not by MediaItemId. Entries are written only
     * while visualElement is non-null, and a later write for the same id replaces the earlier
     * bytes.
     */
    private final Map trackingParams;
    private final Lazy loggerProvider;
    private final Lazy interactionLogger;
    /**
     * Looked up once per account in the constructor. When it is null, no tracking bytes are stored
     * and logItemClick returns without logging anything.
     */
    private final VeType visualElement;
    private final Lazy recentsStore;
    private final Lazy mediaSyncHandler;
    private final Lazy experimentFlags;
    /**
     * Passed to every toMediaItem call. It starts as the EMPTY set and is replaced by the flags
     * given to loadTopLevelItems.
     */
    private Set contentFilters;
    /**
     * Set by setTopResult; loadChildren puts it at the front of the recommended section.
     */
    private MediaBrowserCompat.MediaItem topResultItem;
    /**
     * The last top-level item whose extras carry the IS_RECOMMENDED flag, captured in
     * buildTopLevelItems from both top-level and search loads.
     */
    private MediaBrowserCompat.MediaItem recommendedItem;
    /**
     * The last item seen with the IS_LAST_PLAYED extra; promoteLastPlayed uses its id to find the
     * list it reorders.
     */
    private MediaBrowserCompat.MediaItem lastPlayedItem;
    /**
     * Once true it stays true for this instance: no shown method resets it, clearAll included, so
     * the top result is inserted at most once.
     */
    private boolean topResultAdded;

    /**
     * The Lazy dependencies are resolved only when a method first needs them, while the account's
     * visual element is looked up here right away.
     */
    public MusicBrowserItemTree(Context context, Lazy itemFactory, Lazy sectionsBuilder, Lazy loggerProvider, Lazy interactionLogger, Lazy recentsStore, Lazy mediaSyncHandler, Lazy experimentFlags, MediaClientName account) {
        this.context = context;
        this.itemFactory = itemFactory;
        this.sectionsBuilder = sectionsBuilder;
        this.loggerProvider = loggerProvider;
        this.interactionLogger = interactionLogger;
        this.recentsStore = recentsStore;
        this.mediaSyncHandler = mediaSyncHandler;
        this.experimentFlags = experimentFlags;
        this.account = account;
        this.visualElement = (VeType) MediaBrowseRules.titleResources.get(account);
        this.itemCache = new ConcurrentHashMap();
        this.searchCache = new ConcurrentHashMap();
        this.trackingParams = new ConcurrentHashMap();
        EmptyCodecs empty = EmptyCodecs.EMPTY;
        empty.getClass();
        // Conversions use this empty filter set until loadTopLevelItems supplies real flags.
        this.contentFilters = empty;
    }

    /**
     * Always returns a node, creating an empty one in itemCache when the id is absent.
     */
    private final MediaNode nodeFor(MediaItemId mediaId) {
        return getOrCreateNode(this.itemCache, mediaId);
    }

    /**
     * Looks up without creating; returns null for a null id or one that is not in itemCache.
     */
    private final MediaNode findNode(MediaItemId mediaId) {
        return findNodeIn(this.itemCache, mediaId);
    }

    private final void setNodeChildren(MediaNode node, List children) {
        updateChildren(this.itemCache, node, children);
    }

    /**
     * Turns the given items into child nodes of the same map, reusing the node for each known id
     * and storing the new item on it, then checks whether the child list changed. The comparison
     * is positional: old and new lists must be the same length and match at each index in node id,
     * item media id and title. For example, old children [A, B] and new [B, A] differ at index 0,
     * so the node counts as changed.
     */
    private final void updateChildren(Map map, MediaNode node, List children) {
        List newNodes = new ArrayList();
        for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) children) {
            MediaItemId empty = MediaItemId.EMPTY;
            // The item's media id string is converted to the MediaItemId key, so the same string
            // always maps to the same node in this map.
            MediaNode child = getOrCreateNode(map, GlUtil.toMediaId(item.getMediaId()));
            // The node is shared by every parent that lists this id, so they all see the newest
            // item.
            child.mediaItem = item;
            newNodes.add(child);
        }
        List oldNodes = node.children;
        boolean same = false;
        // A node whose children were never set (null) always counts as changed.
        boolean sameSize = oldNodes != null && oldNodes.size() == newNodes.size();
        if (sameSize) {
            int size = oldNodes.size();
            boolean allEqual = true;
            for (int i = 0; i < size; i++) {
                if (!Intrinsics.areEqual(((MediaNode) oldNodes.get(i)).mediaId, ((MediaNode) newNodes.get(i)).mediaId)) {
                    allEqual = false;
                    break;
                }
                Object oldItem = ((MediaNode) oldNodes.get(i)).mediaItem;
                Object newItem = ((MediaNode) newNodes.get(i)).mediaItem;
                if (oldItem == null) {
                    if (newItem != null) {
                        allEqual = false;
                        break;
                    }
                } else {
                    if (newItem == null) {
                        allEqual = false;
                        break;
                    }
                    MediaBrowserCompat.MediaItem oldItemTyped = (MediaBrowserCompat.MediaItem) oldItem;
                    String oldId = oldItemTyped.getMediaId();
                    MediaBrowserCompat.MediaItem newItemTyped = (MediaBrowserCompat.MediaItem) newItem;
                    String newId = newItemTyped.getMediaId();
                    if (!Intrinsics.areEqual(oldId, newId)) {
                        allEqual = false;
                        break;
                    }
                    MediaDescriptionCompat oldDesc = oldItemTyped.mDescription;
                    oldDesc.getClass();
                    MediaDescriptionCompat newDesc = newItemTyped.mDescription;
                    newDesc.getClass();
                    if (!Intrinsics.areEqual(oldDesc.getTitle(), newDesc.getTitle())) {
                        allEqual = false;
                        break;
                    }
                }
            }
            same = allEqual;
        }
        // The new list is assigned even when nothing changed; only the sync notification below
        // depends on the comparison.
        node.children = newNodes;
        // Only a visible node whose children actually changed is pushed to the sync handler.
        if (((ExperimentFlags) this.experimentFlags.get()).getBooleanFlagSafe(6, 45680102L, false) && node.visible && !same) {
            ((PlaylistBuilder) this.mediaSyncHandler.get()).applyVisualState((MediaItemId) node.mediaId);
        }
    }

    /**
     * Checks containsKey first, so a null id is answered with null instead of being passed to the
     * map.
     */
    private static final MediaNode findNodeIn(Map map, MediaItemId mediaId) {
        return mediaId != null && map.containsKey(mediaId) ? (MediaNode) map.get(mediaId) : null;
    }

    /**
     * Nodes are created lazily on first lookup, so any read through this helper can grow the map.
     */
    private static final MediaNode getOrCreateNode(Map map, MediaItemId mediaId) {
        Object node = map.get(mediaId);
        if (node == null) {
            node = new MediaNode(mediaId);
            map.put(mediaId, node);
        }
        return (MediaNode) node;
    }

    @Override
    public final MediaClientName getAccount() {
        return this.account;
    }

    /**
     * Walks a section's entries depth first and files each level under a node keyed by the level's
     * title. Only entries with bit 2 of mode set are converted. Each converted entry records
     * last-played state and tracking bytes from its defaultValue, then is recursed into so its own
     * entries get a node. For example, a section S with mode 2 holding a (mode 2) and b (mode 0)
     * gives S's node the children [a], and b is ignored.
     */
    private final void addSectionItems(PlaybackRequestMessage section, ConcurrentMap cache) {
        // An empty section adds nothing and creates no node.
        if (section.itemList.size() == 0) {
            return;
        }
        List items = new ArrayList(section.itemList.size());
        for (PlaybackRequestMessage sub : (Iterable<PlaybackRequestMessage>) section.itemList) {
            if ((sub.mode & 2) != 0) {
                try {
                    Optional itemOpt = ((MediaItemFactory) this.itemFactory.get()).toMediaItem(sub, this.contentFilters, this.account);
                    if (itemOpt.isPresent()) {
                        Object item = itemOpt.get();
                        trackLastPlayed((MediaBrowserCompat.MediaItem) item);
                        items.add(item);
                        storeTrackingParams(((MediaBrowserCompat.MediaItem) item).getMediaId(), sub.defaultValue.toByteArray());
                        // Recursion runs only for entries that converted, so an entry the factory
                        // rejects drops its whole subtree.
                        addSectionItems(sub, cache);
                    }
                } catch (IllegalArgumentException e) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, e.getMessage());
                }
            }
        }
        // A section without bit 2 still has its converted entries filed as subtrees, but gets no
        // child list of its own.
        if ((section.mode & 2) == 0 || items.isEmpty()) {
            return;
        }
        MediaItemId empty = MediaItemId.EMPTY;
        String title = section.title;
        // The parent node is keyed by the section title rather than by a converted item id.
        updateChildren(cache, getOrCreateNode(cache, GlUtil.toMediaId(title)), items);
    }

    @Override
    public final CommandProto getPlaybackTrackingParams(MediaClientInfo clientInfo, MediaItemId mediaId) {
        logItemClick(clientInfo, mediaId);
        return mediaId.getArtwork();
    }

    @Override
    public final void prependItem(MediaItemId parentId, MediaBrowserCompat.MediaItem item) {
        List items = new ArrayList();
        items.add(item);
        addChildItems(parentId, items, true, true);
    }

    @Override
    public final void invalidateNode(LoadChildrenResult request) {
        nodeFor(request.requestedMediaId).refresh();
    }

    @Override
    public final void clearAll() {
        this.itemCache.clear();
        this.searchCache.clear();
        this.trackingParams.clear();
    }

    @Override
    public final void setTopResult(TopResultRenderer topResult) {
        topResult.getClass();
        topResultItem = ((MediaItemFactory) this.itemFactory.get()).createPromotionItem(topResult);
    }

    /**
     * Merges items into a parent's children without duplicating media ids, either in front
     * (prepend) or at the end. With createIfMissing false, a parent that is absent or not yet
     * loaded is left alone. For example, existing [a, b] and items [b, c, c] give newItems [c], so
     * appending yields [a, b, c] and prepending yields [c, a, b].
     */
    private final void addChildItems(MediaItemId parentId, List items, boolean prepend, boolean createIfMissing) {
        MediaNode node = findNode(parentId);
        if (node == null) {
            if (!createIfMissing) {
                return;
            }
            node = nodeFor(parentId);
        }
        // Null means the node's children were never loaded, which is different from an empty list.
        List children = node.getChildren();
        if (children == null) {
            if (!createIfMissing) {
                return;
            }
            children = new ArrayList();
            // Giving the node an empty list marks it as loaded, so the merge below has a base.
            setNodeChildren(node, children);
        }
        // Holding existing ids first also removes repeats inside items, because the second add of
        // an id returns false.
        HashSet seen = new HashSet();
        for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) children) {
            seen.add(item.getMediaId());
        }
        List newItems = new ArrayList();
        for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) items) {
            if (seen.add(item.getMediaId())) {
                newItems.add(item);
            }
        }
        // With nothing new, the node is not touched and no change notification is sent.
        if (!newItems.isEmpty()) {
            List merged = new ArrayList(children);
            if (prepend) {
                merged.addAll(0, newItems);
            } else {
                merged.addAll(newItems);
            }
            setNodeChildren(node, merged);
            for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) newItems) {
                MediaItemId id = GlUtil.toMediaId(item.getMediaId());
                MediaItemProto renderer = id.getMediaItemProto();
                if (renderer != null) {
                    CommandProto command = renderer.navigationEndpoint;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    // Bit 1 of bitField is the presence bit for trackingParams, the same bit
                    // logItemClick sets when it writes them; without it no bytes are stored for
                    // the item.
                    if ((command.bitField & 1) != 0) {
                        String itemId = item.getMediaId();
                        CommandProto params = renderer.navigationEndpoint;
                        if (params == null) {
                            params = CommandProto.DEFAULT_INSTANCE;
                        }
                        storeTrackingParams(itemId, params.trackingParams.toByteArray());
                    }
                }
            }
        }
    }

    @Override
    public final void loadTopLevelItems(List items, CounterMessage2 counter, LoadChildrenResult request, Set flags, byte[] trackingParams) {
        items.getClass();
        flags.getClass();
        this.contentFilters = flags;
        VeType ve = this.visualElement;
        if (ve != null) {
            Lazy p = this.interactionLogger;
            ((LayersInteractionLogger) p.get()).createInteraction(ve, null, null);
            ((LayersInteractionLogger) p.get()).setElementData(new VisualElementWrapper(trackingParams));
        }
        // The factory cache is cleared only while the experiment flag is off.
        if (!((ExperimentFlags) this.experimentFlags.get()).getBooleanFlagSafe(6, 45680102L, false)) {
            ((MediaItemFactory) this.itemFactory.get()).clearCache();
        }
        // Items go into itemCache, so the main tree is extended and not reset; nodes from earlier
        // loads remain.
        List result = buildTopLevelItems(items, this.itemCache);
        // An empty result leaves the account root's previous children in place.
        if (!result.isEmpty()) {
            MediaItemId accountId = this.account.toMediaId();
            MediaNode node = nodeFor(accountId);
            setNodeChildren(node, result);
            Object handler = this.mediaSyncHandler.get();
            handler.getClass();
            PlaylistBuilder handler2 = (PlaylistBuilder) handler;
            for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) result) {
                // Only items whose b() returns true get their visual state applied.
                if (item.b()) {
                    MediaItemId id = GlUtil.toMediaId(item.getMediaId());
                    handler2.applyVisualState(id);
                }
            }
        }
        MediaItemFactory factory = (MediaItemFactory) this.itemFactory.get();
        String packageName = request.callingPackage.packageName;
        factory.touchHblProvider();
    }

    @Override
    public final void loadSections(Map sectionMap, SearchResult2 result) {
        this.searchCache.clear();
        // Insertion order follows SECTION_ORDER, so labels reach the builder in that order.
        LinkedHashMap labels = new LinkedHashMap();
        FixedListIterator it = SECTION_ORDER.listIterator(0);
        it.getClass();
        while (it.hasNext()) {
            Object obj = it.next();
            obj.getClass();
            SearchResultCategory category = (SearchResultCategory) obj;
            List list = (List) sectionMap.get(category);
            if (list == null || list.isEmpty()) {
                continue;
            }
            // Caps each section at five entries: eight songs give five, three playlists give
            // three.
            int limit = Math.min(5, list.size());
            String label = null;
            // The label is chosen from the category's ordinal, covering ordinals 0 to 3; any other
            // ordinal leaves label null and the category is dropped.
            int ordinal = category.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            label = context.getString(R.string.music_search_albums);
                        }
                    } else {
                        label = context.getString(R.string.music_search_playlists);
                    }
                } else {
                    label = context.getString(R.string.music_search_videos);
                }
            } else {
                label = context.getString(R.string.music_search_top_results);
            }
            if (label != null) {
                // subList is a view of the caller's list, not a copy.
                labels.put(label, list.subList(0, limit));
            }
        }
        ListenableFuture future = ((SectionListBuilder) this.sectionsBuilder.get()).refreshPlaylists(labels);
        PackageName callerPackage = result.callingPackage;
        FutureCallbacks.addCallback(future, new NoisyReceiverRegistrar(this, callerPackage, result, 14, null));
    }

    /**
     * Converts each section into one top-level item and files its nested entries into cache first,
     * so a section whose own conversion fails still leaves its subtree loadable. An empty input
     * returns an empty immutable list without touching cache. The recommended and last-played
     * fields and tracking bytes are updated here for search loads as well as top-level ones.
     */
    private final List buildTopLevelItems(List sections, ConcurrentMap cache) {
        if (sections.isEmpty()) {
            ImmutableList result = ImmutableList.of();
            result.getClass();
            return result;
        }
        List items = new ArrayList(sections.size());
        for (PlaybackRequestMessage section : (List<PlaybackRequestMessage>) sections) {
            addSectionItems(section, cache);
            try {
                Optional itemOpt = ((MediaItemFactory) this.itemFactory.get()).toMediaItem(section, this.contentFilters, this.account);
                if (itemOpt.isPresent()) {
                    Object item = itemOpt.get();
                    Bundle extras = ((MediaBrowserCompat.MediaItem) item).mDescription.mExtras;
                    // When several sections carry the flag, the last one wins.
                    if (extras != null && extras.getBoolean("com.google.android.apps.youtube.music.mediabrowser.IS_RECOMMENDED")) {
                        recommendedItem = (MediaBrowserCompat.MediaItem) item;
                    }
                    trackLastPlayed((MediaBrowserCompat.MediaItem) item);
                    items.add(item);
                    // Tracking bytes come from the section's defaultValue, as for nested entries.
                    storeTrackingParams(((MediaBrowserCompat.MediaItem) item).getMediaId(), section.defaultValue.toByteArray());
                }
            } catch (IllegalArgumentException e) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MusicBrowserItemTree", "getTopLevelMediaItemsAndFillTree", 452, "MusicBrowserItemTree.kt").log("Failed to create MediaItem.");
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, e.getMessage());
            }
        }
        // Callers get an immutable copy, so they cannot change the list passed on to the tree.
        ImmutableList result2 = ImmutableList.copyOf(items);
        result2.getClass();
        return result2;
    }

    /**
     * When several items carry the extra, the last one processed wins.
     */
    private final void trackLastPlayed(MediaBrowserCompat.MediaItem item) {
        Bundle extras = item.mDescription.mExtras;
        if (extras != null && extras.getBoolean("com.google.android.apps.youtube.music.mediabrowser.IS_LAST_PLAYED")) {
            this.lastPlayedItem = item;
        }
    }

    private final void storeTrackingParams(String nodeId, byte[] params) {
        // Without an id there is no key, and without a visual element logItemClick never reads the
        // bytes, so nothing is stored.
        if (nodeId == null || this.visualElement == null) {
            return;
        }
        this.trackingParams.put(nodeId, params);
    }

    @Override
    public final void logItemClick(MediaClientInfo clientInfo, MediaItemId mediaId) {
        clientInfo.getClass();
        mediaId.getClass();
        Map map = this.trackingParams;
        String id = mediaId.value;
        byte[] params = (byte[]) map.get(id);
        VeType parentVe = this.visualElement;
        // Items with no stored bytes, or an account without a visual element, produce no logging
        // at all.
        if (parentVe == null || params == null) {
            return;
        }
        Lazy p = this.interactionLogger;
        ((LayersInteractionLogger) p.get()).logGesture(Gesture.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(params), null);
        Context context = this.context;
        // hasChildren checks both caches, so search nodes qualify too.
        if (DeviceChecks.isSupportedDevice(context) && isExpandable(mediaId) && hasChildren(mediaId)) {
            MediaItemProto rendererProto = mediaId.getMediaItemProto();
            if (rendererProto != null) {
                CommandProto command = rendererProto.navigationEndpoint;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                // A missing endpoint falls back to the default instance so the builder always has
                // a base message.
                GeneratedMessageLite.Builder builder = command.toBuilder();
                builder.getClass();
                GeneratedMessageLite.ExtendableBuilder builder2 = (GeneratedMessageLite.ExtendableBuilder) builder;
                VisibilityState2 lastInteraction = ((LayersInteractionLogger) p.get()).getCurrentInteraction();
                // Read again because the map can change after the first lookup; when it is empty,
                // the else branch adds a session extension instead.
                byte[] params2 = (byte[]) this.trackingParams.get(id);
                if (params2 != null) {
                    ByteString params3 = ByteString.copyFrom(params2);
                    ByteString existingParams = null;
                    VisualElementInfo elementInfo;
                    if (lastInteraction != null && (elementInfo = lastInteraction.visualElement) != null) {
                        existingParams = elementInfo.payload;
                    }
                    // The current interaction already carries these params.
                    if (Intrinsics.areEqual(existingParams, params3)) {
                        return;
                    }
                    // Protobuf-lite builders must copy on write before their instance is changed;
                    // otherwise the change would reach the message the builder was made from.
                    BuilderAccess.copyOnWrite(builder2);
                    CommandProto command2 = (CommandProto) BuilderAccess.instance(((GeneratedMessageLite.Builder) builder2));
                    params3.getClass();
                    command2.bitField |= 1;
                    command2.trackingParams = params3;
                } else {
                    GeneratedMessageLite.Builder extBuilder = InteractionExtension.DEFAULT_INSTANCE.newBuilderForType();
                    String sid = ((LayersInteractionLogger) p.get()).getSessionId();
                    BuilderAccess.copyOnWrite(extBuilder);
                    InteractionExtension ext = (InteractionExtension) BuilderAccess.instance(extBuilder);
                    sid.getClass();
                    ext.presentFields |= 1;
                    ext.sessionId = sid;
                    // The current interaction's VE type is used when there is one, otherwise the
                    // account element's id.
                    int veType = lastInteraction != null ? lastInteraction.veType : parentVe.id;
                    BuilderAccess.copyOnWrite(extBuilder);
                    InteractionExtension ext2 = (InteractionExtension) BuilderAccess.instance(extBuilder);
                    ext2.presentFields |= 2;
                    ext2.veType = veType;
                    builder2.setExtension(ExtensionType.INTERACTION_EXTENSION, extBuilder.build());
                }
                GeneratedMessageLite cmd = builder2.build();
                cmd.getClass();
                CommandProto command3 = (CommandProto) cmd;
                VeType veType = VeTypeRegistry.createDefaultVeType(182119);
                ((LayersInteractionLogger) p.get()).createInteraction(veType, command3, null);
            }
        } else {
            // A non-expandable item on a supported device only reopens the account-level
            // interaction.
            if (DeviceChecks.isSupportedDevice(context) && !isExpandable(mediaId)) {
                ((LayersInteractionLogger) p.get()).createInteraction(parentVe, null, null);
                return;
            }
            // Reached on unsupported devices, or on supported ones when the expandable item has no
            // loaded children.
            if (isExpandable(mediaId)) {
                MediaItemProto rendererProto2 = mediaId.getMediaItemProto();
                if (rendererProto2 != null) {
                    CommandProto command4 = rendererProto2.navigationEndpoint;
                    if (command4 == null) {
                        command4 = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.Builder builder3 = command4.toBuilder();
                    builder3.getClass();
                    GeneratedMessageLite.ExtendableBuilder builder4 = (GeneratedMessageLite.ExtendableBuilder) builder3;
                    VisibilityState2 lastInteraction2 = ((LayersInteractionLogger) p.get()).getCurrentInteraction();
                    Integer ve2 = null;
                    if (lastInteraction2 != null) {
                        ve2 = lastInteraction2.veType;
                    }
                    // Stored bytes are reused unless the current interaction has VE type 182119,
                    // as created on the first path; in that case a session-and-VE extension is
                    // attached instead.
                    if (this.trackingParams.containsKey(id) && (ve2 == null || ve2.intValue() != 182119)) {
                        ByteString params3 = ByteString.copyFrom((byte[]) this.trackingParams.get(id));
                        BuilderAccess.copyOnWrite(builder4);
                        CommandProto command5 = (CommandProto) BuilderAccess.instance(((GeneratedMessageLite.Builder) builder4));
                        params3.getClass();
                        command5.bitField |= 1;
                        command5.trackingParams = params3;
                    } else {
                        GeneratedMessageLite.Builder extBuilder = InteractionExtension.DEFAULT_INSTANCE.newBuilderForType();
                        String sid = ((LayersInteractionLogger) p.get()).getSessionId();
                        BuilderAccess.copyOnWrite(extBuilder);
                        InteractionExtension ext = (InteractionExtension) BuilderAccess.instance(extBuilder);
                        sid.getClass();
                        ext.presentFields |= 1;
                        ext.sessionId = sid;
                        int ve3 = ve2 == null ? parentVe.id : ve2;
                        BuilderAccess.copyOnWrite(extBuilder);
                        InteractionExtension ext2 = (InteractionExtension) BuilderAccess.instance(extBuilder);
                        ext2.presentFields |= 2;
                        ext2.veType = ve3;
                        builder4.setExtension(ExtensionType.INTERACTION_EXTENSION, extBuilder.build());
                    }
                    GeneratedMessageLite cmd2 = builder4.build();
                    cmd2.getClass();
                    CommandProto command6 = (CommandProto) cmd2;
                    ((InteractionLoggerController) this.loggerProvider.get()).getLogger().createInteraction(VeTypeRegistry.createDefaultVeType(3832), command6, null);
                }
            }
        }
    }

    @Override
    public final void logQuery(MediaItemId mediaId, String query) {
        ((InteractionLoggerController) this.loggerProvider.get()).getLogger().setSessionId(query);
    }

    /**
     * True only when the item's renderer proto exists and bit 1 of its presentFields is set.
     */
    private static final boolean isExpandable(MediaItemId mediaId) {
        MediaItemProto renderer = mediaId.getMediaItemProto();
        if (renderer != null) {
            int flags = renderer.presentFields;
            boolean hasNavigation = (flags & 1) != 0;
            if (hasNavigation) {
                return true;
            }
        }
        return false;
    }

    /**
     * An absent node, a null list and an empty list all count as having no children.
     */
    private static final boolean hasLoadedChildren(Map map, MediaItemId mediaId) {
        MediaNode node = (MediaNode) map.get(mediaId);
        if (node != null) {
            List children = node.getChildren();
            if (children != null && !children.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void appendChildren(MediaItemId parentId, List items) {
        addChildItems(parentId, items, false, false);
    }

    @Override
    public final void removeChild(MediaItemId parentId, MediaItemId childId) {
        MediaNode node = (MediaNode) this.itemCache.get(parentId);
        if (node != null) {
            List children = node.getChildren();
            if (children != null) {
                MediaBrowserCompat.MediaItem item = MusicRendererUtils.findMediaItem(children, childId);
                if (item != null) {
                    // Removes from a copy and installs it through setNodeChildren so the change
                    // check and notification still run.
                    List newChildren = new ArrayList(children);
                    newChildren.remove(item);
                    setNodeChildren(node, newChildren);
                }
            }
        }
    }

    @Override
    public final void updateAll(Map browseData) {
        browseData.getClass();
        Set seenItemIds = new LinkedHashSet();
        for (Map.Entry entry : (Set<Map.Entry>) browseData.entrySet()) {
            Object key = entry.getKey();
            MediaItemId parentId = (MediaItemId) key;
            List items = (List) entry.getValue();
            replaceChildren(parentId, items);
            for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) items) {
                CharSequence sequence = item.getMediaId();
                // Null or empty ids are skipped so they cannot match a node.
                if (sequence != null && sequence.length() > 0) {
                    seenItemIds.add(sequence);
                }
            }
        }
        for (Object node : this.itemCache.values()) {
            node.getClass();
            MediaNode mediaNode = (MediaNode) node;
            if (browseData.containsKey(mediaNode.mediaId) && seenItemIds.contains(((MediaItemId) mediaNode.mediaId).value)) {
                continue;
            }
            if (!browseData.containsKey(mediaNode.mediaId)) {
                List oldChildren = mediaNode.children;
                mediaNode.children = null;
                // Here the notification goes only to visible nodes that had loaded children, under
                // the same experiment flag as updateChildren.
                if (((ExperimentFlags) this.experimentFlags.get()).getBooleanFlagSafe(6, 45680102L, false) && mediaNode.visible && oldChildren != null) {
                    ((PlaylistBuilder) this.mediaSyncHandler.get()).applyVisualState((MediaItemId) mediaNode.mediaId);
                }
            }
            if (!seenItemIds.contains(((MediaItemId) mediaNode.mediaId).value)) {
                mediaNode.mediaItem = null;
            }
        }
    }

    @Override
    public final void replaceChildren(MediaItemId parentId, List children) {
        parentId.getClass();
        children.getClass();
        setNodeChildren(nodeFor(parentId), children);
    }

    @Override
    public final void loadChildren(LoadChildrenResult request) {
        MediaClientInfo clientInfo = request.getState();
        MediaItemId mediaId = request.requestedMediaId;
        logItemClick(clientInfo, mediaId);
        MediaBrowserCompat.MediaItem ri = this.recommendedItem;
        String recommendedId = ri != null ? ri.getMediaId() : null;
        if (Intrinsics.areEqual(mediaId.value, recommendedId)) {
            MediaBrowserCompat.MediaItem topResult = this.topResultItem;
            MediaBrowserCompat.MediaItem recommended = this.recommendedItem;
            // The top result is inserted into the recommended section only once.
            if (!this.topResultAdded) {
                CharSequence mediaId1 = topResult != null ? topResult.getMediaId() : null;
                if (mediaId1 != null && mediaId1.length() != 0 && recommended != null) {
                    String itemId = recommended.getMediaId();
                    MediaItemId recId = GlUtil.toMediaId(itemId);
                    MediaNode node = findNode(recId);
                    if (node != null) {
                        List children = node.getChildren();
                        if (children != null) {
                            List merged = new ArrayList(children.size() + 1);
                            merged.add(0, topResult);
                            merged.addAll(children);
                            setNodeChildren(node, merged);
                            this.topResultAdded = true;
                            String idStr = topResult.getMediaId();
                            if (idStr != null) {
                                ((ProtoCache) this.recentsStore.get()).update(this.account, idStr);
                            }
                        }
                    }
                }
            }
        }
        // Creating the node here means an unknown id leaves an empty node in itemCache.
        MediaNode node2 = nodeFor(mediaId);
        node2.refresh();
        List children = node2.getChildren();
        if (children != null) {
            request.sendResult(children, null);
            return;
        }
        MediaNode searchNode = findNodeIn(this.searchCache, mediaId);
        if (searchNode != null) {
            searchNode.refresh();
            children = searchNode.getChildren();
            if (children != null) {
                request.sendResult(children, null);
                return;
            }
        }
        // The caller still gets an answer, an empty list, so the request is always completed.
        request.sendResult(ImmutableList.of(), null);
    }

    @Override
    public final void promoteLastPlayed(DetailRecord record) {
        MediaBrowserCompat.MediaItem last = this.lastPlayedItem;
        if (last == null) {
            return;
        }
        MediaBrowserCompat.MediaItem item = ((MediaItemFactory) this.itemFactory.get()).createBrowsableItem(record);
        MediaItemId empty = MediaItemId.EMPTY;
        String mediaId = last.getMediaId();
        MediaItemId libraryId = GlUtil.toMediaId(mediaId);
        MediaNode node = findNode(libraryId);
        if (node != null) {
            List children = node.getChildren();
            if (children != null) {
                List items = new ArrayList(children);
                Iterator iterator = items.iterator();
                Object found = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object candidate = iterator.next();
                    if (((MediaBrowserCompat.MediaItem) candidate).getMediaId() != null) {
                        String candidateId = ((MediaBrowserCompat.MediaItem) candidate).getMediaId();
                        String title = null;
                        if (candidateId != null) {
                            MediaItemId candidateMediaId = GlUtil.toMediaId(candidateId);
                            CommandProto command = CommandProto.DEFAULT_INSTANCE;
                            command.getClass();
                            MediaItemProto rendererProto = candidateMediaId.getMediaItemProto();
                            // Items without the navigation presence bit are compared by the
                            // default command's title.
                            if (rendererProto != null && (rendererProto.presentFields & 1) != 0) {
                                CommandProto navEndpoint = rendererProto.navigationEndpoint;
                                if (navEndpoint == null) {
                                    navEndpoint = command;
                                }
                                navEndpoint.getClass();
                                command = navEndpoint;
                            }
                            title = MusicVideoUtils.getTitle(command);
                        }
                        String candidateTitle = title;
                        CommandProto recordEndpoint = record.endpointRenderer;
                        if (recordEndpoint == null) {
                            recordEndpoint = CommandProto.DEFAULT_INSTANCE;
                        }
                        String recordTitle = MusicVideoUtils.getTitle(recordEndpoint);
                        if (Intrinsics.areEqual(candidateTitle, recordTitle)) {
                            found = candidate;
                            break;
                        }
                    }
                }
                MediaBrowserCompat.MediaItem existing = (MediaBrowserCompat.MediaItem) found;
                if (existing != null) {
                    items.remove(existing);
                }
                items.add(0, item);
                setNodeChildren(node, items);
                MediaItemId mediaId1 = (MediaItemId) node.mediaId;
                ((PlaylistBuilder) this.mediaSyncHandler.get()).applyVisualState(mediaId1);
            }
        }
    }

    @Override
    public final boolean hasChildren(MediaItemId mediaId) {
        mediaId.getClass();
        return hasLoadedChildren(this.itemCache, mediaId) || hasLoadedChildren(this.searchCache, mediaId);
    }

    @Override
    public final void loadSearchResults(List items, SearchResult2 result) {
        items.getClass();
        ConcurrentHashMap cache = this.searchCache;
        cache.clear();
        result.sendResult(buildTopLevelItems(items, cache));
    }
}
