package unnamed;

final class ReportMissingTemplatesContinuation extends awuv {
    Object savedValue;
    Object resultValue;
    int stateBits;
    awtd savedState;
    final AssetPrefetcher owner;

    public ReportMissingTemplatesContinuation(AssetPrefetcher assetPrefetcher, awuf completion) {
        super(completion);
        this.owner = assetPrefetcher;
    }

    @Override
    public final Object gT(Object obj) {
        this.resultValue = obj;
        // The sign bit marks a resumed call, so reportMissingTemplates continues from savedState
        // instead of restarting.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.reportMissingTemplates(null, null, this);
    }
}
