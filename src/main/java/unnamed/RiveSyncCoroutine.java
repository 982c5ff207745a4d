/*
 * Runs one of two suspendable jobs picked by caseId. Case 0 calls RiveListSync.access$7700 for an
 * element, key and index. Any other case builds a tag from a JobDescriptor, index and key and
 * enqueues it on the runner's tagQueue. label records progress: 0 means not yet started, and 1
 * means the single call has been made. A resumption therefore only checks for failure and returns
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RiveSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final Object target;
    final Object item;
    final String key;
    final int index;
    private final int caseId;

    public RiveSyncCoroutine(TaggedJobRunner runner, JobDescriptor descriptor, int index, String key, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.target = runner;
        this.item = descriptor;
        this.index = index;
        this.key = key;
    }

    /**
     * The two constructors take key and index in different orders. create passes them back in the
     * order its caseId requires.
     */
    public RiveSyncCoroutine(RiveListSync listSync, ListElement element, String key, int index, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.target = listSync;
        this.item = element;
        this.key = key;
        this.index = index;
    }

    @Override // unnamed.awvz
    public final Object invoke(Object scope, Object continuation) {
        if (this.caseId != 0) {
            return ((RiveSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((RiveSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured fields into a fresh instance bound to the new continuation, keeping
        // the case. Any non-zero caseId becomes 1, which behaves the same in every branch.
        if (this.caseId != 0) {
            return new RiveSyncCoroutine((TaggedJobRunner) this.target, (JobDescriptor) this.item, this.index, this.key, continuation, 1);
        }
        return new RiveSyncCoroutine((RiveListSync) this.target, (ListElement) this.item, this.key, this.index, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.caseId != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // Rethrows if the value passed in carries a failure, before any work or after a
            // resumption.
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                JobDescriptor descriptor = (JobDescriptor) this.item;
                String tag = AndroidUtils.buildJobTag(descriptor, this.index, this.key);
                TaggedJobRunner runner = (TaggedJobRunner) this.target;
                runner.context.getApplicationContext().getPackageName();
                new Integer(this.index);
                this.label = 1;
                // label is set to 1 before the call, so a resumption after a suspended enqueue
                // skips straight to returning Unit instead of enqueuing the tag twice.
                if (runner.tagQueue.enqueue(tag, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            RiveListSync listSync = (RiveListSync) this.target;
            ListElement element = (ListElement) this.item;
            String key = this.key;
            int index = this.index;
            this.label = 1;
            // When access$7700 suspends, COROUTINE_SUSPENDED is returned. The later resumption
            // sees label 1 and completes with Unit.
            if (RiveListSync.access$7700(listSync, element, key, index, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
