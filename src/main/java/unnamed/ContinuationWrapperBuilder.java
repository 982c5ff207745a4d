/*
 * Mutable builder for ContinuationDataWrapper. Callers fill the public fields and the two setters
 * in any order, then build checks the required type and continuation and passes every value to the
 * constructor.
 */
package unnamed;

public final class ContinuationWrapperBuilder {
    public String continuationToken;
    public byte[] requestTrackingParams;
    public ContinuationType type;
    public boolean showSpinnerOnReload;
    public boolean keepHeaderOnReload;
    public boolean disableScrollToRevealActionBar;
    public boolean disableLogClickGestureOnContinuation;
    public ClientAttachmentRequestData clientAttachmentRequestData;
    public ContinuationRequestData continuationRequestData;
    private Object continuation;
    private EngagementType engagementType;

    public final ContinuationDataWrapper build() {
        ContinuationType type = this.type;
        Object continuation = this.continuation;
        String missing;
        // Missing names are appended in a fixed order, so with both absent the message reads
        // "Missing required properties: type continuation".
        if (type == null) {
            missing = " type";
        } else {
            missing = "";
        }
        if (continuation == null) {
            missing = missing.concat(" continuation");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ContinuationDataWrapper(this.continuationToken, this.requestTrackingParams, type, continuation, this.showSpinnerOnReload, this.keepHeaderOnReload, this.disableScrollToRevealActionBar, this.disableLogClickGestureOnContinuation, this.clientAttachmentRequestData, this.continuationRequestData, this.engagementType);
    }

    public final void setContinuation(Object continuation) {
        // Rejects null at once with a NullPointerException, so build's continuation check only
        // fires when this setter was never called.
        continuation.getClass();
        this.continuation = continuation;
    }

    public final void setEngagementType(EngagementType engagementType) {
        // The unknown engagement type is stored as null, so built wrappers treat it exactly like
        // no engagement type in equals, hashCode and toString.
        if (engagementType == EngagementType.ENGAGEMENT_TYPE_UNKNOWN) {
            this.engagementType = null;
        } else {
            this.engagementType = engagementType;
        }
    }
}
