/*
 * Resume point for AssetPrefetcher.collectTextValues: invokeSuspend stores the resumed value, sets
 * the sign bit of stateBits, and calls collectTextValues again with null and this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class CollectTextValuesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int stateBits;
    final AssetPrefetcher owner;

    public CollectTextValuesContinuation(AssetPrefetcher assetPrefetcher, Continuation completion) {
        super(completion);
        this.owner = assetPrefetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collectTextValues(null, this);
    }
}
