/*
 * Runs one job chosen by an integer id, taking its two inputs from the payload and context fields
 * fixed at construction. call() casts those fields to whatever types the chosen case expects, so
 * an instance must pair an id with matching objects, and a mismatch fails with ClassCastException.
 * Several cases read futures that must already be complete, others build reactive streams or
 * subscriptions, and id 19 and every unlisted id go to two methods that rewrite the sync data
 * store under its write lock.
 */
package unnamed;
import io.reactivex.functions.Function;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Instant;
import java.util.Objects;
import java.util.Optional;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.regex.Pattern;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

public final class TaskDispatcher implements Callable {
    /**
     * Selects the branch taken in call() and never changes after construction.
     */
    private final int dispatchId;
    public final Object payload;
    public final Object context;

    public TaskDispatcher(Object payload, Object context, int dispatchId, byte[] marker) {
        this.dispatchId = dispatchId;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Fixes payload to a settings file name, which case 14 uses as the relative path of the file
     * it reads.
     */
    public TaskDispatcher(Context context, int dispatchId) {
        this.dispatchId = dispatchId;
        this.context = context;
        this.payload = "logging_settings.pb";
    }

    /**
     * Takes context before payload, the reverse of the four-argument constructor's order.
     */
    public TaskDispatcher(Object context, Object payload, int dispatchId) {
        this.dispatchId = dispatchId;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.dispatchId) {
            case 19:
                // The store is context and the account set is payload.
                return this.updateScheduledAccountIds(this.context, this.payload);
            case 18: {
                Object store = ((StorageHolder) this.payload).storage;
                SyncConfig request = (SyncConfig) this.context;
                StoreLocation requestAction = request.location;
                // String.valueOf turns a null name into the text null, so the file becomes null.pb
                // instead of throwing.
                String requestName = String.valueOf(request.name);
                return ((ProtoStore) store).open(requestAction, requestName.concat(".pb"));
            }
            case 17: {
                Object statusFuture = this.context;
                // checkState throws IllegalStateException if either future is still pending,
                // before its value is read.
                Preconditions.checkState(((Future) statusFuture).isDone(), "Future was expected to be done: %s", statusFuture);
                SyncStatus status = (SyncStatus) SharedHelpers.getUninterruptibly((Future) statusFuture);
                Object listFuture = this.payload;
                Preconditions.checkState(((Future) listFuture).isDone(), "Future was expected to be done: %s", listFuture);
                List list = (List) SharedHelpers.getUninterruptibly((Future) listFuture);
                // A populated snapshot is returned only when bit 0 of the status bit field is set;
                // otherwise the list is discarded and EMPTY is returned.
                if ((status.bitField & 1) != 0) {
                    Instant instant = Instant.ofEpochMilli(status.lastSyncMillis);
                    SyncSnapshot empty = SyncSnapshot.EMPTY;
                    return new SyncSnapshot(list, instant, true);
                }
                return SyncSnapshot.EMPTY;
            }
            case 16: {
                // keys starts empty and is handed to collect together with a one-element list
                // holding context.
                Set keys = new HashSet<>();
                Object[] elements = {this.context};
                Checks.checkElementsNotNull(elements, 1);
                ArrayBackedList requested = new ArrayBackedList(elements, 1);
                OrchestrationQueue queue = (OrchestrationQueue) this.payload;
                KeyCollection verifiedKeys = queue.collect(keys, requested);
                // When neither the returned keys nor the set passed to collect holds anything, the
                // queue is left untouched; otherwise both are merged into the set, stored on the
                // queue and committed.
                if (verifiedKeys.isEmpty() && keys.isEmpty()) {
                    return verifiedKeys;
                }
                keys.addAll(verifiedKeys);
                queue.setKeys(keys);
                queue.commit();
                return verifiedKeys;
            }
            case 15: {
                MetadataKey tagName = LogTags.TAG;
                Object selector = this.context;
                RouteModel route;
                // A null selector leaves route null, which leads to the stop branch.
                if (selector != null) {
                    route = ((RouteSelector) selector).getRoute();
                } else {
                    route = null;
                }
                Object mdxMediaRouteProvider = this.payload;
                if (route != null) {
                    MdxMediaRouteProvider provider = (MdxMediaRouteProvider) mdxMediaRouteProvider;
                    String routeCategory = provider.routeCategory;
                    // Only a route whose categories include the provider's category starts the
                    // refresh task and returns a result; any other route, or none, stops it and
                    // returns null.
                    if (route.getCategories().contains(routeCategory)) {
                        ((SessionManager) provider.sessionManagerProvider.get()).start(provider.refreshTask);
                        provider.started = true;
                        provider.update();
                        return provider.createResult();
                    }
                }
                MdxMediaRouteProvider provider = (MdxMediaRouteProvider) mdxMediaRouteProvider;
                ((SessionManager) provider.sessionManagerProvider.get()).stop(provider.refreshTask);
                provider.started = false;
                provider.update();
                return null;
            }
            case 14: {
                Pattern pathPattern = UriFormats.pathPattern;
                Object appContext = this.context;
                UriBuilder uriBuilder = new UriBuilder((Context) appContext);
                uriBuilder.setModule("logging");
                // payload is the relative path; with the two-argument constructor it is the
                // settings file name.
                uriBuilder.setRelativePath((String) this.payload);
                Uri uri = uriBuilder.build();
                try {
                    return StorageFiles.read(uri, new SettingsReader(appContext, null));
                } catch (IOException e) {
                    // call() declares no checked exceptions, so the read failure is rethrown
                    // unchecked with the original cause.
                    throw new UncheckedStorageException(e);
                }
            }
            // Looks up the block registry and loads the entry whose key is the item's name.
            case 13:
                return ((BlockRegistry) ((DataPushBlocksManager) this.context).blocksProvider.get())
                        .forKey(((ItemEntry) this.payload).name).load();
            case 12: {
                // Every future in payload must be complete; their maps are merged in list order,
                // so on a duplicate key the later future's value wins.
                HashMap allGroups = new HashMap<>();
                Iterator iterator = ((List) this.payload).iterator();
                while (iterator.hasNext()) {
                    Future future = (ListenableFuture) iterator.next();
                    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                    allGroups.putAll((Map) SharedHelpers.getUninterruptibly(future));
                }
                LazyRef tracerProvider = ((DataPushBlocksManager) this.context).tracerProvider;
                // The latency span is logged only when ending it reports true.
                if (((DataPushBlocksLogger) tracerProvider.get()).endLatencyActionSpan("DataPushEmbeddedGroupContainerInit")) {
                    ((DataPushBlocksLogger) tracerProvider.get()).logLatencyActionSpan("DataPushEmbeddedGroupContainerInit");
                }
                return allGroups;
            }
            case 11: {
                Object future = this.payload;
                Preconditions.checkState(((Future) future).isDone(), "Future was expected to be done: %s", future);
                Map uninterruptibly = (Map) SharedHelpers.getUninterruptibly((Future) future);
                Future storedFuture = ((GroupStore) this.context).groupsFuture;
                Preconditions.checkState(storedFuture.isDone(), "Future was expected to be done: %s", storedFuture);
                GroupMap uninterruptibly2 = (GroupMap) SharedHelpers.getUninterruptibly(storedFuture);
                // Groups from payload take precedence and stored groups are added only under ids
                // not already present. For example, payload {a: X} and stored {a: Y, b: Z} give
                // {a: X, b: Z}.
                HashMap result = new HashMap<>(uninterruptibly);
                Iterator iterator = uninterruptibly2.values().iterator();
                while (iterator.hasNext()) {
                    FileGroup3 group = (FileGroup3) iterator.next();
                    result.putIfAbsent(group.getGroupId(), group);
                }
                return GroupMap.copyOf(result);
            }
            case 10: {
                Object controller = this.context;
                // Keeps only events passing the predicate built with 14, then expands each through
                // a mapper bound to the controller and payload; the stream is returned without
                // being subscribed.
                Observable resultStream = ((EngagementPanelController) controller).coordinator.presenter.events
                        .filter(new IndexedPredicate(14));
                Object payloadObject = this.payload;
                return resultStream.flatMap(new IndexedMapper(controller, payloadObject, 4));
            }
            case 9: {
                DexModuleLoader loader = (DexModuleLoader) this.context;
                ClassLoader classLoader = loader.classLoader;
                byte[] key = loader.key;
                MethodSpec spec = (MethodSpec) this.payload;
                Object className = spec.className;
                Object methodName = spec.methodName;
                Object parameterTypes = spec.parameterTypes;
                StringDecoder decoder = loader.decoder;
                // Class and method names arrive encoded and are decoded with the loader's key
                // before reflection looks them up; decode, lookup and null failures all surface as
                // IllegalStateException.
                try {
                    return classLoader.loadClass(decoder.decode(key, (String) className))
                            .getMethod(decoder.decode(key, (String) methodName), (Class[]) parameterTypes);
                } catch (DecodeException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
                    throw new IllegalStateException(e);
                }
            }
            case 8: {
                StateBinder binder = (StateBinder) this.payload;
                Scheduler scheduler = binder.scheduler;
                // distinct drops any value already emitted once, not only repeats in a row, and
                // observeOn delivers the rest on the binder's scheduler; the returned Disposable
                // ends the subscription.
                Observable stream = binder.stateStore.secondaryStream.distinct().observeOn(scheduler);
                IndexedConsumer onNext = new IndexedConsumer(new StateObserver(this.context, 2), 17);
                SecondaryErrorHandler errorHandler = SecondaryErrorHandler.INSTANCE;
                return stream.subscribe(onNext, new IndexedConsumer(errorHandler, 12));
            }
            case 7: {
                StateBinder binder = (StateBinder) this.payload;
                Scheduler scheduler = binder.scheduler;
                // Same shape as case 8 but on the primary stream, with a StateObserver built with
                // 1 and its own error handler.
                Observable stream = binder.stateStore.primaryStream.distinct().observeOn(scheduler);
                IndexedConsumer onNext = new IndexedConsumer(new StateObserver(this.context, 1), 13);
                PrimaryErrorHandler errorHandler = PrimaryErrorHandler.INSTANCE;
                return stream.subscribe(onNext, new IndexedConsumer(errorHandler, 14));
            }
            case 6: {
                Object binderObject = this.payload;
                StateBinder binder = (StateBinder) binderObject;
                Observable source = binder.stateSource.observe();
                IndexedCallback callback = new IndexedCallback(binderObject, 20);
                // Values from the state source are first mapped through a callback on the binder,
                // unlike cases 7 and 8, which subscribe to stored streams directly.
                Observable stream = source.map(new IndexedFunction(callback, 6)).distinct().observeOn(binder.scheduler);
                IndexedConsumer onNext = new IndexedConsumer(new StateObserver(this.context, 0), 15);
                StateErrorHandler errorHandler = StateErrorHandler.INSTANCE;
                return stream.subscribe(onNext, new IndexedConsumer(errorHandler, 16));
            }
            case 5: {
                Object future = this.context;
                Preconditions.checkState(((Future) future).isDone(), "Future was expected to be done: %s", future);
                // Both futures are read before combining, so both completion checks run even when
                // the first result is already true.
                Object uninterruptibly = SharedHelpers.getUninterruptibly((Future) future);
                Boolean trueValue = Boolean.TRUE;
                // Objects.equals makes a null or FALSE result count as false without throwing.
                boolean firstTrue = Objects.equals(uninterruptibly, trueValue);
                future = this.payload;
                Preconditions.checkState(((Future) future).isDone(), "Future was expected to be done: %s", future);
                boolean secondTrue = Objects.equals(SharedHelpers.getUninterruptibly((Future) future), trueValue);
                return firstTrue || secondTrue;
            }
            case 4: {
                Object managerSpec = this.context;
                Object service = ((StateHolder) managerSpec).primary;
                // Fetches the item for the identity and wraps the future as a Single; the mapping
                // step runs only once that Single is subscribed.
                ListenableFuture future = ((ItemService) service).fetch((Identity) this.payload);
                FutureSource futureSource = new FutureSource(future);
                Single single = new FutureSingle(futureSource);
                Function assemblyHook = AssemblyHooks.onAssembly;
                IndexedCallback callback = new IndexedCallback(managerSpec, 14);
                return single.map(new IndexedFunction(callback, 2));
            }
            case 3: {
                EntityStore entityStore = ((PersistentEntityStoreWriter) this.context).entityStore;
                Object function = this.payload;
                // The function in payload makes its changes through the editor; commit runs only
                // after it returns normally, and the commit's result is returned.
                EntityEditor editor = entityStore.edit();
                ((Function1) function).invoke(editor);
                return editor.commit();
            }
            case 2: {
                Object request = this.payload;
                Object service = this.context;
                Optional first = Optional.empty();
                Optional second = Optional.empty();
                // Both optional arguments are always passed empty.
                return ((PersistentBrowseService) service).execute((BrowseRequest) request, first, second);
            }
            case 1: {
                Object second = this.payload;
                return TextTasks.run((String) this.context, (String) second);
            }
            case 0: {
                Object appContext = this.context;
                // context must be an Android Context for the loader in payload.
                return ((ContextLoader) this.payload).load((Context) appContext);
            }
            default:
                // Every id not listed above lands here, dropping the sync requests of the accounts
                // in payload from the store in context.
                return this.removeSyncRequests(this.context, this.payload);
        }
    }

    /**
     * Replaces the stored scheduled account ids with the sorted, distinct ids of the given
     * accounts that have one, and always returns null.
     */
    private Object updateScheduledAccountIds(Object storeObject, Object accounts) {
        SyncDataStore store = (SyncDataStore) storeObject;
        // The write lock covers the whole read-modify-write, and the finally block releases it on
        // every exit, including the early return.
        store.lock.writeLock().lock();

        try {
            ProtoMessage storeDataLocal = SyncData.DEFAULT;

            try {
                // If reading fails, tryClear decides: when it succeeds the update proceeds from
                // the default data, and when it fails the error is logged and nothing is written.
                storeDataLocal = store.read();
            } catch (IOException e) {
                if (!store.tryClear(e)) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SyncDataStore.logger.atSevere())
                        .withCause(e)).withInjectedLogSite("com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                        "updateScheduledAccountIds", 405, "SyncManagerDataStore.java"))
                        .log("Unable to read or clear store, will not update scheduled account ids. ");
                    return null;
                }
            }

            GeneratedMessageLite.Builder builder = storeDataLocal.toBuilder();
            // copyOnWrite is called before each direct change to the builder's instance, here to
            // empty the id list.
            BuilderAccess.copyOnWrite(builder);
            ((SyncData) BuilderAccess.instance(builder)).scheduledAccountIds = MessageAccess.emptyIntList();

            // A TreeSet sorts and deduplicates, so accounts with ids 7, 3 and 7 yield 3, 7;
            // accounts without an id are skipped.
            Set accountIds = new TreeSet<>();
            for (Iterator iterator = ((Set) accounts).iterator(); iterator.hasNext();) {
                SyncAccount account = (SyncAccount) iterator.next();
                if (account.hasAccountId()) {
                    accountIds.add(account.account.id);
                }
            }

            BuilderAccess.copyOnWrite(builder);
            SyncData data = (SyncData) BuilderAccess.instance(builder);
            ProtobufList scheduledIds = data.scheduledAccountIds;
            // The emptied list may be unmodifiable, so a mutable copy is put in place before
            // addAll.
            if (!scheduledIds.isModifiable()) {
                data.scheduledAccountIds = MessageAccess.mutableCopy(scheduledIds);
            }

            MessageAccess.addAll(accountIds, data.scheduledAccountIds);

            try {
                SyncData updatedData = (SyncData) builder.build();
                // A write failure is logged and not rethrown, so the null return looks the same as
                // success.
                store.write(updatedData);
            } catch (IOException e) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SyncDataStore.logger.atSevere())
                    .withCause(e)).withInjectedLogSite("com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                    "updateScheduledAccountIds", 426, "SyncManagerDataStore.java"))
                    .log("Error writing scheduled account ids");
            }
        } finally {
            store.lock.writeLock().unlock();
        }

        return null;
    }

    /**
     * Keeps only the sync requests whose account is not in the given set, rewriting the store
     * under its write lock, and returns null in every case.
     */
    private Object removeSyncRequests(Object storeObject, Object accounts) {
        SyncDataStore store = (SyncDataStore) storeObject;
        store.lock.writeLock().lock();

        try {
            SyncData storeDataLocal = SyncData.DEFAULT;

            try {
                // A read failure is handled as in updateScheduledAccountIds: continue from the
                // default data if the store clears, otherwise log and return without writing.
                storeDataLocal = store.read();
            } catch (IOException e) {
                if (!store.tryClear(e)) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SyncDataStore.logger.atSevere())
                        .withCause(e)).withInjectedLogSite("com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                        "removeSyncRequests", 446, "SyncManagerDataStore.java"))
                        .log("Unable to read or clear store. Cannot remove account.");
                    return null;
                }
            }

            // The builder starts from the default message merged with the stored data, then its
            // request list is emptied so only kept requests are added back.
            GeneratedMessageLite.Builder dataBuilder = SyncData.DEFAULT.newBuilderForType();
            dataBuilder.mergeFrom(storeDataLocal);
            BuilderAccess.copyOnWrite(dataBuilder);
            ((SyncData) BuilderAccess.instance(dataBuilder)).syncRequests = MessageAccess.emptyProtobufList();

            // Iterates the data as read, not the emptied list in the builder.
            for (SyncRequest request : (Iterable<SyncRequest>) storeDataLocal.syncRequests) {
                AccountInfo accountInfo = request.accountInfo;
                // A request without account info is matched as the default account info.
                if (accountInfo == null) {
                    accountInfo = AccountInfo.DEFAULT;
                }
                // With stored requests for accounts A, B and C and the set {B}, the requests of A
                // and C are kept in their stored order.
                if (!((Set) accounts).contains(new SyncAccount(accountInfo))) {
                    BuilderAccess.copyOnWrite(dataBuilder);
                    // Checked on each addition because the emptied list stays unmodifiable until
                    // the first mutable copy replaces it.
                    if (!((SyncData) BuilderAccess.instance(dataBuilder)).syncRequests.isModifiable()) {
                        ((SyncData) BuilderAccess.instance(dataBuilder)).syncRequests = MessageAccess.mutableCopy(((SyncData) BuilderAccess.instance(dataBuilder)).syncRequests);
                    }
                    ((SyncData) BuilderAccess.instance(dataBuilder)).syncRequests.add(request);
                }
            }

            try {
                SyncData updatedStoreData = (SyncData) dataBuilder.build();
                // A write failure is logged and not rethrown.
                store.write(updatedStoreData);
            } catch (IOException e) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SyncDataStore.logger.atSevere())
                    .withCause(e)).withInjectedLogSite("com/google/apps/tiktok/sync/impl/SyncManagerDataStore", "removeSyncRequests", 466, "SyncManagerDataStore.java"))
                    .log("Error writing sync data file. Cannot remove account.");
            }
        } finally {
            store.lock.writeLock().unlock();
        }

        return null;
    }

}
