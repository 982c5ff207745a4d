/*
 * Refreshes stored offline entities for an account and turns the outcome into one ActionResult per
 * requested entity. refreshEntities checks the identity and store, collects per-id state and sends
 * the ids that have stored timestamps through requestQueue or the syncHelper service, chosen by an
 * experiment flag, handing that state to a PlaylistChangeCollector. handleRefreshResults takes the
 * fetched items keyed by id, builds each result with follow-up actions, and, when any refreshed
 * item is saved, submits a refresh for the identity before completing with the results.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;

public final class TrackEntityRefreshActionHandler
{
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/TrackEntityRefreshActionHandler");
    private final AccountComponent storeProvider;
    private final ServiceBinding syncHelper;
    private final SessionClient requestQueue;
    private final Executor executor;
    /**
     * Runs the request-queue continuation and every step of the post-refresh chain in
     * handleRefreshResults.
     */
    public final Executor callbackExecutor;
    private final ConfigReader settings;
    private final ServiceBinding mutationHandler;
    private final ValueHolder7 sourceResolver;
    public final StateHolder4 dataStore;
    private final FcmTokenStore refreshHelper;
    public final RequestHelper trackStore;
    private final ExperimentFlags experiments;

    public TrackEntityRefreshActionHandler(AccountComponent storeProvider, ServiceBinding syncHelper, SessionClient requestQueue,
            Executor executor, Executor fallbackExecutor, ConfigReader settings, ServiceBinding mutationHandler,
            ValueHolder7 sourceResolver, StateHolder4 dataStore, FcmTokenStore refreshHelper, RequestHelper trackStore,
            ExperimentFlags experiments, ExperimentFlags featureFlags)
    {
        this.storeProvider = storeProvider;
        this.syncHelper = syncHelper;
        this.requestQueue = requestQueue;
        this.executor = executor;
        // The main executor is used when the provider flag is true, fallbackExecutor otherwise;
        // featureFlags is read only here.
        callbackExecutor = true != featureFlags.getBooleanFlagFromProvider(21, 45659204L) ? fallbackExecutor : executor;
        this.settings = settings;
        this.mutationHandler = mutationHandler;
        this.sourceResolver = sourceResolver;
        this.dataStore = dataStore;
        this.refreshHelper = refreshHelper;
        this.trackStore = trackStore;
        this.experiments = experiments;
    }

    /**
     * Returns a future of results covering every entry of entities; the three early returns below
     * complete at once without any request.
     */
    public final ListenableFuture refreshEntities(Identity identity, ImmutableList entities) {
        OfflineAccount account = storeProvider.getAccount();
        DefaultOfflinePlaylistsStore playlists = account.getPlaylistsStore();
        // An identity whose id differs from the current account gives a result list for the entity
        // count with code 35.
        if (!identity.getId().equals(account.getAccountId()))
        {
            return Futures.immediateFuture(SharedHelpers.buildRepeatedItems(((ImmutableList) entities).size(), 35));
        }

        if (playlists == null)
        {
            // A missing playlists store gives code 15 for every entity.
            return Futures.immediateFuture(SharedHelpers.buildRepeatedItems(((ImmutableList) entities).size(), 15));
        }

        // list keeps every parsed id in input order, duplicates included, and is what
        // handleRefreshResults later walks; the maps are keyed by id, so a repeated id keeps only
        // its last values.
        ArrayList list = new ArrayList();
        int size = ((ImmutableList) entities).size();
        List updates = new ArrayList(size);
        LinkedHashMap existsById = new LinkedHashMap();
        LinkedHashMap autoOfflineById = new LinkedHashMap();
        Map sourcesById = new HashMap();

        for (int i = 0; i < size; i++)
        {
            ActionItem item = (ActionItem) entities.get(i);
            String id = EntityProtos.parseEntityId(item.entityKey);
            list.add(id);
            // A timestamp above -1 marks the id as stored, e.g. 0 counts as stored while -1 does
            // not; only stored ids get an EntityTimestamp in updates.
            long timestamp = playlists.getTimestamp(id);
            // Records whether the stored item's request source resolves to auto-offline, which
            // later decides whether the fetched request is rewritten.
            autoOfflineById.put(id, sourceResolver.getRequestSource(playlists.getItem(id)) == OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE);
            boolean exists;
            if (timestamp > -1L)
            {
                exists = true;
            }
            else
            {
                exists = false;
            }

            if (exists)
            {
                updates.add(new EntityTimestamp(id, timestamp));
            }

            existsById.put(id, exists);
            // A null metadata message is replaced by the default ActionItemMetadata, so the
            // extension read below yields its default value.
            GeneratedMessageLite.ExtendableMessage message = item.message;
            if (message == null)
            {
                message = ActionItemMetadata.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineSourceMetadata.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(message, extension);
            Object value = ExtensionAccess.getField(message, extension);
            // An unset extension falls back to its default instance, and a number forNumber does
            // not know becomes OFFLINE_REQUEST_SOURCE_UNKNOWN rather than null.
            OfflineRequestSource source = OfflineRequestSource.forNumber(
                    ((OfflineSourceMetadata) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).requestSource);

            if (source == null)
            {
                source = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN;
            }

            sourcesById.put(id, source);
        }

        if (updates.isEmpty())
        {
            // When no id is stored, nothing is requested and every entity gets code 26.
            return Futures.immediateFuture(SharedHelpers.buildRepeatedItems(size, 26));
        }

        ListenableFuture future;
        // Both branches send only the stored ids with their timestamps and pass the same collected
        // state to PlaylistChangeCollector, with variant 1 or 0.
        if (experiments.getBooleanFlagFromProvider(41, 45377221L))
        {
            SessionClient queue = requestQueue;
            VideoEntityRequest request = queue.createVideoEntityRequest();
            // DispatchingConsumer6 copies each update into the request before the request type is
            // set and the request is sent on executor.
            updates.stream().forEach(new DispatchingConsumer6(request, 13));
            request.requestType = 4;
            future = Futures.transformAsync(queue.sendRequest(request, executor),
                    new PlaylistChangeCollector(this, identity, account, playlists, list, existsById, autoOfflineById, sourcesById, 1),
                    callbackExecutor);
        }
        else
        {
            ServiceBinding helper = syncHelper;
            DrmLicenseClient client = (DrmLicenseClient) helper.service;
            OfflineRequest request = client.createLicenseRequest();
            // Each update becomes a SyncEntry whose label holds the id (presence bit 1) and
            // offsetMs the stored timestamp (bit 2), appended to the request's channelIds.
            for (EntityTimestamp entry : (List<EntityTimestamp>) updates)
            {
                String videoId = entry.videoId;
                long lastUpdated = entry.lastUpdatedTimestampMs;
                List channelIds = request.channelIds;
                GeneratedMessageLite.Builder builder = SyncEntry.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                SyncEntry instance = (SyncEntry) BuilderAccess.instance(builder);
                instance.index |= 1;
                instance.label = videoId;
                BuilderAccess.copyOnWrite(builder);
                SyncEntry instance1 = (SyncEntry) BuilderAccess.instance(builder);
                instance1.index |= 2;
                instance1.offsetMs = lastUpdated;
                channelIds.add((SyncEntry) builder.build());
            }
            // prepare runs once every entry is added and before the request is sent.
            request.prepare();
            // The response is first mapped by IdMappingFunction(3) on the service's state
            // executor, and the collector then runs on executor rather than callbackExecutor.
            future = Futures.transformAsync(Futures.transform(((ProtoRequest) client.licenseRequestor).sendAsync(request),
                    new IdMappingFunction(3),
                    (Executor) helper.state),
                    new PlaylistChangeCollector(this, identity, account, playlists, list, existsById, autoOfflineById, sourcesById, 0), executor);
        }
        return future;
    }

    /**
     * Builds one result per id in list, in order, from the stored item and the fetched item keyed
     * by the same id; the future may wait on a refresh of saved requests first.
     */
    public final ListenableFuture handleRefreshResults(Identity identity, String accountId,
            DefaultOfflinePlaylistsStore playlists, List list, LinkedHashMap existsById,
            LinkedHashMap autoOfflineById, Map sourcesById, Map fetchedById)
    {
        if (fetchedById == null)
        {
            // A null fetched map gives code 4 for every id in list.
            return Futures.immediateFuture(SharedHelpers.buildRepeatedItems(list.size(), 4));
        }

        // existsCopy starts equal to existsById and each id is set to FALSE once handled, so a
        // repeated id gets the fetched-item handling and the refresh follow-up only on its first
        // occurrence; later occurrences still get status 2 but no follow-up actions.
        Map existsCopy = new HashMap(existsById);
        ImmutableList.Builder responses = ImmutableList.builder();
        ImmutableList.Builder pendingRequests = ImmutableList.builder();
        for (String id : (List<String>) list)
        {
            RequestAnimator existing = playlists.getItem(id);
            RequestAnimator fetched = (RequestAnimator) fetchedById.get(id);
            ActionResultBuilder resultBuilder = ActionResult.builder();
            ImmutableList.Builder actions = ImmutableList.builder();

            // Requires a fetched item and the first occurrence of a stored id; a stored id with
            // nothing fetched still gets the refresh follow-up below.
            if (fetched != null && Objects.equals(existsCopy.get(id), Boolean.TRUE))
            {
                int i;
                // For auto-offline ids the fetched request's first entry is rebuilt with metadata
                // whose request source is auto-offline (presence bit 0x400), starting from the
                // metadata found in fetched or the default when none.
                if (Objects.equals(autoOfflineById.get(id), Boolean.TRUE))
                {
                    GeneratedMessageLite existingMetadata = UiHelpers3.extractFirstThumbnail(fetched);
                    GeneratedMessageLite.Builder metadataBuilder;
                    if (existingMetadata == null)
                    {
                        metadataBuilder = TrackRequestMetadata.DEFAULT_INSTANCE.newBuilderForType();
                    }
                    else
                    {
                        metadataBuilder = existingMetadata.toBuilder();
                    }
                    GeneratedMessageLite.Builder requestBuilder = ((GeneratedMessageLite) fetched.config).toBuilder();
                    GeneratedMessageLite.Builder entryBuilder = TrackRequestEntry.DEFAULT_INSTANCE.newBuilderForType();
                    OfflineRequestSource autoSource = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
                    BuilderAccess.copyOnWrite(metadataBuilder);
                    TrackRequestMetadata instance = (TrackRequestMetadata) BuilderAccess.instance(metadataBuilder);
                    instance.requestSource = autoSource.number;
                    instance.bitField0_ |= 0x400;
                    TrackRequestMetadata metadata = (TrackRequestMetadata) metadataBuilder.build();
                    BuilderAccess.copyOnWrite(entryBuilder);
                    TrackRequestEntry instance1 = (TrackRequestEntry) BuilderAccess.instance(entryBuilder);
                    metadata.getClass();
                    instance1.metadata = metadata;
                    instance1.bitField0_ |= 1;
                    TrackRequestEntry entry = (TrackRequestEntry) entryBuilder.build();
                    BuilderAccess.copyOnWrite(requestBuilder);
                    OfflineTrackRequest instance2 = (OfflineTrackRequest) BuilderAccess.instance(requestBuilder);
                    entry.getClass();
                    instance2.ensureItemsMutable();
                    Internal.ProtobufList entries = instance2.entries;
                    i = 0;
                    // Replaces the entry at index 0 with the rewritten one; the other entries of
                    // the copied request stay as fetched.
                    entries.set(0, entry);
                    // fetched now wraps the rewritten request, so the saved check and the format
                    // merge below see the auto-offline source.
                    fetched = RequestAnimator.fromRequest((OfflineTrackRequest) requestBuilder.build());
                }
                else
                {
                    i = 0;
                }

                // Saved fetched items are collected; a non-empty collection triggers the refresh
                // chain at the end.
                if (playlists.isSaved(fetched))
                {
                    pendingRequests.add(fetched);
                }

                // With settings disabled a transfer starts for this id, and the loop below keeps
                // only merged items of type 3; enabled keeps every merged item.
                if (!settings.isEnabled())
                {
                    mutationHandler.startTransfer(accountId, id);
                }

                ArtworkThumbnail thumbnail1;
                // A missing stored item, or a null current format on either side, is replaced by
                // the default ArtworkThumbnail before the merge.
                if (existing != null)
                {
                    thumbnail1 = existing.getCurrentFormat();
                }
                else
                {
                    thumbnail1 = ArtworkThumbnail.DEFAULT_INSTANCE;
                }
                ArtworkThumbnail thumbnail2 = fetched.getCurrentFormat();
                if (thumbnail1 == null)
                {
                    thumbnail1 = ArtworkThumbnail.DEFAULT_INSTANCE;
                }
                if (thumbnail2 == null)
                {
                    thumbnail2 = ArtworkThumbnail.DEFAULT_INSTANCE;
                }

                List list1 = AppSearchUtil.buildMergedRequest(thumbnail1, thumbnail2);
                int size = ((ImmutableList) list1).size();
                // i is 0 on both branches above, so the loop covers every merged item.
                for (; i < size; i++)
                {
                    ActionItem item = (ActionItem) list1.get(i);
                    int actionType = EnumNumberHelpers.mapInt9(item.actionType);
                    boolean queued;
                    if (actionType != 0 && actionType == 3)
                    {
                        queued = true;
                    }
                    else
                    {
                        queued = false;
                    }
                    if (queued || settings.isEnabled())
                    {
                        actions.add(item);
                    }
                }
            }

            // Stored ids get a result with status 2; ids without a stored timestamp get a
            // FAILURE-based result with code 26.
            if (Objects.equals(existsById.get(id), Boolean.TRUE))
            {
                if (Objects.equals(existsCopy.get(id), Boolean.TRUE))
                {
                    // On the first occurrence a follow-up ActionItem is appended for the song key
                    // of id, with action type 3, priority 90 and a network constraint in its
                    // metadata.
                    OfflineRequestSource source = (OfflineRequestSource) sourcesById.get(id);
                    GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                    String key = MediaIdUtil.getSongKey(id);
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionItem instance = (ActionItem) BuilderAccess.instance(actionBuilder);
                    key.getClass();
                    instance.bitField0 |= 2;
                    instance.entityKey = key;
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionItem instance1 = (ActionItem) BuilderAccess.instance(actionBuilder);
                    instance1.actionType = 3;
                    instance1.bitField0 |= 1;
                    GeneratedMessageLite.ExtendableBuilder metadataBuilder = (GeneratedMessageLite.ExtendableBuilder) ActionItemMetadata.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(metadataBuilder);
                    ActionItemMetadata instance2 = (ActionItemMetadata) BuilderAccess.instance(metadataBuilder);
                    instance2.bitField0_ |= 1;
                    instance2.priority = 90;
                    metadataBuilder.o(OfflineOrchestrationActionConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK);
                    GeneratedMessageLite.GeneratedExtension extension = TrackActionOptions.EXTENSION;
                    GeneratedMessageLite.Builder optionsBuilder = TrackActionOptions.DEFAULT_INSTANCE.newBuilderForType();
                    // fromExplicitRequest is true only for a manual-offline source recorded in
                    // refreshEntities.
                    boolean fromExplicitRequest = source == OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
                    BuilderAccess.copyOnWrite(optionsBuilder);
                    TrackActionOptions instance3 = (TrackActionOptions) BuilderAccess.instance(optionsBuilder);
                    instance3.bitField0_ |= 0x2000;
                    instance3.fromExplicitRequest = fromExplicitRequest;

                    // missingEntry is set only when settings ask for it and the store has no entry
                    // for id.
                    boolean parent = settings.shouldFlagMissingEntries() && playlists.findEntry(id) == null;
                    BuilderAccess.copyOnWrite(optionsBuilder);
                    TrackActionOptions instance4 = (TrackActionOptions) BuilderAccess.instance(optionsBuilder);
                    instance4.bitField0_ |= 0x4000;
                    instance4.missingEntry = parent;
                    metadataBuilder.e(extension, (TrackActionOptions) optionsBuilder.build());
                    ActionItemMetadata actionMetadata = (ActionItemMetadata) metadataBuilder.build();
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionItem instance5 = (ActionItem) BuilderAccess.instance(actionBuilder);
                    actionMetadata.getClass();
                    instance5.message = actionMetadata;
                    instance5.bitField0 |= 4;
                    actions.add((ActionItem) actionBuilder.build());
                }

                resultBuilder.status = 2;
                resultBuilder.setFollowUpActions(actions.build());
                responses.add(resultBuilder.build());
            }
            else
            {
                ActionResult defaults = ActionResult.FAILURE;
                ActionResultBuilder errorBuilder = new ActionResultBuilder(defaults);
                errorBuilder.code = 26;
                responses.add(errorBuilder.build());
            }

            // Marks the id as handled for any later duplicate in list.
            existsCopy.put(id, Boolean.FALSE);
        }

        ImmutableList results = responses.build();
        ImmutableList pending = pendingRequests.build();
        ListenableFuture future;
        if (pending.isEmpty())
        {
            // With no saved items the results complete immediately.
            future = Futures.immediateFuture(results);
        }
        else
        {
            // Saved items trigger a refresh for identity: the submitted future is mapped by
            // OfflineMappingFunction, then TaskStep runs with a RemovalFunction over the pending
            // items, an Exception from these steps goes to TrackEntityMapper(11), and the last
            // transform combines with results; every step runs on callbackExecutor.
            RemovalFunction removal = new RemovalFunction(this, identity, pending, 6);
            ListenableFuture future1 = refreshHelper.submitRequest(identity);
            OfflineMappingFunction mapping = new OfflineMappingFunction(13);
            Executor executor = callbackExecutor;
            future = Futures.transform(Futures.catching(Futures.transformAsync(
                    Futures.transform(future1, mapping, executor),
                    new TaskStep(this, removal, 11), executor), Exception.class,
                    new TrackEntityMapper(11), executor), new TrackEntityMapper(results, 10), executor);
        }

        return future;
    }
}
