/*
 * Suspendable task that returns a map from pin key to create time for the given keys. It reads
 * locally stored pin entities first. It then fetches the remaining distinct keys remotely in
 * batches of 500, skipping keys already known to have no pin, and writes the fetched pins back
 * locally. Keys the remote side does not return are added to the owner's keys set. The stage field
 * and the Ref fields let it resume after each await: stage 1 follows the local read, 2 each remote
 * batch and 3 the commit.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import dagger.Lazy;

public final class PinSyncCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int stage;
    final Collection pinKeys;
    /**
     * These are spill slots for locals across suspensions, and their meaning changes by stage. At
     * stage 2, cacheRef holds the queries, newKeysRef the cached map and seenRef the missing keys.
     * At stage 3, cacheRef holds the cached map, newKeysRef the missing keys and seenRef the
     * fetched pins.
     */
    Object cacheRef;
    Object seenRef;
    Object newKeysRef;
    Object readyRef;
    Object listRef;
    Object iteratorRef;
    final DocumentStore owner;

    public PinSyncCoroutine(DocumentStore store, Collection keys, Continuation continuation) {
        super(1, continuation);
        this.owner = store;
        this.pinKeys = keys;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stage = this.stage;
        int partialBatch = 1;
        Object missingPins;
        Object missingKeys;
        Map cachedByKey;
        resume: {
            Object batchIterator;
            Object store;
            EntityQueries queries;
            fetchBatches: {
                if (stage != 0) {
                    if (stage != 1) {
                        // Stage 3, after the commit: reload the three values the final step needs
                        // and go straight to it.
                        if (stage != 2) {
                            missingPins = this.seenRef;
                            missingKeys = (List) this.newKeysRef;
                            cachedByKey = (Map) this.cacheRef;
                            ResultKt.throwOnFailure(input);
                            break resume;
                        }
                        // Stage 2, after a remote batch: restore the loop state, add the batch's
                        // pin entities and continue with the next batch.
                        batchIterator = this.iteratorRef;
                        missingPins = listRef;
                        store = this.readyRef;
                        missingKeys = this.seenRef;
                        cachedByKey = (Map) this.newKeysRef;
                        queries = (EntityQueries) this.cacheRef;
                        ResultKt.throwOnFailure(input);
                        input.getClass();
                        Iterable fetched = (Iterable) input;
                        Collection fetchedPins = new ArrayList();
                        for (Object entity : fetched) {
                            if (entity instanceof PinStatusEntityModel) {
                                fetchedPins.add(entity);
                            }
                        }
                        CollectionsKt.addAll((Collection) missingPins, fetchedPins);
                        break fetchBatches;
                    }
                    // Stage 1, after the local read: only the queries object is restored, and the
                    // awaited records arrive as input.
                    queries = (EntityQueries) this.cacheRef;
                    ResultKt.throwOnFailure(input);
                } else {
                    ResultKt.throwOnFailure(input);
                    // The local query object comes lazily from primaryProvider and is resolved
                    // only on the fresh start.
                    Object provided = ((Lazy) this.owner.primaryProvider).get();
                    provided.getClass();
                    Collection pinKeys = this.pinKeys;
                    queries = (EntityQueries) provided;
                    AsyncResult query = queries.getRecordsByKeys(pinKeys);
                    this.cacheRef = queries;
                    this.stage = 1;
                    input = AsyncAwait.await(query, this);
                    if (input == suspended) {
                        return suspended;
                    }
                }
                input.getClass();
                // Only PinStatusEntityModel records are kept; other types in the result are
                // dropped.
                Iterable cachedEntities = (Iterable) input;
                ArrayList cachedPins = new ArrayList();
                for (Object entity : cachedEntities) {
                    if (entity instanceof PinStatusEntityModel) {
                        cachedPins.add(entity);
                    }
                }
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cachedPins, 10)), 16);
                // Keyed by entity key; if two records share a key, the later one wins.
                cachedByKey = new LinkedHashMap(capacity);
                Iterator cachedIterator = cachedPins.iterator();
                while (cachedIterator.hasNext()) {
                    Object pin = cachedIterator.next();
                    String key = ((PinStatusEntityModel) pin).getEntityKey();
                    key.getClass();
                    cachedByKey.put(key, pin);
                }
                Collection pinKeys = this.pinKeys;
                DocumentStore owner = this.owner;
                store = owner;
                // A key is fetched remotely only if it is distinct, not found locally and not
                // already in owner.keys.
                Iterable distinctKeys = CollectionsKt.distinct(pinKeys);
                ArrayList keysToFetch = new ArrayList();
                missingKeys = keysToFetch;
                for (Object candidate : distinctKeys) {
                    String key = (String) candidate;
                    if (!cachedByKey.containsKey(key) && !((Set) owner.keys).contains(key)) {
                        keysToFetch.add(candidate);
                    }
                }
                // Split the keys still missing into batches of at most 500.
                int size = keysToFetch.size();
                int fullBatches = size / 500;
                // Example: 1234 keys give 2 full batches plus 1 partial one, so the batches hold
                // 500, 500 and 234 keys.
                int extraBatch = size % 500 == 0 ? 0 : partialBatch;
                ArrayList batches = new ArrayList(fullBatches + extraBatch);
                // start >= 0 stops the loop if start += 500 overflows.
                for (int start = 0; start >= 0 && start < size; start += 500) {
                    int batchSize = RangesKt.coerceAtMost(500, size - start);
                    ArrayList batch = new ArrayList(batchSize);
                    for (int offset = 0; offset < batchSize; offset++) {
                        batch.add(keysToFetch.get(offset + start));
                    }
                    batches.add(batch);
                }
                missingPins = new ArrayList();
                batchIterator = batches.iterator();
            }
            while (((Iterator) batchIterator).hasNext()) {
                List batch = (List) ((Iterator) batchIterator).next();
                AsyncResult query = ((RemoteEntityQueries) ((Lazy) ((DocumentStore) store).secondaryProvider).get()).fetchRemoteEntities(batch);
                // All loop state is saved before awaiting, because stage 2 rebuilds it from these
                // fields.
                this.cacheRef = queries;
                this.newKeysRef = cachedByKey;
                this.seenRef = missingKeys;
                this.readyRef = store;
                listRef = missingPins;
                this.iteratorRef = batchIterator;
                this.stage = 2;
                Object fetchedResult = AsyncAwait.await(query, this);
                if (fetchedResult == suspended) {
                    return suspended;
                }
                fetchedResult.getClass();
                Iterable fetched = (Iterable) fetchedResult;
                Collection fetchedPins = new ArrayList();
                for (Object entity : fetched) {
                    if (entity instanceof PinStatusEntityModel) {
                        fetchedPins.add(entity);
                    }
                }
                CollectionsKt.addAll((Collection) missingPins, fetchedPins);
            }
            // Nothing is written when no pins were fetched, including when no keys needed
            // fetching; then no commit is awaited.
            if (!((Collection) missingPins).isEmpty()) {
                // Store the remotely fetched pins in the local cache.
                EntityEditor editor = queries.getEditor();
                // Each stored entity is rebuilt with only the key and create time of the fetched
                // pin.
                Collection updates = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) missingPins, 10));
                for (Iterator pinIterator = ((Iterable) missingPins).iterator(); pinIterator.hasNext();) {
                    PinStatusEntityModel pin = (PinStatusEntityModel) pinIterator.next();
                    PinStatusEntityBuilder pinBuilder = PinStatusEntityModel.newBuilder(pin.getEntityKey());
                    pinBuilder.setCreateTime(pin.getCreateTime());
                    updates.add(pinBuilder.build());
                }
                SpanUtils.addEntities(editor, updates);
                AsyncCompletion commit = editor.commit();
                // The queries and loop state are no longer needed, so only the three values for
                // the final step are kept.
                this.cacheRef = cachedByKey;
                this.newKeysRef = missingKeys;
                this.seenRef = missingPins;
                this.readyRef = null;
                listRef = null;
                this.iteratorRef = null;
                this.stage = 3;
                if (AsyncAwait.awaitCompletion(commit, this) == suspended) {
                    return suspended;
                }
            }
        }
        // Keys the remote batches did return, used to tell which requested keys found nothing.
        LinkedHashSet fetchedKeys = new LinkedHashSet();
        Iterator fetchedIterator = ((Iterable) missingPins).iterator();
        while (fetchedIterator.hasNext()) {
            fetchedKeys.add(((PinStatusEntityModel) fetchedIterator.next()).getEntityKey());
        }
        DocumentStore owner = this.owner;
        Collection unknownKeys = new ArrayList();
        Iterator keyIterator = ((Iterable) missingKeys).iterator();
        while (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            if (!fetchedKeys.contains((String) key)) {
                unknownKeys.add(key);
            }
        }
        // Keys with no pin anywhere are remembered so they are not looked up again.
        ((Set) owner.keys).addAll(unknownKeys);
        // Local pins come first and fetched ones after, so a fetched pin would replace a local one
        // with the same key.
        Iterable allPins = CollectionsKt.plus(cachedByKey.values(), (Iterable) missingPins);
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allPins, 10)), 16);
        LinkedHashMap createTimes = new LinkedHashMap(capacity);
        for (PinStatusEntityModel pin : (Iterable<PinStatusEntityModel>) allPins) {
            String key = pin.getEntityKey();
            InstantImpl createTime = pin.getCreateTime();
            KeyValuePair entry = new KeyValuePair(key, createTime);
            createTimes.put(entry.first, entry.second);
        }
        // The returned map is a LinkedHashMap keyed by entity key; keys found nowhere are absent
        // from it.
        return createTimes;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PinSyncCoroutine(this.owner, this.pinKeys, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return ((PinSyncCoroutine) continuation).invokeSuspend(unit);
    }
}
