/*
 * Continuation object for a suspending MeasurementManagerAdapter call. When it resumes, it records
 * the result, sets the sign bit of label, and re-enters the adapter through access$7700 with
 * itself as the frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final MeasurementManagerAdapter this$0;

    public ResultContinuation(MeasurementManagerAdapter adapter, Continuation frame) {
        super(frame);
        this.this$0 = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit, instead of assigning a new label, leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return MeasurementManagerAdapter.access$7700(this.this$0, null, null, this);
    }
}
