/*
 * Carries one batch item continuation together with its request tracking bytes and continuation
 * type. It answers the ContinuationData queries with fixed values: no engagement type, no request
 * data, an empty token and every flag false. Equality and hashing look only at the three stored
 * fields and compare the byte array by content, so two wrappers built from equal parts are
 * interchangeable as map keys.
 */
package unnamed;

import java.util.Arrays;

public final class BatchItemContinuationWrapper implements ContinuationData {
    public final BatchItemContinuation batchItemContinuationData;
    private final byte[] requestTrackingParams;
    private final ContinuationType type;

    public BatchItemContinuationWrapper(BatchItemContinuation batchItemContinuation, byte[] bArr, ContinuationType continuationType) {
        this.batchItemContinuationData = batchItemContinuation;
        this.requestTrackingParams = bArr;
        this.type = continuationType;
    }

    @Override
    public final ContinuationType getType() {
        return this.type;
    }

    @Override
    public final EngagementType getEngagementType() {
        return null;
    }

    @Override
    public final ContinuationRequestData getContinuationRequestData() {
        return null;
    }

    @Override
    public final String getContinuationToken() {
        return "";
    }

    @Override
    public final boolean getDisableLogClickGestureOnContinuation() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Arrays.equals compares the tracking bytes element by element and treats two null arrays
        // as equal, while a null batchItemContinuationData or type on this side throws
        // NullPointerException.
        return obj == this || ((obj instanceof BatchItemContinuationWrapper) && this.batchItemContinuationData.equals(((BatchItemContinuationWrapper) obj).batchItemContinuationData) && Arrays.equals(this.requestTrackingParams, ((BatchItemContinuationWrapper) obj).requestTrackingParams) && this.type.equals(((BatchItemContinuationWrapper) obj).type));
    }

    @Override
    public final boolean getDisableScrollToRevealActionBar() {
        return false;
    }

    @Override
    public final boolean getKeepHeaderOnReload() {
        return false;
    }

    @Override
    public final boolean getShowSpinnerOnReload() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Each fixed false flag contributes 1237, the value Boolean.hashCode gives false, and the
        // trailing multiply with no XOR folds in the absent client attachment data as zero; since
        // those terms never change, only the three stored fields vary the result.
        return (((((((((((((this.batchItemContinuationData.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.requestTrackingParams)) * 1000003) ^ this.type.hashCode()) * 1000003) ^ 1237) * 1000003) ^ 1237) * 1000003) ^ 1237) * 1000003) ^ 1237) * 1000003;
    }

    @Override
    public final byte[] getRequestTrackingParams() {
        return this.requestTrackingParams;
    }

    @Override
    public final void clearClientAttachmentData() {
    }

    @Override
    public final String toString() {
        BatchItemContinuation batchItemContinuation = this.batchItemContinuationData;
        ContinuationType continuationType = this.type;
        // The fixed flag values and the null client attachment data are written into the text
        // literally instead of being read from fields.
        return "BatchItemContinuationDataWrapper{batchItemContinuationData=" + batchItemContinuation + ", requestTrackingParams=" + Arrays.toString(this.requestTrackingParams) + ", type=" + continuationType + ", showSpinnerOnReload=false, keepHeaderOnReload=false, disableScrollToRevealActionBar=false, disableLogClickGestureOnContinuation=false, clientAttachmentRequestData=null}";
    }

    public BatchItemContinuationWrapper() {
        throw null;
    }
}
