/*
 * Continuation for FontResourceLoader.checkEnabled that holds that call's saved locals and its
 * result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CheckEnabledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedState;
    public int savedResId;
    public Object result;
    public int label;
    final FontResourceLoader loader;

    public CheckEnabledContinuation(FontResourceLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resumption, then re-enters checkEnabled with null
        // and 0 instead of the first call's arguments.
        this.label |= Integer.MIN_VALUE;
        return this.loader.checkEnabled(null, 0, this);
    }
}
