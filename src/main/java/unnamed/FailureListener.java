/*
 * One OnFailureListener class serves five failure paths, chosen by kind, and casts target to a
 * different type on each path. Kind 0 sets a SharedHelper's result to false. Kind 1 turns the
 * exception into a Status on a BasePendingResult. Kind 2 logs a failed Cast application join and
 * disconnects the controller. Kind 3 reports the exception to AppIndex's error reporter. Kind 4
 * records a failure time on TetheringClient for a single connection error code. A target that does
 * not match its kind fails with ClassCastException.
 */
package unnamed;
import com.google.android.gms.tasks.OnFailureListener;

import android.os.SystemClock;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.ConnectionResult;

public final class FailureListener implements OnFailureListener {
    /**
     * Chooses the branch in onFailure. Values other than 0 to 4 make onFailure do nothing.
     */
    private final int kind;
    public final Object target;

    public FailureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // This path acts only on an ApiException whose connection result has error
                        // code 24. Any other exception returns without effect.
                        if (kind == 4 && (exc instanceof ApiException)) {
                            ConnectionResult connectionResult = ((ApiException) exc).getStatus().getConnectionResult();
                            if (connectionResult != null && connectionResult.getErrorCode() == 24) {
                                TetheringClient client = (TetheringClient) this.target;
                                // elapsedRealtime counts from boot and does not move when the wall
                                // clock changes.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                client.lastFailureRealtime.set(elapsedRealtime);
                                return;
                            }
                        }
                        return;
                    } else {
                        // Catching InterruptedException clears the thread's interrupt flag, so the
                        // flag is set again for code further up the stack before the error is
                        // reported.
                        if (exc instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                        ((AppIndex) this.target).errorReporter.report(2025, -1L, exc, null, null);
                        return;
                    }
                } else {
                    // Logs the application ID and device ID from the controller's session, then
                    // disconnects with a built status whose code is 2426. session.secondary must
                    // be a CastDevice.
                    RemoteConnectionController controller = ((RemoteConnCallbacks) this.target).controller;
                    MediaKeys log = RemoteConnectionController.LOG;
                    SessionInfo session = controller.session;
                    log.logError(exc, "Failed to join application with ID %s running on device with ID %s.", session.applicationId,
                            ((CastDevice) session.secondary).getDeviceId());
                    StatusBuilder builder3 = new StatusBuilder();
                    builder3.code = 2426;
                    controller.disconnectWith(builder3.build(), false, true);
                    return;
                }
            } else {
                // Used when the exception is not an ApiException: code 8 with the message "unknown
                // error". An ApiException supplies its own status code and message instead.
                Status status = new Status(8, "unknown error", null);
                if (exc instanceof ApiException) {
                    ApiException apiException2 = (ApiException) exc;
                    status = new Status(apiException2.getStatusCode(), apiException2.getMessage(), null);
                }
                int code = StatusDefaults.code;
                ((BasePendingResult) this.target).setResult(status);
                return;
            }
        } else {
            // Kind 0 is the listener AnalyticsConsentHelper attaches, so a failed consent fetch
            // sets the shared result to false.
            int consentCode = AnalyticsConsentHelper.CONSENT_CODE;
            MediaKeys.logDebug();
            ((SharedHelper) this.target).trySetResult(Boolean.FALSE);
        }
    }
}
