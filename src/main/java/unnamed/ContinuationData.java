/*
 * Describes a page continuation: its type, token and tracking bytes, optional request and
 * engagement data, reload display flags, and a hook to drop client attachment data.
 */
package unnamed;

public interface ContinuationData {
    ContinuationType getType();

    EngagementType getEngagementType();

    ContinuationRequestData getContinuationRequestData();

    String getContinuationToken();

    boolean getDisableLogClickGestureOnContinuation();

    boolean getDisableScrollToRevealActionBar();

    boolean getKeepHeaderOnReload();

    boolean getShowSpinnerOnReload();

    byte[] getRequestTrackingParams();

    void clearClientAttachmentData();
}
