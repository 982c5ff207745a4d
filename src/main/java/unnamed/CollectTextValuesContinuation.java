package unnamed;

final class CollectTextValuesContinuation extends awuv {
    Object result;
    int stateBits;
    final AssetPrefetcher owner;

    public CollectTextValuesContinuation(AssetPrefetcher assetPrefetcher, awuf completion) {
        super(completion);
        this.owner = assetPrefetcher;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so collectTextValues continues from saved state
        // instead of restarting.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collectTextValues(null, this);
    }
}
