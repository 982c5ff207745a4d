/*
 * Suspend lambda that captures the arguments of one insertAndShowThread call and makes it once. On
 * its first run it starts the call. If the call suspends, the later resume returns the value
 * delivered to this lambda, so the caller always gets the call's own result.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

final class InsertAndShowThreadLambda extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final ThreadNotifier owner;
    final ThreadRecord thread;
    final NotificationGroup group;
    final String text;
    final NotificationBuilder builder;
    final ImageLoadingOutcome imageOutcome;
    /**
     * Passed unchanged as the last plain argument of insertAndShowThread.
     */
    final boolean flag;

    public InsertAndShowThreadLambda(ThreadNotifier owner, ThreadRecord thread, NotificationGroup group, String text, NotificationBuilder builder, ImageLoadingOutcome imageOutcome, boolean flag, Continuation completion) {
        super(1, completion);
        this.owner = owner;
        this.thread = thread;
        this.group = group;
        this.text = text;
        this.builder = builder;
        this.imageOutcome = imageOutcome;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = create((Continuation) completion);
        return ((InsertAndShowThreadLambda) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Copies all captured arguments, so a new instance repeats the same call for another
        // completion.
        return new InsertAndShowThreadLambda(this.owner, this.thread, this.group, this.text, this.builder, this.imageOutcome, this.flag, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Runs for both labels, so a failed resume throws before any result is returned.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            ThreadNotifier threadNotifier = this.owner;
            ThreadRecord thread = this.thread;
            NotificationGroup group = this.group;
            String text = this.text;
            NotificationBuilder builder = this.builder;
            ImageLoadingOutcome imageOutcome = this.imageOutcome;
            boolean flag = this.flag;
            // Set before the call so a resume skips straight to returning the delivered result
            // instead of calling again.
            this.label = 1;
            result = threadNotifier.insertAndShowThread(thread, group, text, builder, imageOutcome, flag, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // With label 0 this is the direct return value; with label 1 it is the value the lambda
        // was resumed with.
        coroutineSuspended = result;
        return coroutineSuspended;
    }
}
