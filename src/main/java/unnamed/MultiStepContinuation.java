/*
 * Five unrelated suspend bodies live in one class, and the constructor used decides how first,
 * second and third are filled. Cases 0 and 2 cancel a notification through ThreadNotifier. Case 1
 * writes entities in one batch after reading a snapshot. Case 3 returns filtered experiments,
 * loading them from storage when none are cached. Every other case resolves font bytes and decodes
 * them. Each body uses label to tell whether its suspending call already ran. create rebuilds an
 * instance of the same case through the matching constructor, and invoke starts that new instance
 * with Unit.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import app.rive.v1.core.CommandQueue;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Several suspend lambdas share this class; caseId selects the body.
public final class MultiStepContinuation extends SuspendLambda implements Function1<Object, Object> {
    int label;
    /**
     * The meaning of first, second and third depends on caseId; each body and create cast them
     * back using the slot layout of the constructor for that case.
     */
    final Object first;
    final Object second;
    final Object third;
    /**
     * Values 0 to 3 pick a named body; any other value runs the default font body, and create uses
     * 4 for it.
     */
    private final int caseId;

    /**
     * Font case: loader goes to first, queue to second and fontSpec to third, matching what the
     * default branch and create read.
     */
    public MultiStepContinuation(RiveFontAssetLoader loader, FontSpec fontSpec, CommandQueue queue, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.first = loader;
        this.third = fontSpec;
        this.second = queue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        switch (caseId) {
            // Cancels the notification with id 0 and the stored tag; a resume with label 1 skips
            // the call and returns Unit.
            case 0: {
                outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object notifier = first;
                    Object context = second;
                    Object tag = third;
                    this.label = 1;
                    if (((ThreadNotifier) notifier).cancelNotification((Context) context, 0, (String) tag, this) == outcome) {
                        return outcome;
                    }
                }
                outcome = Unit.INSTANCE;
                break;
            }
            // Reads a snapshot from the writer in second and hands it to the block in third to get
            // one more entity. It then batches the entities of every helper in the collection held
            // in first.
            case 1: {
                outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object writer = second;
                    this.label = 1;
                    result = ((PersistentEntityStoreWriter) writer).readSnapshot(this);
                    if (result == outcome) {
                        return outcome;
                    }
                }
                // Reached both right after a read that did not suspend and on resume, where result
                // is the snapshot delivered to this lambda.
                Object entity = ((Function1) third).invoke(result);
                Object writer = second;
                Object helpers = first;
                // Everything is written in one batch; a related entity is only added when its key matches.
                EntityWriteBatch batch = ((PersistentEntityStoreWriter) writer).entityStore.newBatch();
                for (Iterator iterator = ((Collection) helpers).iterator(); iterator.hasNext();) {
                    ServiceHelper helper = (ServiceHelper) iterator.next();
                    Object primary = helper.primary;
                    Object related = helper.related;
                    batch.add((StoreEntity) primary);
                    batch.add((StoreEntity) helper.secondary);
                    // areEqual is null-safe, so a null primary key and a null referenced key count
                    // as a match as well.
                    if (related != null && Intrinsics.areEqual(((KeyedEntity) primary).key(), ((ReferencingEntity) related).referencedKey())) {
                        batch.add((StoreEntity) related);
                    }
                }
                // The entity built from the snapshot goes in last, after every helper's entities.
                batch.add((StoreEntity) entity);
                PendingWrite pending = batch.commit();
                MiscFunction mapper = new MiscFunction(3);
                // This case returns the transformed commit result rather than Unit, and nothing
                // after the snapshot read suspends.
                outcome = pending.transform(new FunctionWrapper(mapper, 18));
                break;
            }
            // Like case 0, but both the tray id and the tag come from the TrayIdentifier in third.
            case 2: {
                outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object notifier = first;
                    Object context = second;
                    Object identifierValue = third;
                    this.label = 1;
                    TrayIdentifier identifier = (TrayIdentifier) identifierValue;
                    String tag = identifier.tag;
                    int trayId = identifier.trayId;
                    if (((ThreadNotifier) notifier).cancelNotification((Context) context, trayId, tag, this) == outcome) {
                        return outcome;
                    }
                }
                outcome = Unit.INSTANCE;
                break;
            }
            // Filters experiments by the name in first and the requested list in third, going to
            // storage only when nothing is cached.
            case 3: {
                outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                load: {
                    if (label == 0) {
                        ExperimentsStore store = (ExperimentsStore) second;
                        // A non-null cache skips the storage load and goes straight to filtering.
                        if (store.cachedExperiments.get() != null) {
                            break load;
                        }
                        this.label = 1;
                        result = store.loadFromStorage(3, this);
                        if (result == outcome) {
                            return outcome;
                        }
                    }
                    ExperimentsLoadResult loadResult = (ExperimentsLoadResult) result;
                    // Only a load failure is reported as an error; any other result falls through
                    // and the cache is read again.
                    if (loadResult instanceof ExperimentsLoadFailure) {
                        return new ExperimentsFailure("Failed to get experiments from storage.", ExperimentsErrorType.ROOM_DATABASE_ERROR);
                    }
                }
                Map cached = (Map) ((ExperimentsStore) second).cachedExperiments.get();
                // If the cache is still null, filtering runs on an empty map instead of failing.
                Map experiments = cached == null ? EmptyMapHolder.INSTANCE : cached;
                Object name = first;
                Object requested = third;
                List list = ExperimentsStore.filterExperiments(experiments, (String) name, (List) requested);
                return new ExperimentsLoaded(list);
            }
            // Resolves the font bytes and then decodes them on the command queue; label 1 resumes
            // after the byte lookup and label 2 after decoding.
            default: {
                outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                decode: {
                    // With label 2 the decode has already run, so result holds its outcome and the
                    // byte steps are skipped.
                    if (label != 0) {
                        if (label != 1) {
                            break decode;
                        }
                    } else {
                        Object loader = first;
                        Object fontSpec = third;
                        this.label = 1;
                        result = RiveFontAssetLoader.resolveBytes((RiveFontAssetLoader) loader, (FontSpec) fontSpec, this);
                        if (result == outcome) {
                            return outcome;
                        }
                    }
                    byte[] bytes = (byte[]) result;
                    // Null and zero-length arrays both end in null, so an empty array never
                    // reaches the decoder.
                    if (bytes == null) {
                        return null;
                    }
                    if (bytes.length == 0) {
                        bytes = null;
                    }
                    if (bytes == null) {
                        return null;
                    }
                    Object queue = second;
                    this.label = 2;
                    result = DecodedFont.decoder.decode((CommandQueue) queue, bytes, this);
                    if (result == outcome) {
                        return outcome;
                    }
                }
                DecodeSuccess success;
                // Any decode result that is not a DecodeSuccess yields null instead of a font.
                if (result instanceof DecodeSuccess) {
                    success = (DecodeSuccess) result;
                } else {
                    success = null;
                }
                if (success != null) {
                    return (DecodedFont) success.value;
                }
                return null;
            }
        }
        return outcome;
    }

    @Override
    public final Continuation create(Continuation completion) {
        MultiStepContinuation multiStepContinuation;
        // Each case is rebuilt with the constructor that fills the slots the way its body reads
        // them.
        switch (this.caseId) {
            case 0:
                multiStepContinuation = new MultiStepContinuation((ThreadNotifier) this.first, (Context) this.second, (String) this.third, completion, 0);
                break;
            case 1:
                // Argument order differs from the slots: the writer comes from second, the block
                // from third and the collection from first.
                multiStepContinuation = new MultiStepContinuation((PersistentEntityStoreWriter) this.second, (Function1) this.third, (Collection) this.first, completion, 1);
                break;
            case 2:
                multiStepContinuation = new MultiStepContinuation((ThreadNotifier) this.first, (Context) this.second, (TrayIdentifier) this.third, completion, 2);
                break;
            case 3:
                multiStepContinuation = new MultiStepContinuation((ExperimentsStore) this.second, (String) this.first, (List) this.third, completion, 3);
                break;
            default:
                multiStepContinuation = new MultiStepContinuation((RiveFontAssetLoader) this.first, (FontSpec) this.third, (CommandQueue) this.second, completion, 4);
                break;
        }
        return multiStepContinuation;
    }

    @Override
    public final Object invoke(Object completion) {
        Object result;
        // All branches do the same thing; the new instance keeps this caseId, so its invokeSuspend
        // runs the same body.
        switch (this.caseId) {
            case 0: {
                Continuation created = create((Continuation) completion);
                result = ((MultiStepContinuation) created).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 1: {
                Continuation created = create((Continuation) completion);
                result = ((MultiStepContinuation) created).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 2: {
                Continuation created = create((Continuation) completion);
                result = ((MultiStepContinuation) created).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 3: {
                Continuation created = create((Continuation) completion);
                result = ((MultiStepContinuation) created).invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                Continuation created = create((Continuation) completion);
                result = ((MultiStepContinuation) created).invokeSuspend(Unit.INSTANCE);
                break;
            }
        }
        return result;
    }

    /**
     * Batch case: the writer goes to second, the block to third and the helper collection to
     * first.
     */
    public MultiStepContinuation(PersistentEntityStoreWriter receiver, Function1 block, Collection keys, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.second = receiver;
        this.third = block;
        this.first = keys;
    }

    /**
     * Cancel-by-tag case: notifier, context and tag fill first, second and third in that order.
     */
    public MultiStepContinuation(ThreadNotifier receiver, Context context, String str, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.first = receiver;
        this.second = context;
        this.third = str;
    }

    /**
     * Tray case: same layout as the tag case, with the whole identifier in third.
     */
    public MultiStepContinuation(ThreadNotifier receiver, Context context, TrayIdentifier identifier, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.first = receiver;
        this.second = context;
        this.third = identifier;
    }

    /**
     * Experiments case: the store goes to second, the name to first and the requested list to
     * third.
     */
    public MultiStepContinuation(ExperimentsStore receiver, String str, List list, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.second = receiver;
        this.first = str;
        this.third = list;
    }
}
