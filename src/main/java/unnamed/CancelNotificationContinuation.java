/*
 * Suspend lambda that cancels one posted notification, found by tag and id, through a
 * SharedNotificationHelper built on the stored context, and completes with Unit without ever
 * suspending.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;

final class CancelNotificationContinuation extends SuspendLambda implements Function1<Object, Object> {
    final Context context;
    final String tag;
    final int notificationId;
    final ThreadNotifier owner;

    public CancelNotificationContinuation(Context context, String tag, int notificationId, ThreadNotifier owner, Continuation completion) {
        super(1, completion);
        this.context = context;
        this.tag = tag;
        this.notificationId = notificationId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object completion) {
        // Builds a fresh instance for the given completion and runs its body immediately with Unit
        // as the resumed value.
        Continuation continuation = create((Continuation) completion);
        return ((CancelNotificationContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Copies every captured value into the new instance, so each run has its own state.
        return new CancelNotificationContinuation(this.context, this.tag, this.notificationId, this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if this lambda is resumed with a failure result, before anything is cancelled.
        ResultKt.throwOnFailure(result);
        new SharedNotificationHelper(this.context).cancelNotification(this.tag, this.notificationId);
        Logger3 logger = ThreadNotifier.logger;
        return Unit.INSTANCE;
    }
}
