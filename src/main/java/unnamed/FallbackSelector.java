/*
 * Builds the retry suggestion for one fallback case fixed at construction: retry without AV1,
 * retry for DRM SDR fallback, or retry with SSDAI disabled.
 */
package unnamed;

public final class FallbackSelector implements RetrySuggestionFactory {
    private final int caseId;

    public FallbackSelector(int i) {
        this.caseId = i;
    }

    @Override
    public final RetrySuggestion create(MediaRequest mediaRequest, StreamRequest trackContainer) {
        RetrySuggestion suggestion;
        // Cases 0 and 2 give the same result, as do 1 and 3; any other id takes the SSDAI branch.
        switch (caseId) {
            case 0:
                suggestion = new RetrySuggestion(mediaRequest, trackContainer.withoutAv1(), FallbackReason.DISABLE_AV1);
                break;
            case 1:
                suggestion = new RetrySuggestion(mediaRequest, trackContainer, FallbackReason.DRM_SDR_FALLBACK);
                break;
            case 2:
                suggestion = new RetrySuggestion(mediaRequest, trackContainer.withoutAv1(), FallbackReason.DISABLE_AV1);
                break;
            case 3:
                suggestion = new RetrySuggestion(mediaRequest, trackContainer, FallbackReason.DRM_SDR_FALLBACK);
                break;
            default:
                // This changes the caller's request object, so the flag stays set on it after the
                // method returns.
                mediaRequest.ssdaiDisabled = true;
                suggestion = new RetrySuggestion(mediaRequest, trackContainer, FallbackReason.RETRY_PLATYPUS_WITH_SSDAI_DISABLED);
                break;
        }
        return suggestion;
    }
}
