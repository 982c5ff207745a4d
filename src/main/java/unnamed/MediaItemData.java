/*
 * Keeps the cached browse state of one media item: its playback request or compat media item, its
 * child list with fetch time and cache lifetime, its entity bytes, its logging parent and the
 * clients watching it for changes. Every mutable field is read and written under the item's
 * reentrant lock. Instances live in a shared map keyed by media id, which the child setters fill
 * and the logging-parent lookup reads. A caller stores children with setChildren or
 * setChildrenFromMediaItems, then resolveChildren turns each child into a compat media item, or
 * returns a failure object for an unbrowsable, uncached or expired list.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;

import java.time.Duration;
import java.time.Instant;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaItemData {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemData");

    public final MediaItemId mediaId;

    /**
     * Child items in display order; null means children were never fetched, which resolveChildren
     * reports as not cached and hasExpired treats as expired.
     */
    public List children;

    /**
     * Playback request this item was built from; setMbfeItem clears mediaCompatItem and
     * setChildrenFromMediaItems clears this field, so a writer keeps only one of the two sources.
     */
    public PlaybackRequestMessage mbfeItem;

    /**
     * Time the current child list was stored, taken from the caller's clock; the base for both
     * expiry checks.
     */
    public Instant childrenFetchedAt;

    /**
     * Insertion-ordered set of notification targets; notifyChildrenChanged only checks whether it
     * is empty.
     */
    private final Set recipients;

    /**
     * Guards every mutable field; it is public so setChildrenFromMediaItems can lock a child while
     * holding the parent's lock, and reentrant so locked methods can call each other.
     */
    public final ReentrantLock lock;

    /**
     * Fallback logging parent, set when this item is stored as someone's child; used only when the
     * playback request's token gives no cached parent.
     */
    private MediaItemData loggingParent;

    private ByteString entityData;

    /**
     * Lifetime settings for the child list: presence bit 1 marks ttlSeconds and bit 2 marks
     * graceSeconds.
     */
    public CounterMessage2 cacheConfig;

    /**
     * Cleared whenever new entity bytes are set.
     */
    public SegmentRef playbackProgress;

    private final MediaClientName mediaType;

    /**
     * Holds the logging element, root and metadata objects that the logging getters cast and
     * return.
     */
    public final BrowseViewBuilder loggingState;

    /**
     * Shared map from media id to MediaItemData, used to look up logging parents and to reuse
     * child instances.
     */
    private final ConcurrentMap mediaItemCache;

    /**
     * Compat media item, either stored from a browse result or cached by createMediaItem after a
     * conversion.
     */
    private MediaBrowserCompat.MediaItem mediaCompatItem;

    /**
     * Default local container types passed to the factory when createMediaItem gets a null set.
     */
    public static final Set localContainerTypes;

    /**
     * Starts with no children, no sources and no recipients; the cache map is shared, not copied.
     */
    public MediaItemData(MediaItemId mediaId, MediaClientName mediaType,
            ConcurrentMap mediaItemCache) {
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.mediaItemCache = mediaItemCache;
        this.lock = new ReentrantLock();
        this.recipients = new LinkedHashSet();
        this.loggingState = new BrowseViewBuilder();
    }

    /**
     * Parses the playback request's token into a media id; returns null when there is no request,
     * the token is null or empty, or parsing yields a failure, which is logged.
     */
    private MediaItemId getLoggingParentMediaId() {
        this.lock.lock();
        try {
            PlaybackRequestMessage mbfeItem = this.mbfeItem;
            String id = (mbfeItem != null) ? mbfeItem.token : null;

            if (id != null && id.length() != 0) {
                MediaItemId id2 = MediaItemId.EMPTY;
                Object lookedUp = MediaIdUtil.lookupMediaId(id);

                if (lookedUp instanceof ResultFailure) {
                    logger.atWarning().withInjectedLogSite(
                            "com/google/android/apps/youtube/music/mediabrowser/content/MediaItemData",
                            "loggingParentMediaId$<anonymous>", 169, "MediaItemData.kt")
                            .log("invalid loggingParentMediaItemId: %s", id);
                    return null;
                }
                // Past the failure check, the result is the parsed id itself, so the cast is
                // direct.
                StdlibHelpers.throwOnFailure(lookedUp);
                return (MediaItemId) lookedUp;
            }
            return null;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Prefers the parent found in the shared cache via the token, and falls back to the stored
     * loggingParent field when that lookup gives null.
     */
    public final MediaItemData getLoggingParent() {
        this.lock.lock();

        try {
            MediaItemData loggingParentOrNull = getLoggingParentOrNull();

            if (loggingParentOrNull != null) {
                return loggingParentOrNull;
            }
            
            // The lock is already held; being reentrant, it is just taken a second time and
            // released in matching order.
            this.lock.lock();
            try {
                return this.loggingParent;
            } finally {
                this.lock.unlock();
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Returns the cached MediaItemData for the token's parent id, or null when there is no usable
     * id or the cache has no entry, the latter logged as a warning.
     */
    public final MediaItemData getLoggingParentOrNull() {
        this.lock.lock();
        try {
            // The id is parsed again for the lookup and the log message; the held lock keeps
            // mbfeItem stable between the parses.
            if (getLoggingParentMediaId() == null) {
                return null;
            }

            MediaItemData data = (MediaItemData) this.mediaItemCache.get(
                    getLoggingParentMediaId());
            if (data == null) {
                logger.atWarning().withInjectedLogSite(
                        "com/google/android/apps/youtube/music/mediabrowser/content/MediaItemData",
                        "loggingParentOrNull$<anonymous>", 184, "MediaItemData.kt")
                        .log("loggingParent cannot be found: %s", getLoggingParentMediaId());
                return null;
            }
            return data;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * The logging getters below return fields of loggingState cast to the expected type, read
     * under the lock.
     */
    public final VisibilityState2 getLoggingElement() {
        this.lock.lock();
        try {
            return (VisibilityState2) this.loggingState.browseModel;
        } finally {
            this.lock.unlock();
        }
    }

    public final VisibilityState2 getLoggingRoot() {
        this.lock.lock();
        try {
            return (VisibilityState2) this.loggingState.listener;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Returns either a failure object or the built list of compat items for this item's children,
     * checking availability, caching and expiry in that order before building.
     */
    public final Object resolveChildren(InstanceProvider lazyEntityProvider, 
            MediaClientName mediaType, Clock5 clock, 
            Set localContainerTypeIds, 
            MediaBrowserCompat.MediaItem localParentItem) {
        List children;
        MutableItemList mutableList;

        // Only an explicit FALSE blocks browsing; an unknown (null) availability passes.
        if (Equality.areEqual(getCachedAvailability(), Boolean.FALSE)) {
            return StdlibHelpers.createFailure(new ParentNotBrowsableError(mediaId));
        }

        // Each field is read under its own short lock, so children, fetch time and config are
        // separate snapshots rather than one atomic read.
        this.lock.lock();
        try {
            children = this.children;
        } finally {
            this.lock.unlock();
        }

        // A null list means never fetched; an empty list passes and can yield an empty or
        // parent-only result.
        if (children == null) {
            return StdlibHelpers.createFailure(new ChildrenNotCachedError(mediaId));
        }

        this.lock.lock();
        Instant fetchedAt;
        try {
            fetchedAt = this.childrenFetchedAt;
        } finally {
            this.lock.unlock();
        }

        if (fetchedAt != null) {
            this.lock.lock();
            CounterMessage2 config;
            try {
                config = this.cacheConfig;
            } finally {
                this.lock.unlock();
            }

            // Children are only served while within the cache lifetime plus its extra period.
            Duration inactiveDuration = null;
            if (config != null && (config.presenceBits & 1) != 0) {
                long seconds = config.ttlSeconds;
                Duration activeDuration = Duration.ofSeconds(seconds);

                if ((config.presenceBits & 2) != 0) {
                    Duration postDuration = Duration.ofSeconds(config.graceSeconds);
                    inactiveDuration = activeDuration.plus(postDuration);
                } else {
                    inactiveDuration = null;
                }
            }

            // Example: ttl 60 and grace 30 give a limit of 90 seconds, so children fetched 100
            // seconds ago fail as expired while 80 seconds pass; with only the ttl bit set there
            // is no limit here at all.
            if (inactiveDuration != null) {
                Duration age = Duration.between(fetchedAt, clock.getInstant());
                if (age.compareTo(inactiveDuration) > 0) {
                    return StdlibHelpers.createFailure(new ChildrenCacheExpiredError(mediaId));
                }
            }
        }

        mutableList = new MutableItemList(10);

        // The caller's local parent item leads the list, but only for a playable id.
        if (mediaId.isPlayable() && localParentItem != null) {
            mutableList.add(localParentItem);
        }
        Iterator iterator = children.listIterator(0);
        while (iterator.hasNext()) {
            MediaItemData child = (MediaItemData) iterator.next();

            // Each child converts itself, reusing a cached compat item when it has one; a null
            // type set makes it use the static default set.
            Object item = child.createMediaItem(lazyEntityProvider, mediaType, localContainerTypeIds);
            
            // Children that fail to convert are dropped silently instead of failing the whole
            // list.
            MediaBrowserCompat.MediaItem builtItem = (true == item instanceof ResultFailure) ? null : 
                    (MediaBrowserCompat.MediaItem) item;

            if (builtItem != null) {
                mutableList.add(builtItem);
            }
        }

        return mutableList.build();
    }

    public final List getChildren() {
        this.lock.lock();
        try {
            return this.children;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Replaces the child list from content items, records the fetch time and lifetime config, and
     * notifies watchers only if the new list differs from the old.
     */
    public final void setChildren(List contentItems, CounterMessage2 cacheConfig, 
            Clock5 clock, InstanceProvider lazyEntityProvider) {
        List builtItems;
        boolean itemsChanged;

        this.lock.lock();
        try {
            // Children are built through the shared cache, so an id already present reuses that
            // instance.
            builtItems = MusicVideoUtils.buildMediaItems(contentItems, this.mediaItemCache, 
                    this.mediaType, clock,  lazyEntityProvider);
            
            // Each built child records this item as its fallback logging parent.
            Iterator iterator = builtItems.listIterator(0);
            while (iterator.hasNext()) {
                ((MediaItemData) iterator.next()).setLoggingParent(this);
            }

            // The old list is compared before it is overwritten; a first fetch compares against
            // null.
            itemsChanged = MusicVideoUtils.isListDifferent(this.children, builtItems);
            this.children = builtItems;
            this.childrenFetchedAt = clock.getInstant();
            this.cacheConfig = cacheConfig;
        } finally {
            this.lock.unlock();
        }

        // Notification runs after the lock is released.
        if (itemsChanged) {
            notifyChildrenChanged(lazyEntityProvider);
        }
    }

    /**
     * Replaces the child list from compat media items, reusing or creating cached MediaItemData
     * for each parsed id and storing the compat item on it.
     */
    public final void setChildrenFromMediaItems(List mediaItems, Clock5 clock, 
            InstanceProvider lazyEntityProvider) {
        List resolvedChildren;
        boolean itemsChanged;

        this.lock.lock();
        try {
            MutableItemList mutableChildren = new MutableItemList(10);
            Iterator iterator = mediaItems.iterator();

            while (iterator.hasNext()) {
                MediaBrowserCompat.MediaItem mbItem = (MediaBrowserCompat.MediaItem) iterator.next();

                MediaItemId parsedItemId = MusicVideoUtils.parseMediaId(mbItem.getMediaId());
                // Items whose media id does not parse are skipped, so the list can be shorter than
                // the input.
                if (parsedItemId != null) {
                    MediaItemData existingItem = MusicVideoUtils.getOrCreateItem(
                            parsedItemId, this.mediaType, this.mediaItemCache);

                    mbItem.getClass();
                    Lock itemLock = existingItem.lock;
                    // The child's own lock guards its fields; locks are taken parent first, then
                    // child.
                    itemLock.lock();
                    try {
                        // The parsed id must match the cached item's id, otherwise an
                        // IllegalStateException is thrown while both locks are released by the
                        // finally blocks.
                        if (!Equality.areEqual(MusicVideoUtils.parseMediaId(mbItem.getMediaId()), existingItem.mediaId)) {
                            throw new IllegalStateException("MediaId mismatch when setting MediaCompatMediaItem.");
                        }

                        // The compat item becomes the child's only source, so availability and
                        // conversion use it from now on.
                        existingItem.mediaCompatItem = mbItem;
                        existingItem.mbfeItem = null;
                    } finally {
                        itemLock.unlock();
                    }

                    existingItem.setLoggingParent(this);

                    mutableChildren.add(existingItem);
                }
            }

            resolvedChildren = (List) mutableChildren.build();

            itemsChanged = MusicVideoUtils.isListDifferent(this.children, resolvedChildren);
            this.children = resolvedChildren;
            this.childrenFetchedAt = clock.getInstant();
            // No lifetime config is stored, so while the list and fetch time exist neither
            // resolveChildren nor hasExpired treats it as expired.
            this.cacheConfig = null;
        } finally {
            this.lock.unlock();
        }

        if (itemsChanged) {
            notifyChildrenChanged(lazyEntityProvider);
        }
    }

    /**
     * Browsability from the playback request when its bit 0x80 is set, otherwise from the compat
     * item, otherwise null for unknown.
     */
    public final Boolean getCachedAvailability() {
        this.lock.lock();
        try {
            PlaybackRequestMessage mbfe = this.mbfeItem;

            if (mbfe != null && (mbfe.mode & 0x80) != 0) {
                return mbfe.flagL;
            }

            MediaBrowserCompat.MediaItem compatItem = this.mediaCompatItem;
            if (compatItem == null) {
                return null;
            }

            return compatItem.isBrowsable();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Reads only whether watchers exist; the builder call runs after the lock is released and
     * passes this item's id.
     */
    public final void notifyChildrenChanged(InstanceProvider lazyEntityProvider) {
        this.lock.lock();
        boolean hasRecipients;
        try {
            hasRecipients = this.recipients.isEmpty();
        } finally {
            this.lock.unlock();
        }

        // Runs only when the recipient set is non-empty.
        if (!hasRecipients) {
            PlaylistBuilder builder = (PlaylistBuilder) lazyEntityProvider.get();
            builder.applyVisualState(this.mediaId);
        }
    }

    public final void addRecipient(NotificationTarget watcher) {
        this.lock.lock();
        try {
            this.recipients.add(watcher);
        } finally {
            this.lock.unlock();
        }
    }

    public final void setLoggingParent(MediaItemData parent) {
        this.lock.lock();
        try {
            this.loggingParent = parent;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * New entity bytes also reset the stored playback progress.
     */
    public final void setEntityData(ByteString entityData) {
        this.lock.lock();
        try {
            this.entityData = entityData;
            this.playbackProgress = null;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Returns the directly set entity bytes if usable, else the playback request's default bytes
     * if usable, else null.
     */
    public final ByteString getEntityData() {
        this.lock.lock();
        try {
            ByteString cachedEntity = this.entityData;
            if (cachedEntity != null && ByteDataChecks.isUsable(cachedEntity)) {
                return cachedEntity;
            }

            PlaybackRequestMessage mbfe = this.mbfeItem;
            if (mbfe != null) {
                cachedEntity = mbfe.defaultValue;
                if (cachedEntity != null && ByteDataChecks.isUsable(cachedEntity)) {
                    return cachedEntity;
                }
            }

            return null;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Stores a playback request whose media id must equal this item's id, or throws
     * IllegalStateException.
     */
    public final void setMbfeItem(PlaybackRequestMessage playbackRequest, Clock5 clock) {
        this.lock.lock();
        try {
            boolean idMatches = Equality.areEqual(MusicVideoUtils.getMediaIdOf(playbackRequest), this.mediaId);
            if (!idMatches) {
                throw new IllegalStateException("MediaId mismatch when setting MbfeItem.");
            }

            this.mbfeItem = playbackRequest;
            clock.getInstant();
            // Dropping the compat item makes createMediaItem rebuild it from the new request.
            this.mediaCompatItem = null;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Wraps the entity bytes for metadata; null or empty bytes give null.
     */
    public final VisualElementWrapper getEntityMetadata() {
        ByteString entity = getEntityData();
        VisualElementWrapper wrapper = (entity == null || entity.isEmpty()) ? null : new VisualElementWrapper(entity, null);
        return wrapper;
    }

    public final ElementInfo getLoggingMetadata() {
        this.lock.lock();
        try {
            return (ElementInfo) this.loggingState.recyclerView;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Chooses the visual element type for logging from the media id, the client type and whether a
     * logging parent exists.
     */
    public final VeType getLoggingEvent() {
        MediaItemId itemId = this.mediaId;
        MediaClientName mediaType = this.mediaType;
        VeType veType;

        // Root items and items without a logging parent use the client-specific root type.
        if (MediaIdUtil.isRootId(itemId, mediaType)
                || getLoggingParent() == null) {
            // Client types are compared in a fixed chain; a client matching none of them gets the
            // final fallback type.
            if (Equality.areEqual(mediaType, AuxFlags.INSTANCE)) {
                veType = VeTypeRegistry.createDefaultVeType(61635);
            } else if (Equality.areEqual(mediaType, SurfaceFlags.INSTANCE)) {
                veType = VeTypeRegistry.createDefaultVeType(62274);
            } else if (Equality.areEqual(mediaType, MorrisFlags.INSTANCE)) {
                veType = VeTypeRegistry.createDefaultVeType(161670);
            } else if (Equality.areEqual(mediaType, YouTubeMusicWearClient.INSTANCE)) {
                veType = VeTypeRegistry.createDefaultVeType(133818);
            } else if (Equality.areEqual(mediaType, WazeClient.INSTANCE)) {
                veType = VeTypeRegistry.createDefaultVeType(76256);
            } else {
                veType = VeTypeRegistry.createDefaultVeType(320464);
            }

            return veType;
        }

        // Playable ids and item type 5 share one type; otherwise a browsable id gets its own type,
        // item type 4 another, and any other id gets null.
        if (!itemId.isPlayable() && itemId.getItemType() != 5) {
            if (itemId.isBrowsable()) {
                veType = VeTypeRegistry.createDefaultVeType(6827);
            } else {
                int itemType = itemId.getItemType();
                if (itemType == 4) {
                    veType = VeTypeRegistry.createDefaultVeType(96367);
                } else {
                    veType = null;
                }
            }
        } else {
            veType = VeTypeRegistry.createDefaultVeType(3854);
        }

        return veType;
    }

    /**
     * Wraps the entity bytes in an EntityPayload nested inside a RouteOptions message; returns
     * null when there are no usable or only empty bytes.
     */
    public final RouteOptions buildEntityProto() {
        ByteString validatedEntity = getEntityData();
        RouteOptions routeOptions;

        if (validatedEntity == null || validatedEntity.isEmpty()) {
            routeOptions = null;
        } else {
            GeneratedMessageLite.Builder routeOptionsBuilder = RouteOptions.DEFAULT_INSTANCE.newBuilderForType();
            routeOptionsBuilder.getClass();

            GeneratedMessageLite.Builder modelBuilder = EntityPayload.DEFAULT_INSTANCE.newBuilderForType();
            modelBuilder.getClass();

            // copyOnWrite comes before each instance edit, so the builder writes to its own
            // message rather than the shared default instance.
            BuilderAccess.copyOnWrite(modelBuilder);
            EntityPayload modelInstance = (EntityPayload) BuilderAccess.instance(modelBuilder);
            // Bit 1 of kind is set along with the data field it accompanies.
            modelInstance.kind |= 1;
            modelInstance.data = validatedEntity;

            GeneratedMessageLite builtModel = modelBuilder.build();
            builtModel.getClass();
            EntityPayload validatedModel = (EntityPayload) builtModel;

            BuilderAccess.copyOnWrite(routeOptionsBuilder);
            RouteOptions routeOptionsInstance = (RouteOptions) BuilderAccess.instance(routeOptionsBuilder);

            routeOptionsInstance.primary = validatedModel;
            // Bit 0x400 of mode is set along with the primary field.
            routeOptionsInstance.mode |= 0x400;

            GeneratedMessageLite builtRouteOptions = routeOptionsBuilder.build();
            builtRouteOptions.getClass();
            routeOptions = (RouteOptions) builtRouteOptions;
        }

        return routeOptions;
    }

    /**
     * Stricter than the check in resolveChildren: only the ttl is counted, without the grace
     * period.
     */
    public final boolean hasExpired(Clock5 clock) {
        this.lock.lock();
        try {
            Instant fetchedAt = this.childrenFetchedAt;
            List children = this.children;
            // Missing children or a missing fetch time count as expired.
            boolean hasChildren = (children == null || fetchedAt == null);
            if (hasChildren) {
                return true;
            }

            Duration inactiveDuration = null;
            this.lock.lock();
            try {
                CounterMessage2 config = this.cacheConfig;
                if (config != null && (config.presenceBits & 1) != 0) {
                    long seconds = config.ttlSeconds;
                    inactiveDuration = Duration.ofSeconds(seconds);
                }
            } finally {
                this.lock.unlock();
            }

            // Without a ttl bit the list never expires. Example: ttl 60 with a list fetched 100
            // seconds ago returns true, at 40 seconds false.
            if (inactiveDuration == null) {
                return false;
            }

            Duration age = Duration.between(fetchedAt, clock.getInstant());
            return age.compareTo(inactiveDuration) > 0;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Reads all fields under one lock so the text is a consistent snapshot.
     */
    @Override
    public final String toString() {
        this.lock.lock();
        try {
            MediaItemId id = this.mediaId;
            PlaybackRequestMessage mbfe = this.mbfeItem;
            MediaBrowserCompat.MediaItem compatItem = this.mediaCompatItem;
            List children = this.children;
            Set recipients = this.recipients;

            return "MediaItemData(mediaId=" + id + ", mbfeItem=" + mbfe
                    + ", mediaCompatMediaItem=" + compatItem + ", children=" + children
                    + ", childrenRecipients=" + recipients + ")";
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * True only when the client type equals the given one and the id is that client's root id.
     */
    public final boolean matchesMediaId(MediaClientName targetType) {
        return Equality.areEqual(this.mediaType, targetType)
                && MediaIdUtil.isRootId(this.mediaId, targetType);
    }

    static {
        localContainerTypes = StdlibHelpers.setOf(new MediaBrowserLocalContainerType[]{
                MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED,
                MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED_CHILDREN,
                MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_LOCAL_CONTENT_PARENT,
                MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SETTINGS,
                MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED});
    }

    /**
     * Returns the cached compat item, or builds one from the playback request through the factory
     * and caches it, or returns a failure object when there is no source or conversion fails.
     */
    public final Object createMediaItem(InstanceProvider lazyEntityProvider, 
            MediaClientName mediaType, Set contentTypes) {
        MediaBrowserCompat.MediaItem item;
        this.lock.lock();
        try {
            item = this.mediaCompatItem;
        } finally {
            this.lock.unlock();
        }

        if (item == null) {
            this.lock.lock();
            PlaybackRequestMessage mbfe;
            try {
                mbfe = this.mbfeItem;
            } finally {
                this.lock.unlock();
            }

            // With neither a compat item nor a playback request, the item itself counts as not
            // cached.
            if (mbfe == null) {
                return StdlibHelpers.createFailure(new ParentMediaItemNotCachedError(this.mediaId));
            }

            MediaItemFactory factory = (MediaItemFactory) lazyEntityProvider.get();

            try {
                Set localContainerTypeIds = (contentTypes != null) ? contentTypes : localContainerTypes;
                item = (MediaBrowserCompat.MediaItem) factory.toMediaItem(mbfe, localContainerTypeIds, mediaType).orElse(null);
            } catch (IllegalArgumentException e) {
                logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemData$Companion", "createMediaCompatMediaItem", 845, "MediaItemData.kt")
                        .log("Failed to create MediaCompatMediaItem");
                item = null;
            }

            // A failed conversion is not cached, so the next call tries again.
            if (item == null) {
                return StdlibHelpers.createFailure(new MediaItemCreationError(this.mediaId));
            }

            // Cache the created item for later lookups.
            this.lock.lock();
            try {
                this.mediaCompatItem = item;
            } finally {
                this.lock.unlock();
            }
        }

        return item;
    }
}
