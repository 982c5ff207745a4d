/*
 * Handles the service's answer to a link lookup. It completes the pending task from the status and
 * payload, then sends each entry under the payload's scionData extras to the analytics logger when
 * one is available.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.api.Status;
import dagger.Lazy;

final class DynamicLinkTaskCallback extends DynamicLinksCallbacksStub {
    private final Lazy analytics;
    private final SharedHelper taskSource;

    public DynamicLinkTaskCallback(Lazy analytics, SharedHelper taskSource) {
        this.analytics = analytics;
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status, DynamicLinkPayload payload) {
        // The task is completed before any logging, so a logger failure cannot keep the caller
        // waiting; a null payload gives a null result.
        TaskUtil.setResultOrApiException(status, payload == null ? null : new DynamicLinkResult(payload), taskSource);
        if (payload != null) {
            Bundle scionBundle = payload.getExtras().getBundle("scionData");
            // Each key names an event whose parameters are its nested bundle; nothing is logged
            // when the Lazy yields no logger.
            if (scionBundle != null && scionBundle.keySet() != null) {
                AnalyticsLogger logger = (AnalyticsLogger) analytics.get();
                if (logger != null) {
                    for (String string : scionBundle.keySet()) {
                        logger.logEvent("fdl", string, scionBundle.getBundle(string));
                    }
                }
            }
        }
    }
}
