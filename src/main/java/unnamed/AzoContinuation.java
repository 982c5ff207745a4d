package unnamed;
import kotlin.coroutines.Continuation;

final class AzoContinuation extends ContinuationImplBase {

    final ServiceHost owner;

    public AzoContinuation(final ServiceHost owner, final Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    Object result;
    int label;
    axkt savedJob;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this call to run as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
