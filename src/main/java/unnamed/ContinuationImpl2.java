/*
 * Continuation for a suspended MdxCommandSender.sendRequest. On resume it saves the value, sets
 * the sign bit of label, and calls sendRequest again with null arguments and itself, so the call
 * continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final MdxCommandSender host;
    int label;
    Object result;
    SettingFunctions callback;
    Ref.ObjectRef context;

    public ContinuationImpl2(MdxCommandSender host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return host.sendRequest(null, 0, null, null, this);
    }
}
