/*
 * Routes offline action requests of two action types through an asynchronous pipeline. The
 * requests' entity keys are loaded from the account's database. Request-specific factories or
 * mappers then fill a shared ActionResult array with one slot per request. A final ValueWithExtra
 * step, given the requests and that same array, produces the returned value. The static helper
 * mergeRequestDefaults fills slots still null, either with follow-up actions built from client
 * requests or with a failure. getPolicy builds and caches retry policies for two action types
 * while their experiment flags are on; everything else uses the default policy.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineRequestRouter implements RequestHandler {
    public final AccountComponent settings;
    public final ScheduledExecutorService executor;
    public final Provider primaryStore;
    public final Provider secondaryStore;
    public final Provider tertiaryStore;
    private final QueryFactory database;
    /**
     * Null until getPolicy first needs it; afterwards the same instance is returned.
     * refreshStrategy below works the same way.
     */
    private RequestPolicy downloadStrategy = null;
    private RequestPolicy refreshStrategy = null;
    public final ExperimentFlags flags;

    public OfflineRequestRouter(AccountComponent settings, ScheduledExecutorService executor, QueryFactory database, Provider primaryStore, Provider secondaryStore, Provider tertiaryStore, ExperimentFlags flags) {
        this.settings = settings;
        this.executor = executor;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.tertiaryStore = tertiaryStore;
        this.database = database;
        this.flags = flags;
    }

    /**
     * Completes a per-request result array in place and returns it as an immutable list, where
     * slot i of results belongs to request i. Slots that are already non-null are kept. When
     * clientRequests is null, every null slot becomes a FAILURE with code 4. Otherwise each null
     * slot collects the client requests whose entity id matches the request's entity id, whatever
     * their type. No match gives plain SUCCESS; matches give SUCCESS with those items as follow-up
     * actions.
     */
    public static final ImmutableList mergeRequestDefaults(ImmutableList requests, ClientSelectionList clientRequests, ActionResult[] results) {
        int idx;
        if (clientRequests != null) {
            // Groups client requests by parsed entity key (id plus type), so several client
            // requests with the same key stay together in insertion order.
            ListMultiMap multiMap = new ArrayListMultiMap(null);
            for (ActionItem request : (Iterable<ActionItem>) clientRequests.clients) {
                multiMap.put(EntityProtos.parseEntityIdTypeValue(request.entityKey), request);
            }
            Set requestKeys = multiMap.keySet();
            for (int idx2 = 0; idx2 < results.length; idx2++) {
                if (results[idx2] == null) {
                    ActionItem item = (ActionItem) requests.get(idx2);
                    EntityIdTypeValue key = EntityProtos.parseEntityIdTypeValue(item.entityKey);
                    ArrayList<ActionItem> list = new ArrayList<>();
                    // Every key is scanned because matching uses the entity id alone. For example,
                    // keys (id "a", type 120) and (id "a", type 5) both match a request for id
                    // "a", and all their client requests are added.
                    for (EntityIdTypeValue itemKey : (Set<EntityIdTypeValue>) requestKeys) {
                        if (itemKey.entityId.equals(key.entityId)) {
                            for (ActionItem clientRequest : (List<ActionItem>) multiMap.get(itemKey)) {
                                // Only type-120 client requests are rewritten with merged details;
                                // client requests of any other type are passed through unchanged.
                                if (itemKey.entityType == 120) {
                                    ItemDetails details = item.payload;
                                    if (details == null) {
                                        details = ItemDetails.DEFAULT_INSTANCE;
                                    }
                                    GeneratedMessageLite.GeneratedExtension humanReadableNameExtensionDescriptor = ExtensionAccess.checkIsLite(ExtensionMessage2.EXTENSION);
                                    ExtensionAccess.verifyExtensionContainingType(details, humanReadableNameExtensionDescriptor);
                                    Object extension = ExtensionAccess.getField(details, humanReadableNameExtensionDescriptor);
                                    // Reads the extension from the request's payload and falls
                                    // back to the extension's default value when it is absent, so
                                    // the bit test below is then false.
                                    ExtensionMessage2 extensionMessage2 = (ExtensionMessage2) (extension == null ? humanReadableNameExtensionDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(humanReadableNameExtensionDescriptor, extension));
                                    ItemDetails serverItemDetails = clientRequest.payload;
                                    if (serverItemDetails == null) {
                                        serverItemDetails = ItemDetails.DEFAULT_INSTANCE;
                                    }
                                    DetailsBuilder serverDetails = (DetailsBuilder) serverItemDetails.toBuilder();
                                    // With bit 2048 set, the mapped limit is stored as
                                    // transferState = mapped - 1 on the client payload's
                                    // OfflineRequest2 extension, with a mapped 0 raised to 1
                                    // first. For example, mapped 3 gives transferState 2, and
                                    // mapped 0 gives 0.
                                    if ((extensionMessage2.bitField & 2048) != 0) {
                                        GeneratedExtension extension2 = OfflineRequest2.EXTENSION;
                                        GeneratedMessageLite.Builder builder = ((OfflineRequest2) serverDetails.getExtension(extension2)).toBuilder();
                                        int quality = EnumNumberHelpers.mapInt3(extensionMessage2.limit);
                                        if (quality == 0) {
                                            quality = 1;
                                        }
                                        BuilderAccess.copyOnWrite(builder);
                                        OfflineRequest2 offlineRequest2 = (OfflineRequest2) BuilderAccess.instance(builder);
                                        offlineRequest2.transferState = quality - 1;
                                        offlineRequest2.bitField |= 256;
                                        serverDetails.setExtension(extension2, (OfflineRequest2) builder.build());
                                    }
                                    ItemDetails d = item.payload;
                                    // If the request payload marks offlineSettings present (bit
                                    // 2), those settings are copied onto the client payload, using
                                    // the default instance when null, and the same presence bit is
                                    // set there.
                                    if (((d == null ? ItemDetails.DEFAULT_INSTANCE : d).bitField0 & 2) != 0) {
                                        if (d == null) {
                                            d = ItemDetails.DEFAULT_INSTANCE;
                                        }
                                        OfflineSettings offlineSettings = d.offlineSettings;
                                        if (offlineSettings == null) {
                                            offlineSettings = OfflineSettings.DEFAULT_INSTANCE;
                                        }
                                        BuilderAccess.copyOnWrite(serverDetails);
                                        ItemDetails itemDetails = (ItemDetails) BuilderAccess.instance(serverDetails);
                                        offlineSettings.getClass();
                                        itemDetails.offlineSettings = offlineSettings;
                                        itemDetails.bitField0 |= 2;
                                    }
                                    // Rebuilds the client request through its builder with the
                                    // merged payload and marks the payload present with bit 4. The
                                    // clientRequest object read above is not modified.
                                    GeneratedMessageLite.Builder builder2 = clientRequest.toBuilder();
                                    BuilderAccess.copyOnWrite(builder2);
                                    ActionItem actionItem = (ActionItem) BuilderAccess.instance(builder2);
                                    ItemDetails itemDetails2 = (ItemDetails) serverDetails.build();
                                    itemDetails2.getClass();
                                    actionItem.payload = itemDetails2;
                                    actionItem.bitField0 |= 4;
                                    list.add((ActionItem) builder2.build());
                                } else {
                                    list.add(clientRequest);
                                }
                            }
                        }
                    }
                    if (list.isEmpty()) {
                        results[idx2] = ActionResult.SUCCESS;
                    } else {
                        ActionResult requestResult = ActionResult.SUCCESS;
                        ActionResultBuilder actionResultBuilder = new ActionResultBuilder(requestResult);
                        actionResultBuilder.setFollowUpActions(ImmutableList.copyOf(list));
                        results[idx2] = actionResultBuilder.build();
                    }
                }
            }
        } else {
            // With no client requests, one shared FAILURE result with code 4 is reused for every
            // unfilled slot.
            ActionResult requestResult2 = ActionResult.FAILURE;
            ActionResultBuilder actionResultBuilder2 = new ActionResultBuilder(requestResult2);
            actionResultBuilder2.code = 4;
            ActionResult unknownActionResult = actionResultBuilder2.build();
            for (idx = 0; idx < results.length; idx++) {
                if (results[idx] == null) {
                    results[idx] = unknownActionResult;
                }
            }
        }
        return ImmutableList.copyOf(results);
    }

    /**
     * Path for requests whose ordinal is 1. results starts with one null slot per request, and the
     * request keys are fetched as a set. OfflineRequestFutureFactory then continues asynchronously
     * with the fetched records and the shared array, and ValueWithExtra builds the final value
     * from the requests and results. A ChunkError anywhere in the chain is caught and mapped over
     * the requests by GetStreamFunction instead of failing the future. All stages run on the
     * scheduled executor.
     */
    private final ListenableFuture syncTransfers(Identity account, ImmutableList requests) {
        ActionResult[] results = new ActionResult[((ImmutableList) requests).size()];
        ListenableFuture future = fetchItems(account, (ItemSet) requests.stream().map(new SwitchableFunction(13)).collect(ItemCollectors.TO_SET));
        OfflineRequestFutureFactory offlineRequestFutureFactory = new OfflineRequestFutureFactory(this, account, requests, results);
        ScheduledExecutorService scheduledExecutorService = this.executor;
        return FluentFuture.from(AsyncFutures.transformAsync(future, offlineRequestFutureFactory, scheduledExecutorService)).transform(new ValueWithExtra(requests, results, 8, null), scheduledExecutorService).catching(ChunkError.class, new GetStreamFunction(requests, 11), scheduledExecutorService);
    }

    /**
     * Path for requests whose ordinal is 3. The fetched records are first mapped by
     * OfflineStreamRequestMapper, then a StreamFetchFunction step runs asynchronously, and
     * ValueWithExtra builds the result from the same requests and array. No ChunkError handler is
     * attached here, so such an error ends as a failed future.
     */
    private final ListenableFuture syncTransfersChained(Identity account, ImmutableList requests) {
        ActionResult[] results = new ActionResult[((ImmutableList) requests).size()];
        ListenableFuture future = AsyncFutures.transform(fetchItems(account, (ItemSet) requests.stream().map(new SwitchableFunction(13)).collect(ItemCollectors.TO_SET)), new OfflineStreamRequestMapper(this, account, requests, results), this.executor);
        ScheduledExecutorService scheduledExecutorService = this.executor;
        return AsyncFutures.transform(AsyncFutures.transformAsync(future, new StreamFetchFunction(this, 3), scheduledExecutorService), new ValueWithExtra(requests, results, 7, null), scheduledExecutorService);
    }

    /**
     * Turns the database lookup for the given keys into a ListenableFuture, passing the loaded
     * value through CsiValueExtractor.
     */
    private final ListenableFuture fetchItems(Identity account, ItemSet keys) {
        return CommonUtils3.toFuture(this.database.queriesFor(account).getRecordsByKeys(keys).map(new CsiValueExtractor(19)));
    }

    @Override
    public final RequestPolicy getPolicy(ActionItem request) {
        // A mapped type of 0 gets the default policy here.
        if (EnumNumberHelpers.mapInt9(request.actionType) != 0) {
            int ordinal = EnumNumberHelpers.mapInt9(request.actionType);
            // Here the ordinal is the raw mapped number, not number - 1 as in process, so 4 and 2
            // correspond to process's ordinals 3 and 1.
            if (ordinal == 4) {
                // With the flag off this type keeps the default policy. With it on, a RetryConfig
                // with argument 2 is created once and cached.
                if (this.flags.getBooleanFlagSafe(66, 45414357L, false)) {
                    if (this.refreshStrategy == null) {
                        this.refreshStrategy = new RetryConfig(this, 2);
                    }
                    return this.refreshStrategy;
                }
            } else if (ordinal == 2 && this.flags.getBooleanFlagSafe(71, 45417002L, false)) {
                if (this.downloadStrategy == null) {
                    this.downloadStrategy = new RetryConfig(this, 0);
                }
                return this.downloadStrategy;
            }
        }
        return RequestPolicy.DEFAULT;
    }

    @Override
    public final ListenableFuture process(Identity account, ActionItem request) {
        ConverterFunction converterFunction;
        // A mapped type of 0 is treated as 1 and then shifted to a zero-based ordinal. For
        // example, mapped 2 gives ordinal 1 (syncTransfers, ConverterFunction 15), and mapped 4
        // gives ordinal 3 (syncTransfersChained, ConverterFunction 16). Any other value returns an
        // immediate FAILURE with code 23.
        int type = EnumNumberHelpers.mapInt9(request.actionType);
        if (type == 0) {
            type = 1;
        }
        int ordinal = type - 1;
        if (ordinal == 1) {
            converterFunction = new ConverterFunction(15);
        } else if (ordinal != 3) {
            ActionResult requestResult = ActionResult.FAILURE;
            ActionResultBuilder actionResultBuilder = new ActionResultBuilder(requestResult);
            actionResultBuilder.code = 23;
            return Futures.immediateFuture(actionResultBuilder.build());
        } else {
            converterFunction = new ConverterFunction(16);
        }
        ScheduledExecutorService executor2 = this.executor;
        // The single request is wrapped in a one-element list and run through the batch pipeline;
        // the converter then turns the batch output into this request's result.
        return AsyncFutures.transform(ordinal != 1 ? syncTransfersChained(account, ImmutableList.of(request)) : syncTransfers(account, ImmutableList.of(request)), converterFunction, executor2);
    }

    @Override
    public final ListenableFuture processBatch(Identity account, ImmutableList requests) {
        ListenableFuture future;
        // An empty batch completes at once with an empty list, without touching the database.
        if (requests.isEmpty()) {
            future = Futures.immediateFuture(ImmutableList.of());
        } else {
            // Only the first request's action type chooses the path, so a mixed batch is routed
            // entirely by its first element.
            int type = EnumNumberHelpers.mapInt9(((ActionItem) requests.get(0)).actionType);
            if (type == 0) {
                type = 1;
            }
            int ordinal = type - 1;
            if (ordinal != 1) {
                if (ordinal != 3) {
                    ActionResult requestResult = ActionResult.FAILURE;
                    ActionResultBuilder actionResultBuilder = new ActionResultBuilder(requestResult);
                    actionResultBuilder.code = 23;
                    ActionResult unknownActionResult = actionResultBuilder.build();
                    // Unsupported types still yield one result per request, each the same FAILURE
                    // code-23 result, so the output list has the same length as the input.
                    future = Futures.immediateFuture((ImmutableList) requests.stream().map(new RequestResultMapper(unknownActionResult, 18)).collect(ItemCollectors.TO_LIST));
                } else {
                    future = syncTransfersChained(account, requests);
                }
            } else {
                future = syncTransfers(account, requests);
            }
        }
        return future;
    }

    public final OfflineModeType fetchOfflineModeType(Identity accountId, String contentId) {
        // Looks up the entity whose key is built from type 461 and the parsed content id, read as
        // an OfflineEntity. A missing entity yields OFFLINE_TYPE_UNKNOWN.
        OfflineEntity entity = (OfflineEntity) this.database.queriesFor(accountId).getEntity(EntityProtos.encodeStringWithTimestamp(461, EntityProtos.parseEntityId(contentId))).ofType(OfflineEntity.class).get();
        return entity == null ? OfflineModeType.OFFLINE_TYPE_UNKNOWN : entity.getOfflineModeType();
    }
}
