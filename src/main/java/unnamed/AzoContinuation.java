/*
 * Carries a suspended ServiceHost.run call. It keeps the resumed value, a step label and one saved
 * MutexImpl. On resumption it sets the label's sign bit and re-enters run with itself.
 */
package unnamed;
import kotlinx.coroutines.sync.MutexImpl;
import kotlin.coroutines.Continuation;

final class AzoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final ServiceHost owner;

    public AzoContinuation(final ServiceHost owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    Object result;
    int label;
    MutexImpl savedJob;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
