/*
 * Receives the outcome of connecting the billing client and, once connected, tries to launch the
 * alternative-billing-only dialog for the host activity. onReady first requires a usable activity.
 * It then checks two capability gates on the client, and if both pass it schedules a
 * MultiTaskCallable with a timeout. Any non-zero result is logged, reported as a disclosure
 * failure through the dialog controller, and answered by dispatching the secondary command of the
 * request's command set. onDisconnected dispatches the primary command instead, and onFailed
 * follows the same failure path at warning level.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import androidx.fragment.app.FragmentActivity;

import android.os.Handler;

public final class AlternativeBillingCallback implements BillingFlowListener {
    /**
     * Command set that is answered with its secondary command on failure and with its primary
     * command on disconnect.
     */
    final CommandSet requestId;
    /**
     * Disclosure attached to failure events; reportDisclosureFailure logs nothing for it when it
     * is absent.
     */
    final PaymentData disclosure;
    public final AlternativeBillingDialogController dialogController;

    public AlternativeBillingCallback(AlternativeBillingDialogController dialogController, CommandSet requestId, PaymentData disclosure) {
        this.requestId = requestId;
        this.disclosure = disclosure;
        this.dialogController = dialogController;
    }

    @Override
    public final void onReady(MediaBrowserHelper billingClient) {
        BillingResult result;
        AlternativeBillingDialogController dialogController = this.dialogController;
        FragmentActivity hostActivity = dialogController.getActivity();
        CommandSet requestId = this.requestId;
        // A null, destroyed or finishing activity ends the flow through failNoActivity before the
        // client is touched.
        if (hostActivity == null) {
            dialogController.failNoActivity(requestId, this.disclosure);
            return;
        }
        PaymentData disclosure = this.disclosure;
        TaskHolder2 taskHolder = new TaskHolder2(this, requestId, disclosure, null);
        // Each gate sets its own failure result and reports it to the client with its own code,
        // then falls through to the shared failure handling below.
        if (!billingClient.isConfigSupported(BillingConfig.alternativeBillingOnly)) {
            result = ErrorCode.UNSUPPORTED_FEATURE;
            billingClient.reportResult(2, result);
        } else if (!billingClient.isAlternativeOnly) {
            BillingLogger2.warn("BillingClient", "Current Play Store version doesn't support alternative billing only.");
            result = ErrorCode.ALTERNATIVE_ONLY_UNSUPPORTED;
            billingClient.reportResult(66, result);
        } else {
            Handler handler = billingClient.handler;
            MediaBrowserCallback task1 = new MediaBrowserCallback(billingClient, handler, taskHolder);
            // A null return means the task was not scheduled, so the client's last result becomes
            // the failure. Otherwise the callable gets a 30000 ms timeout, and result is SUCCESS,
            // so nothing more is reported here.
            if (billingClient.scheduleTimeout(new MultiTaskCallable(billingClient, taskHolder, hostActivity, task1, 1), 30000L, new TimeoutTask(billingClient, taskHolder, 7), handler) == null) {
                result = billingClient.getLastResult();
                billingClient.reportResult(25, result);
            } else {
                result = ErrorCode.SUCCESS;
            }
        }
        int responseCode = result.getResponseCode();
        // Zero is success; the unsupported, alternative-only and scheduling failures all converge
        // here and get the same log, disclosure event and secondary command.
        if (responseCode != 0) {
            String sb = "Can not display the alternative billing dialog, error code is: " + responseCode + ", debug message is: " + result.getDebugMessage();
            dialogController.logError(ErrorLevel.ERROR_LEVEL_ERROR, sb);
            dialogController.reportDisclosureFailure(disclosure, dialogController.getResponseCode(result), AlternativeBillingDialogController.describeResponse(result));
            ElementsUtils.dispatchSecondaryCommand(dialogController.resultSink, requestId);
        }
    }

    @Override
    public final void onDisconnected() {
        ElementsUtils.dispatchPrimaryCommand(this.dialogController.resultSink, this.requestId);
    }

    @Override
    public final void onFailed(BillingResult error) {
        String sb = "Connecting billing client fails, error code is : " + error.getResponseCode() + ", and error message is : " + error.getDebugMessage();
        AlternativeBillingDialogController dialogController = this.dialogController;
        dialogController.logError(ErrorLevel.ERROR_LEVEL_WARNING, sb);
        dialogController.reportDisclosureFailure(this.disclosure, dialogController.getResponseCode(error), AlternativeBillingDialogController.describeResponse(error));
        ElementsUtils.dispatchSecondaryCommand(dialogController.resultSink, this.requestId);
    }
}
