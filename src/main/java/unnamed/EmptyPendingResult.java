/*
 * A BasePendingResult created without a GoogleApiClient. Its failed result is the failing Status
 * itself.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class EmptyPendingResult extends BasePendingResult {
    public EmptyPendingResult() {
        super((GoogleApiClient) null);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        int code = StatusDefaults.code;
        // Status implements Result, so the status passed in is returned unchanged as the result.
        return status;
    }
}
