/*
 * Resume point for AssetPrefetcher.reportMissingTemplates: invokeSuspend stores the resumed value
 * in resultValue, sets the sign bit of stateBits, and re-enters reportMissingTemplates with null
 * for both arguments and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ReportMissingTemplatesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue;
    Object resultValue;
    int stateBits;
    kotlin.collections.EmptyList savedState;
    final AssetPrefetcher owner;

    public ReportMissingTemplatesContinuation(AssetPrefetcher assetPrefetcher, Continuation completion) {
        super(completion);
        this.owner = assetPrefetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.reportMissingTemplates(null, null, this);
    }
}
