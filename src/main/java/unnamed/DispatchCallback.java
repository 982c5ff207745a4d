/*
 * Success listener that sends a result to one of six branches, chosen by the kind passed at
 * construction, and casts target to the type that branch expects. Kind 0 completes a pending
 * result with a code-0 status. Kind 1 routes a dynamic link's referrer URI. Kind 2 reports whether
 * a clock holder is active. Kind 3 reads a status. Kind 4 stores the cast connect-with-options
 * flag. Any other kind passes the result to a Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.ConcurrentHashMap;

public final class DispatchCallback implements SuccessListener {
    private final int kind;
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        // The kind must match the runtime types of target and result, since each branch casts
        // without checking; a mismatch throws ClassCastException.
        int kind = this.kind;
        Uri uri = null;
        boolean cache = false;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            ConcurrentHashMap concurrentHashMap = ConcurrentMapHolder.map;
                            ((Function1) this.target).invoke(result);
                            return;
                        } else {
                            // Defaults to false when the bundle has no such key.
                            Bundle bundle = (Bundle) result;
                            boolean enabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_ENABLE_CONNECT_WITH_OPTIONS", false);
                            ((CastDeviceManager) this.target).connectWithOptionsEnabled = enabled;
                            return;
                        }
                    } else {
                        Status status = (Status) result;
                        Object device = ((RemoteConnectionController) this.target).session.secondary;
                        int statusCode = status.getStatusCode();
                        status.isSuccess();
                        MediaKeys.logDebug();
                        return;
                    }
                } else {
                    ClockHolder clockHolder = (ClockHolder) result;
                    int consentCode = AnalyticsConsentHelper.CONSENT_CODE;
                    // A null holder and an inactive one both give false, so the target always
                    // receives a Boolean.
                    if (clockHolder != null && clockHolder.isActive()) {
                        cache = true;
                    }
                    ((SharedHelper) this.target).trySetResult(Boolean.valueOf(cache));
                    return;
                }
            } else {
                LinkResultHolder holder = (LinkResultHolder) result;
                // A null holder ends the call without routing anything.
                if (holder == null) {
                    return;
                }
                Intent intent = new Intent();
                String str = ((PendingDynamicLinkData) holder.target).referrer;
                // Only a non-null referrer is parsed. When there is no URI, nothing is routed and
                // the new intent goes unused.
                if (str != null) {
                    uri = Uri.parse(str);
                }
                if (uri != null) {
                    intent.setData(uri);
                    ((DeepLinkHandler) this.target).routeDeepLink(uri, intent);
                    return;
                }
                return;
            }
        } else {
            int code = StatusDefaults.code;
            // A status with code 0 and every other argument null becomes the pending result.
            Status status2 = new Status(0, null, null, null);
            ((BasePendingResult) this.target).setResult(status2);
        }
    }
}
