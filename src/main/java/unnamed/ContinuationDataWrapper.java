/*
 * Immutable continuation value holding a token, tracking bytes, a type, an opaque continuation
 * object, four reload and logging flags, and optional client attachment, request and engagement
 * data. ContinuationWrapperBuilder.build checks that type and continuation are non-null before
 * calling the constructor. Equality and hashing cover the token, tracking bytes, type,
 * continuation, request data and engagement type, but not the four flags or the client attachment
 * data, so wrappers that differ only there compare equal and hash alike. toString still prints
 * every field.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

import java.util.Arrays;

public final class ContinuationDataWrapper implements ContinuationData {
    private final String continuationToken;
    private final byte[] requestTrackingParams;
    private final ContinuationType type;
    /**
     * The continuation payload is held as a plain Object, and equals and hashCode call its own
     * equals and hashCode, so it must be non-null for those calls.
     */
    public final Object continuation;
    private final boolean showSpinnerOnReload;
    private final boolean keepHeaderOnReload;
    private final boolean disableScrollToRevealActionBar;
    private final boolean disableLogClickGestureOnContinuation;
    /**
     * Only toString reads this field; it takes no part in equality, hashing or any getter.
     */
    private final ClientAttachmentRequestData clientAttachmentRequestData;
    private final ContinuationRequestData continuationRequestData;
    private final EngagementType engagementType;

    /**
     * Stores every argument as given, with no null checks and no copy of the byte array; callers
     * that need type and continuation checked go through ContinuationWrapperBuilder.
     */
    public ContinuationDataWrapper(String continuationToken, byte[] requestTrackingParams, ContinuationType continuationType, Object continuation, boolean showSpinnerOnReload, boolean keepHeaderOnReload, boolean disableScrollToRevealActionBar, boolean disableLogClickGestureOnContinuation, ClientAttachmentRequestData clientAttachmentRequestData, ContinuationRequestData continuationRequestData, EngagementType engagementType) {
        this.continuationToken = continuationToken;
        this.requestTrackingParams = requestTrackingParams;
        this.type = continuationType;
        this.continuation = continuation;
        this.showSpinnerOnReload = showSpinnerOnReload;
        this.keepHeaderOnReload = keepHeaderOnReload;
        this.disableScrollToRevealActionBar = disableScrollToRevealActionBar;
        this.disableLogClickGestureOnContinuation = disableLogClickGestureOnContinuation;
        this.clientAttachmentRequestData = clientAttachmentRequestData;
        this.continuationRequestData = continuationRequestData;
        this.engagementType = engagementType;
    }

    @Override
    public final ContinuationType getType() {
        return this.type;
    }

    @Override
    public final EngagementType getEngagementType() {
        return this.engagementType;
    }

    @Override
    public final ContinuationRequestData getContinuationRequestData() {
        return this.continuationRequestData;
    }

    @Override
    public final String getContinuationToken() {
        return this.continuationToken;
    }

    @Override
    public final boolean getDisableLogClickGestureOnContinuation() {
        return this.disableLogClickGestureOnContinuation;
    }

    @Override
    public final boolean equals(Object obj) {
        // TextUtils.equals and Objects.equals make the token, request data and engagement type
        // null-tolerant, while type and continuation are dereferenced directly on this side; the
        // four flags and the client attachment data are not compared.
        return obj == this || ((obj instanceof ContinuationDataWrapper) && TextUtils.equals(this.continuationToken, ((ContinuationDataWrapper) obj).continuationToken) && Arrays.equals(this.requestTrackingParams, ((ContinuationDataWrapper) obj).requestTrackingParams) && this.type.equals(((ContinuationDataWrapper) obj).type) && this.continuation.equals(((ContinuationDataWrapper) obj).continuation) && Objects.equals(this.continuationRequestData, ((ContinuationDataWrapper) obj).continuationRequestData) && Objects.equals(this.engagementType, ((ContinuationDataWrapper) obj).engagementType));
    }

    @Override
    public final boolean getDisableScrollToRevealActionBar() {
        return this.disableScrollToRevealActionBar;
    }

    @Override
    public final boolean getKeepHeaderOnReload() {
        return this.keepHeaderOnReload;
    }

    @Override
    public final boolean getShowSpinnerOnReload() {
        return this.showSpinnerOnReload;
    }

    @Override
    public final int hashCode() {
        String str = this.continuationToken;
        // A null token hashes as 0, so the seed becomes 0 ^ 1000003 = 1000003, which keeps hashing
        // consistent with TextUtils.equals treating two null tokens as equal.
        int hashCode = str == null ? 1000003 : str.hashCode() ^ 1000003;
        int hashCode2 = (((((hashCode * 1000003) ^ Arrays.hashCode(this.requestTrackingParams)) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.continuation.hashCode();
        ContinuationRequestData requestData = this.continuationRequestData;
        int i = 0;
        // Null request data and a null engagement type both contribute 0, matching the
        // null-tolerant Objects.equals checks.
        int hashCode3 = (hashCode2 * 1000003) ^ (requestData == null ? 0 : requestData.hashCode());
        EngagementType engagementType2 = this.engagementType;
        if (engagementType2 != null) {
            i = engagementType2.hashCode();
        }
        return (hashCode3 * 1000003) ^ i;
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
        // The engagement type is printed by its number field and is left out entirely when null.
        EngagementType engagementType2 = this.engagementType;
        ClientAttachmentRequestData attachmentData = this.clientAttachmentRequestData;
        String arrays = Arrays.toString(this.requestTrackingParams);
        String valueOf = String.valueOf(this.type);
        String valueOf2 = String.valueOf(this.continuation);
        // Client attachment data is printed in full when present, while request data is only
        // reported as present or absent.
        String str = attachmentData != null
                ? ", with clientAttachmentRequestData=".concat(attachmentData.toString())
                : ", without clientAttachmentRequestData";
        return "ContinuationDataWrapper{continuationToken=" +
                this.continuationToken +
                ", requestTrackingParams=" +
                arrays +
                ", type=" +
                valueOf +
                ", continuation=" +
                valueOf2 +
                ", showSpinnerOnReload=" +
                this.showSpinnerOnReload +
                ", keepHeaderOnReload=" +
                this.keepHeaderOnReload +
                ", disableScrollToRevealActionBar=" +
                this.disableScrollToRevealActionBar +
                ", disableLogClickGestureOnContinuation=" +
                this.disableLogClickGestureOnContinuation +
                str +
                (this.continuationRequestData != null ? ", with continuationRequestData" : ", without continuationRequestData") +
                (engagementType2 != null ? ", engagementType=" + engagementType2.number : "") + '}';
    }
}
