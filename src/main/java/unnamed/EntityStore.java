/*
 * Resolves entity keys to futures and observable streams by routing each request on an int type
 * code carried in the key. fetchEntity and fetchEntities send codes in SUPPORTED_CODES to
 * entity-store queries for the empty identity. Codes with a registered provider go to that
 * provider, and the provider's result is transformed on the executor; every other code goes to the
 * backend. fetchEntityById and fetchEntityBatch use the backend directly while it is connected,
 * and switch on the code to specific backend calls when it is disconnected. Both batch methods
 * take the code from the first key, after checking that every key shares it.
 */
package unnamed;
import io.reactivex.Completable;

import com.google.common.collect.ImmutableSet;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableList;

import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.net.URLDecoder;
import java.util.Optional;
import java.util.stream.Collectors;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class EntityStore
        implements EntityProvider {

    public static final int DEFAULT_FLAG;
    private final DownloadManager2 offlineHelper;
    public final AccountWriter settings;
    private final OfflineSyncCoordinator backend;
    private final Executor executor;
    private final QueryFactory entityStoreProvider;
    private final ResultSource3 accountManager;
    /**
     * Keyed by type code, with values cast to OfflineVideoProvider. Lookups autobox the int code,
     * so a key must be an Integer to match.
     */
    private final Map providers;
    /**
     * Type codes served by entity-store queries instead of providers. contains autoboxes the int
     * code, which matches these Integer literals. A key that fails to decode keeps
     * Integer.MIN_VALUE and so never matches.
     */
    private static final ImmutableSet SUPPORTED_CODES = ImmutableSet.of(62, 557, 318, 662);
    public final ConfigReader flags;

    static {
        DEFAULT_FLAG = 0;
    }

    public EntityStore(OfflineSyncCoordinator backend,
                       DownloadManager2 offlineHelper,
                       AccountWriter settings,
                       QueryFactory entityStoreProvider,
                       ResultSource3 accountProvider,
                       Map entityProviders,
                       Executor executor,
                       ConfigReader flags)
    {
        this.backend = backend;
        this.offlineHelper = offlineHelper;
        this.settings = settings;
        this.entityStoreProvider = entityStoreProvider;
        this.accountManager = accountProvider;
        this.providers = entityProviders;
        this.executor = executor;
        this.flags = flags;
    }

    /**
     * Decodes the key twice, once for its type code and once for its entity id bytes, and each
     * failure falls back on its own. The code picks the route: query by the full key, provider by
     * the decoded id, or backend by the full key.
     */
    @Override
    public final ListenableFuture fetchEntity(String entityKey)
    {

        ListenableFuture future;
        int defaultType = EntityProtos.DEFAULT_TYPE;
        int code = Integer.MIN_VALUE;

        // The key is a URL-encoded, URL-safe Base64 proto; unreadable keys keep the fallback values.
        try {
            code = EntityProtos.toTimestamp(
                    (RawEvent)
                    MessageAccess.parseFrom(
                            RawEvent.DEFAULT_INSTANCE,
                            Base64.decode(
                                    URLDecoder.decode(entityKey,
                                            StandardCharsets.UTF_8),
                                    8)));
        } catch (Exception ex) {}

        ByteString cValue;
        try
        {
            cValue =
                    ((RawEvent)
                    MessageAccess.parseFrom(
                            RawEvent.DEFAULT_INSTANCE,
                            Base64.decode(
                                    URLDecoder.decode(entityKey,
                                            StandardCharsets.UTF_8),
                                    8)))
                    .entityId;
        } catch (Exception ex) {
            // An undecodable key gives an empty id, so a provider lookup would receive an empty
            // string.
            cValue = ByteString.EMPTY;
        }

        ResultSource3 accountManager = this.accountManager;

        String cKey = cValue.toStringUtf8();
        // Every fetch in this class runs for the account manager's empty identity.
        Identity identity = accountManager.getEmpty();
        ImmutableSet supportedCodes = SUPPORTED_CODES;

        if (supportedCodes.contains(code))
        {
            avreResult result = null;
            // A missing entity resolves to Optional.empty() rather than failing. FutureObserver
            // bridges the pending result into the returned DisposableFuture.
            PendingResult pending = this.entityStoreProvider.queriesFor(identity).getTypeFuture(entityKey).mapValue(
                    new EntityMapper(4)).orDefault(Optional.empty());


            DisposableFuture future2 = new DisposableFuture();
            pending.subscribeWith(new FutureObserver(future2));
            future = future2;
        }
        else
        {
            OfflineVideoProvider provider = (OfflineVideoProvider) providers.get(code);

            if (provider != null)
            {
                // Applies the callback to the scheduled result on the executor.
                ListenableFuture scheduled = provider.scheduleSingle(identity, cKey);
                DispatchFunction2 onScheduled = new DispatchFunction2(this, identity, 9);
                long initTime = RunnableWrapper.DELAY;
                CapturedContext context = ContextSource.capture(false);
                // DispatchFunction2 is wrapped with the context captured at call time, not at the
                // time it runs.
                ContextFunction wrapped = new ContextFunction(context, onScheduled);
                Executor executor = this.executor;
                int marker = FutureTransforms.MARKER;
                TransformingFuture transformed = new TransformingFuture(scheduled, wrapped);
                future = transformed;
                // Registering this listener is what runs the transform once scheduled completes.
                // The rejection-propagating wrapper fails transformed if the executor refuses the
                // task, so the returned future does not hang.
                scheduled.addListener(transformed, MoreExecutors.rejectionPropagatingExecutor(executor, transformed));
            }
            else
            {
                // Reached for any code with no mapped provider, including Integer.MIN_VALUE from
                // an undecodable key unless the map holds it.
                future = backend.resolveEntityField(entityKey);
            }
        }
        return future;
    }

    /**
     * Rejects a mixed batch up front: every key must give one single value under
     * SwitchedFunction(9), or the call throws IllegalArgumentException. The type code is then read
     * from the first key only.
     */
    @Override
    public final ListenableFuture fetchEntities(List entityKeys) {
        final ListenableFuture result;

        // The early return for an empty list keeps get(0) below from throwing
        // IndexOutOfBoundsException.
        if (entityKeys.isEmpty())
        {
            ImmutableList list = ImmutableList.of();

            if (list == null)
            {
                return Futures.immediateVoidFuture();
            }
            else
            {
                return Futures.immediateFuture(list);
            }
        }

        if (entityKeys.stream().map(new SwitchedFunction(9)).distinct().count() != 1)
        {
            throw new IllegalArgumentException(
                    "Entity keys MUST correspond to entities with similar Entity field type");
        }

        int defaultType = EntityProtos.DEFAULT_TYPE;
        int code = Integer.MIN_VALUE;

        try
        {
            code = EntityProtos.toTimestamp(
                            (RawEvent)
                            MessageAccess.parseFrom(
                                    RawEvent.DEFAULT_INSTANCE,
                                    Base64.decode(
                                            URLDecoder.decode((String) entityKeys.get(0),
                                                    StandardCharsets.UTF_8),
                                            8)));
        } catch (Exception ex) {}

        Identity unauthenticated = this.accountManager.getEmpty();

        ImmutableSet supportedCodes = SUPPORTED_CODES;

        if (supportedCodes.contains(code))
    {
            // Supported codes look up all the original keys in one query, and CaseValueMapper is
            // given the same key list.
            PendingResult queriesForUnauthenticated =
                    this.entityStoreProvider.queriesFor(unauthenticated)
                    .getRecordsByKeys(entityKeys)
                    .map(new CaseValueMapper(entityKeys, 0));

            DisposableFuture callback = new DisposableFuture();

            queriesForUnauthenticated.subscribeWith(new FutureObserver(callback));
            result = callback;
        }
        else
        {
            // Providers get keys reduced through SharedHelpers.getStringKey, while the backend
            // fallback below still receives the original encoded keys.
            List diskKeys =
                    (List) entityKeys.stream()
                    .map(new SwitchFunction4(0))
                    .collect(
                            Collectors
                            .toCollection(new DefaultCollectionSupplier(11)));

            OfflineVideoProvider provider = (OfflineVideoProvider) this.providers.get(code);

            if (provider != null)
            {
                // Applies the callback to the scheduled result on the executor.
                ListenableFuture scheduled = provider.scheduleBatch(unauthenticated, diskKeys);
                DispatchFunction2 onScheduled = new DispatchFunction2(this, unauthenticated, 10);
                long initTime = RunnableWrapper.DELAY;
                CapturedContext context = ContextSource.capture(false);
                ContextFunction wrapped = new ContextFunction(context, onScheduled);
                Executor executor = this.executor;
                int marker = FutureTransforms.MARKER;
                TransformingFuture transformed = new TransformingFuture(scheduled, wrapped);
                result = transformed;
                scheduled.addListener(transformed, MoreExecutors.rejectionPropagatingExecutor(executor, transformed));
            }
            else
            {
                result = backend.resolveEntityKeys(entityKeys);
            }
        }

        return result;

    }

    @Override
    public final boolean isFeatureEnabled()
    {
        ConfigReader flags = this.flags;
        // Falls back to false when the flag cannot be read.
        return flags.flags.getBooleanFlagSafe(44, 45743860L, false);
    }
 
    @Override
    public final Observable observeEntities()
    {
        // backend.preferences must be an AccountComponent, or the cast throws ClassCastException;
        // isSyncing relies on the same cast.
        return ((AccountComponent) this.backend.preferences).observeChanges();
    }

    @Override
    public final Observable observeAll(Class cls)
    {
        Observable flowable;

        // Only classes registered as values in EntityTypeRegistry are accepted. For example,
        // VideoEntityModel passes, but String.class throws IllegalArgumentException before any
        // stream is built.
        if (EntityTypeRegistry.entityTypes.containsValue(cls))
        {
            // Keeps only changes of the requested class and drops repeated values.
            flowable =
                    ((PlaybackManager) this.backend.workerProvider).entityStore.changes().stream()
                    .filter(new ClassFilter(cls, 1))
                    .distinctValues().asObservable();
        }
        else
        {
            throw new IllegalArgumentException();
        }

        return flowable;
    }

    @Override
    public final Observable observeEntity(String entityKey)
    {
        Observable observable;

        ResultSource3 accountProvider = this.accountManager;

        // With no available account the result is Observable.empty(), which completes without
        // emitting.
        if (!accountProvider.isAvailable())
        {
            observable = Observable.empty();
        }
        else
        {

            OfflineSyncCoordinator backend = this.backend;

            Callable futureValues =
                    RunnableWrapper.wrap(
                        new DispatchCallable(backend.preferences, 0));

            Object executor = backend.executor;

            // Submits a DispatchCallable to the backend executor, then chains AsyncTaskFunction(5)
            // on that same executor; FailureHandler3(8) handles failures before the result becomes
            // a Completable command.
            Completable commandFuture = CommonUtils3.fromFuture(
                    Futures.transformAsync(
                        Futures.submit(futureValues, (Executor) executor),
                        new AsyncTaskFunction(5),
                        (Executor) executor))
                    .handleFailure(new FailureHandler3(8))
                    .asCommand();

            // The key observation from settings for the empty identity is chained after the
            // command through syncGate. Each value is mapped by EntityMapper(5).
            observable =
                this.offlineHelper
                .syncGate.waitFor(commandFuture)
                .thenObserve(this.settings.get(accountProvider.getEmpty()).observeKey(entityKey)
                .mapEach(new EntityMapper(5)));
        }

        return observable;
    }

    // Returns status of sync operation.
    @Override
    public final boolean isSyncing()
    {
        return ((AccountComponent) this.backend.preferences).isSyncing();
    }

    @Override
    public final ListenableFuture fetchEntityById(String entityId) {
        ListenableFuture result;

        OfflineSyncCoordinator backend = this.backend;
        // While connected, the raw key goes straight to resolveEntityField; only a disconnected
        // backend splits it into code and id.
        if (!backend.isDisconnected())
        {
            result = backend.resolveEntityField(entityId);
        }
        else
        {
            int code = EntityProtos.parseTimestamp(entityId);
            String snomedCode = EntityProtos.parseEntityId(entityId);

            // A code missing from EntityTypeRegistry throws IllegalArgumentException here. A
            // registered code with no case below, such as 130, still reaches the default branch.
            Preconditions.checkArgument(EntityTypeRegistry.entityTypes.containsKey(code));

            ListenableFuture obj;
            // Codes 17, 24, 248 and 259 cover all four combinations of the two booleans passed to
            // fetchByKeyAsync. Codes 28 and 234 differ only in the flag passed to loadStreamAsync.
            switch(code)
            {
                case 17:
                    obj = backend.fetchByKeyAsync(true, false, snomedCode);
                    break;
                case 24:
                    obj = backend.fetchByKeyAsync(false, false, snomedCode);
                    break;
                case 28:
                    obj = backend.loadStreamAsync(snomedCode, false);
                    break;
                case 234:
                    obj = backend.loadStreamAsync(snomedCode, true);
                    break;
                case 248:
                    obj = backend.fetchByKeyAsync(false, true, snomedCode);
                    break;
                case 257:
                    // Code 257 ignores the parsed id and runs a DispatchCallable on the backend
                    // executor.
                    obj = Futures.submit(
                            RunnableWrapper.wrap(
                                new DispatchCallable(backend, 2)),
                                (Executor) backend.executor);
                    break;
                case 259:
                    obj = backend.fetchByKeyAsync(true, true, snomedCode);
                    break;
                default:
                    obj = backend.resolveEntityField(entityId);
                    break;
            }

            result = obj;
        }

        return result;
    }

    /**
     * Mirrors fetchEntityById for lists, but has no registry check and no case for 257. Keys with
     * code 257 therefore go to resolveEntityKeys like any unlisted code.
     */
    @Override
    public final ListenableFuture fetchEntityBatch(List entityKeys)
    {
        ListenableFuture result;

        OfflineSyncCoordinator backend = this.backend;

        if (!backend.isDisconnected())
        {
            // A connected backend gets the list unchanged, even when it is empty.
            result = backend.resolveEntityKeys(entityKeys);
        }
        else if (entityKeys.isEmpty())
        {
            result = Futures.immediateFuture(ImmutableList.of());
        }
        else
        {
            boolean changeTypeTrack = true;

            // SwitchFunction4(10) maps each key to its parsed type code. Keys with codes 17 and 24
            // give two distinct values and fail the check below with IllegalArgumentException.
            if (entityKeys.stream().map(new SwitchFunction4(10)).distinct().count() != 1)
            {
                changeTypeTrack = false;
            }

            Preconditions.checkArgument(changeTypeTrack, "Entity keys MUST correspond to entities with similar Entity field type");

            int code = EntityProtos.parseTimestamp((String) entityKeys.get(0));

            // Local backend calls receive ids reduced through SharedHelpers.getStringKey, while
            // the default branch keeps the original keys.
            List mapped =
                    (List) entityKeys.stream()
                    .map(
                            new SwitchFunction4(11))
                    .collect(
                            Collectors
                            .toCollection(new DefaultCollectionSupplier(13)));

            switch(code)
            {
                case 17:
                    result = backend.fetchWithFlags(true, false, mapped);
                    break;
                case 24:
                    result = backend.fetchWithFlags(false, false, mapped);
                    break;
                case 28:
                    result = backend.fetchListAsync(mapped, false);
                    break;
                case 234:
                    result = backend.fetchListAsync(mapped, true);
                    break;
                case 248:
                    result = backend.fetchWithFlags(false, true, mapped);
                    break;
                case 259:
                    result = backend.fetchWithFlags(true, true, mapped);
                    break;
                default:
                    result = backend.resolveEntityKeys(entityKeys);
                    break;
            }
        }

        return result;
    }
}
