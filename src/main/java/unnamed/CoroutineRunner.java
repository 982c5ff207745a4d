/*
 * Suspend lambda that runs one MdxCommandSender.sendRequest call with the captured request, mode,
 * options and block. invoke builds a fresh copy through create and starts it with Unit, so every
 * run begins at label 0. invokeSuspend then makes the call once and returns either its result or
 * the suspension marker.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class CoroutineRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    final MdxCommandSender host;
    final Function1 block;
    final RemoteControlRequestOptions options;
    final int mode;
    final ServiceContext request;
    int label;

    public CoroutineRunner(MdxCommandSender host, ServiceContext request, int mode, RemoteControlRequestOptions options, Function1 block, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.request = request;
        this.mode = mode;
        this.options = options;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineRunner(host, request, mode, options, block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.label;
        // Rethrows when the delivered value is a failure, before any branch runs, so an error from
        // a resumed request surfaces here.
        ResultKt.throwOnFailure(obj);
        if (state == 0) {
            MdxCommandSender mdxCommandSender = this.host;
            ServiceContext serviceContext = this.request;
            int modeValue = this.mode;
            RemoteControlRequestOptions remoteControlRequestOptions = this.options;
            Function1 callback = this.block;
            // label is set to 1 before the call, so when sendRequest resumes this lambda later,
            // the else branch returns the delivered value instead of sending again.
            this.label = 1;
            obj = mdxCommandSender.sendRequest(serviceContext, modeValue, remoteControlRequestOptions, callback, this);
            // Returning COROUTINE_SUSPENDED tells the caller that the request has not finished
            // yet.
            if (obj == suspended) {
                return suspended;
            }
        } else {
            return obj;
        }
        return obj;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineRunner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
