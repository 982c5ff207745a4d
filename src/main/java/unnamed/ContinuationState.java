/*
 * Carries the resume label and last result for a suspended NetworkCacheHelper.downloadWaveform
 * call; invokeSuspend stores the result, sets the label's sign bit, and re-enters downloadWaveform
 * with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object result;
    final NetworkCacheHelper helper;

    public ContinuationState(NetworkCacheHelper helper, Continuation completion) {
        super(completion);
        this.helper = helper;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.helper.downloadWaveform(null, this);
    }
}
