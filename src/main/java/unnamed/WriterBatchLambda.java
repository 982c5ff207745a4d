/*
 * Implements three suspend bodies over a PersistentEntityStoreWriter, chosen by caseId, that each
 * return an RxJava chain without subscribing to it. Cases 0 and 1 read the downloads library ids
 * for a key: case 0 maps them, and case 1 flat-maps them and then enqueues a write. Case 2 keys a
 * collection of EligibilityInfo by history key, loads the existing records and writes a batch.
 * invoke builds a fresh copy through create and resumes it with Unit2.INSTANCE.
 */
package unnamed;
import io.reactivex.Completable;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class WriterBatchLambda extends SuspendLambda implements Function1<Object, Object> {
    private final int caseId;
    final PersistentEntityStoreWriter writer;
    /**
     * Holds a String key for cases 0 and 1 and a Collection for case 2; each branch casts it to
     * match.
     */
    final Object input;

    /**
     * The three constructors differ only in parameter order and input type; create picks the one
     * that matches caseId.
     */
    public WriterBatchLambda(PersistentEntityStoreWriter writer, String key, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.writer = writer;
        this.input = key;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int selector = caseId;
        Completable future;
        if (selector != 0) {
            if (selector != 1) {
                // Every branch applies Funcs.checkFailure to the resume value before doing any
                // work.
                Funcs.checkFailure(result);
                Object input = this.input;
                int mapSize = CollectionsKt.collectionSizeOrDefault(CollectionsKt.toList((Iterable) input), 10);
                // Capacity is the item count but at least 16; for example, 3 items give 16 and 40
                // give 40. LinkedHashMap keeps input order.
                Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(mapSize, 16));
                Iterator iterator = ((Iterable) input).iterator();
                while (iterator.hasNext()) {
                    Object item;
                    Object value = item = iterator.next();
                    String key = ApiHelpers.getHistoryKey(LocalEntityKeys.parseEntityId(((EligibilityInfo) item).getEntityId()));
                    key.getClass();
                    // Items that map to the same history key collapse, and the later item wins.
                    map.put(key, value);
                }
                PersistentEntityStoreWriter writer = this.writer;
                Set keys = map.keySet();
                // Loads the existing records for exactly the collected keys. BatchFunction case
                // 19, holding the map, then builds the Completable through SingleValueCaseFunction
                // case 5.
                Single single = writer.entityStore.getRecordsByKeys(keys);
                BatchFunction batchFunction = new BatchFunction(writer, map, 19);
                future = single.flatMapCompletable(new SingleValueCaseFunction(batchFunction, 5));
            } else {
                Funcs.checkFailure(result);
                Object input = this.input;
                String key = ApiHelpers.getShowKey((String) input);
                key.getClass();
                PersistentEntityStoreWriter writer = this.writer;
                PrimaryRequest primaryRequest1 = writer.entityStore.getTypeFuture(ApiHelpers.getDownloadsLibraryKey()).ofType(LibraryEntityIds.class);
                SwitchLambda switchLambda1 = new SwitchLambda((Object) writer, (Object) key, input, 3, (byte[]) null);
                // Runs in this order: read the library ids, apply SwitchLambda case 3, enqueue the
                // write built by BatchFunction case 16 for the show key, then map the outcome with
                // ConvertingFunction case 10.
                future = primaryRequest1.flatMap(new SingleValueCaseFunction(switchLambda1, 3)).then(writer.enqueueWrite(new BatchFunction(key, input, 16))).map(new ConvertingFunction(10));
            }
        } else {
            Funcs.checkFailure(result);
            PersistentEntityStoreWriter writer = this.writer;
            PrimaryRequest primaryRequest1 = writer.entityStore.getTypeFuture(ApiHelpers.getDownloadsLibraryKey()).ofType(LibraryEntityIds.class);
            BatchFunction batchFunction1 = new BatchFunction(this.input, writer, 17, null);
            // Maps the library ids with BatchFunction case 17, bound to the input and the writer.
            future = primaryRequest1.map(new SingleValueCaseFunction(batchFunction1, 4));
        }
        return future;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int selector = caseId;
        WriterBatchLambda lambda;
        if (selector != 0) {
            if (selector != 1) {
                // Each copy keeps the same writer, input and caseId but takes the new
                // continuation.
                lambda = new WriterBatchLambda((Collection) this.input, this.writer, continuation, 2);
            } else {
                Object input = this.input;
                PersistentEntityStoreWriter writer = this.writer;
                lambda = new WriterBatchLambda((String) input, writer, continuation, 1);
            }
        } else {
            lambda = new WriterBatchLambda(this.writer, (String) this.input, continuation, 0);
        }
        return lambda;
    }

    @Override
    public final Object invoke(Object argument) {
        int selector = caseId;
        Object output;
        if (selector != 0) {
            if (selector != 1) {
                // All three branches are identical: each call builds a new instance and resumes it
                // with Unit2.INSTANCE, so invoke does not run this instance itself.
                Continuation continuation = create((Continuation) argument);
                Unit2 unit = Unit2.INSTANCE;
                output = ((WriterBatchLambda) continuation).invokeSuspend(unit);
            } else {
                Continuation continuation = create((Continuation) argument);
                Unit2 unit = Unit2.INSTANCE;
                output = ((WriterBatchLambda) continuation).invokeSuspend(unit);
            }
        } else {
            Continuation continuation = create((Continuation) argument);
            Unit2 unit = Unit2.INSTANCE;
            output = ((WriterBatchLambda) continuation).invokeSuspend(unit);
        }
        return output;
    }

    public WriterBatchLambda(String key, PersistentEntityStoreWriter writer, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.input = key;
        this.writer = writer;
    }

    public WriterBatchLambda(Collection collection, PersistentEntityStoreWriter writer, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.input = collection;
        this.writer = writer;
    }
}
