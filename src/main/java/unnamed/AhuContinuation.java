/*
 * Carries a suspended DispatchWrapper.emit call between steps. It keeps the resumed value, a step
 * label and four object slots. On resumption it sets the label's sign bit and calls emit(null,
 * this) again.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class AhuContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final DispatchWrapper owner;

    public AhuContinuation(final DispatchWrapper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
