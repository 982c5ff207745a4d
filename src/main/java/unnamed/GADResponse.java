/*
 * Value holding one active-devices response and the continuation token for the next poll. The
 * token may be null; the response may not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GADResponse {
    public final String continuation;
    public final SurveyState getActiveDevicesResponse;

    public GADResponse(String continuation, SurveyState getActiveDevicesResponse) {
        // getClass() throws NullPointerException on a null response. hashCode relies on this
        // check, because it calls the response's hashCode without a null test.
        getActiveDevicesResponse.getClass();
        this.continuation = continuation;
        this.getActiveDevicesResponse = getActiveDevicesResponse;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) return z;
        if (!(o instanceof GADResponse)) return false;
        GADResponse other = (GADResponse) o;
        return Intrinsics.areEqual(continuation, other.continuation) && Intrinsics.areEqual(getActiveDevicesResponse, other.getActiveDevicesResponse) ? z : false;
    }

    @Override
    public final int hashCode() {
        // A null token contributes 0, leaving just the response hash. Otherwise the result is 31
        // times the token hash plus the response hash.
        String continuation = this.continuation;
        int i = continuation == null ? 0 : continuation.hashCode();
        return (i * 31) + getActiveDevicesResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "GADResponse(continuation=" + continuation + ", getActiveDevicesResponse=" + getActiveDevicesResponse + ")";
    }
}
