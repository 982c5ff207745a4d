/*
 * Immutable continuation value with a token, tracking bytes, a type, optional form data, four
 * display and logging flags and an optional engagement type; it never carries request or client
 * attachment data. Unlike ContinuationDataWrapper, equality and hashing cover every field
 * including the flags, and null form data or a null engagement type matches only null. The token
 * and type are dereferenced in equals and hashCode, so both must be non-null for those calls.
 */
package unnamed;

import java.util.Arrays;

public final class ContinuationWrapper implements ContinuationData {
    private final String continuationToken;
    private final byte[] requestTrackingParams;
    private final ContinuationType type;
    private final ContinuationFormData formData;
    private final boolean showSpinnerOnReload;
    /**
     * Public, so it can be read directly as well as through getKeepHeaderOnReload.
     */
    public final boolean keepHeaderOnReload;
    private final boolean disableLogClickGestureOnContinuation;
    private final boolean disableScrollToRevealActionBar;
    private final EngagementType engagementType;

    /**
     * Parameters z to z4 map in order to showSpinnerOnReload, keepHeaderOnReload,
     * disableLogClickGestureOnContinuation and disableScrollToRevealActionBar; the last two come
     * in the opposite order from ContinuationDataWrapper's constructor.
     */
    public ContinuationWrapper(String str, byte[] bArr, ContinuationType continuationType, ContinuationFormData continuationFormData, boolean z, boolean z2, boolean z3, boolean z4, EngagementType engagementType2) {
        this.continuationToken = str;
        this.requestTrackingParams = bArr;
        this.type = continuationType;
        this.formData = continuationFormData;
        this.showSpinnerOnReload = z;
        this.keepHeaderOnReload = z2;
        this.disableLogClickGestureOnContinuation = z3;
        this.disableScrollToRevealActionBar = z4;
        this.engagementType = engagementType2;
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
        return null;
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
        if (obj == this) {
            return true;
        }
        // The token, tracking bytes and type are compared first; only when all three match does
        // the method go on to form data, the four flags and the engagement type, and it returns
        // false at the first mismatch.
        if ((obj instanceof ContinuationWrapper) && this.continuationToken.equals(((ContinuationWrapper) obj).continuationToken) && Arrays.equals(this.requestTrackingParams, ((ContinuationWrapper) obj).requestTrackingParams) && this.type.equals(((ContinuationWrapper) obj).type)) {
            ContinuationFormData formData = this.formData;
            ContinuationFormData formData2 = ((ContinuationWrapper) obj).formData;
            if ((formData == null ? formData2 == null : formData.equals(formData2)) && this.showSpinnerOnReload == ((ContinuationWrapper) obj).showSpinnerOnReload && this.keepHeaderOnReload == ((ContinuationWrapper) obj).keepHeaderOnReload && this.disableLogClickGestureOnContinuation == ((ContinuationWrapper) obj).disableLogClickGestureOnContinuation && this.disableScrollToRevealActionBar == ((ContinuationWrapper) obj).disableScrollToRevealActionBar) {
                EngagementType engagementType2 = this.engagementType;
                EngagementType engagementType3 = ((ContinuationWrapper) obj).engagementType;
                if (engagementType2 == null ? engagementType3 == null : engagementType2.equals(engagementType3)) {
                    return true;
                }
            }
        }
        return false;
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
        int hashCode = this.continuationToken.hashCode();
        int hashCode2 = ((((hashCode ^ 1000003) * 1000003) ^ Arrays.hashCode(this.requestTrackingParams)) * 1000003) ^ this.type.hashCode();
        ContinuationFormData formData = this.formData;
        // Each flag contributes 1231 when true and 1237 when false, the values Boolean.hashCode
        // uses, so flipping any one flag changes the hash; the last term tests with == instead of
        // != but gives the same mapping.
        int hashCode3 = (((((((((hashCode2 * 1000003) ^ (formData == null ? 0 : formData.hashCode())) * 1000003) ^ (true != this.showSpinnerOnReload ? 1237 : 1231)) * 1000003) ^ (true != this.keepHeaderOnReload ? 1237 : 1231)) * 1000003) ^ (true != this.disableLogClickGestureOnContinuation ? 1237 : 1231)) * 1000003) ^ (true == this.disableScrollToRevealActionBar ? 1231 : 1237);
        // 1000003 squared wraps in 32-bit int arithmetic to -721379959, so multiplying by it once
        // equals multiplying by 1000003, XORing in zero and multiplying by 1000003 again.
        EngagementType engagementType2 = this.engagementType;
        // The absent client attachment data is folded into the multiplier.
        return (hashCode3 * -721379959) ^ (engagementType2 != null ? engagementType2.hashCode() : 0);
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
        EngagementType engagementType2 = this.engagementType;
        ContinuationFormData formData = this.formData;
        ContinuationType continuationType = this.type;
        byte[] bArr = this.requestTrackingParams;
        String str2 = this.continuationToken;
        String str = String.valueOf(engagementType2);
        // Null form data and a null engagement type print as "null" through String.valueOf, and
        // client attachment data is always printed as null.
        return "ContinuationWrapper{continuationToken=" + str2 + ", requestTrackingParams=" + Arrays.toString(bArr) + ", type=" + String.valueOf(continuationType) + ", formData=" + String.valueOf(formData) + ", showSpinnerOnReload=" + this.showSpinnerOnReload + ", keepHeaderOnReload=" + this.keepHeaderOnReload + ", disableLogClickGestureOnContinuation=" + this.disableLogClickGestureOnContinuation + ", disableScrollToRevealActionBar=" + this.disableScrollToRevealActionBar + ", clientAttachmentRequestData=null, engagementType=" + str + "}";
    }

    public ContinuationWrapper() {
        throw null;
    }
}
