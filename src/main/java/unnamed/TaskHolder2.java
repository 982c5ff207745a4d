/*
 * Holds three untyped slots, source, target and action, whose meaning depends on the constructor
 * used. Each method casts the slots to the types it expects, so it works only on an instance built
 * with matching contents and otherwise throws ClassCastException. The methods cover a feature-flag
 * read, the handling and forwarding of billing results, and running a runnable with optional
 * preparation.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import android.content.Context;
import javax.inject.Provider;

public final class TaskHolder2 {
    public final Object source;
    public final Object target;
    public final Object action;

    public TaskHolder2(AdLoadingCallback adLoadingCallback, CommandProto commandProto, StatusInfo statusInfo) {
        this.target = adLoadingCallback;
        this.source = commandProto;
        this.action = statusInfo;
    }

    public TaskHolder2(ExperimentFlags2 experimentFlags, MaskFeatureCache maskFeatureCache, ContextSnapshotBuilder contextSnapshotBuilder) {
        this.source = experimentFlags;
        this.action = maskFeatureCache;
        this.target = contextSnapshotBuilder;
    }

    public TaskHolder2(Context context, Provider provider3, S3TextToSpeechController s3TextToSpeechController) {
        this.source = context;
        this.target = provider3;
        this.action = s3TextToSpeechController;
    }

    /**
     * Requires source to be ExperimentFlags2, as the constructor taking flags, mask cache and
     * snapshot builder sets it.
     */
    public final boolean isFeatureEnabled() {
        return ((ExperimentFlags2) this.source).primaryFlags.getBooleanFlagFromProvider(12, 45368201L);
    }

    public final void handleBillingResult(BillingResult billingResult) {
        int i = billingResult.getResponseCode();
        AlternativeBillingDialogController alternativeBillingDialogController = ((AlternativeBillingCallback) this.target).dialogController;
        Object outcome = this.action;
        // Response code 0 (OK in the billing library) dispatches the quaternary command, and 1
        // (user cancelled) dispatches the primary one. Any other code, for example 3, is logged
        // and reported to the DisclosureSink held in source, and then the secondary command is
        // dispatched.
        if (i != 0) {
            if (i != 1) {
                Object disclosureSink = this.source;
                String message = "Alternative billing dialog returned error: " + i + ", debug message is: " + billingResult.getDebugMessage();
                alternativeBillingDialogController.logError(ErrorLevel.ERROR_LEVEL_ERROR, message);
                int responseCode = alternativeBillingDialogController.getResponseCode(billingResult);
                String describeResponse = AlternativeBillingDialogController.describeResponse(billingResult);
                alternativeBillingDialogController.reportDisclosureFailure((DisclosureSink) disclosureSink, responseCode, describeResponse);
                CommandDispatch.dispatchSecondaryCommand(alternativeBillingDialogController.dispatchCommandHelper, (CommandSet) outcome);
                return;
            }
            CommandDispatch.dispatchPrimaryCommand(alternativeBillingDialogController.dispatchCommandHelper, (CommandSet) outcome);
            return;
        }
        CommandDispatch.dispatchQuaternaryCommand(alternativeBillingDialogController.dispatchCommandHelper, (CommandSet) outcome);
    }

    public final void dispatchBillingResult(BillingResult billingResult, ObjectHolder3 objectHolder3) {
        AdLoadingCallback adLoadingCallback = (AdLoadingCallback) this.target;
        // The result is not handled here. An ExecutionTask carrying the callback, command, status,
        // result and holder is queued on the callback handler's executor and runs later.
        adLoadingCallback.handler.executor.execute(RunnableWrapper.wrap(new ExecutionTask(adLoadingCallback, (CommandProto) this.source, (StatusInfo) this.action, billingResult, objectHolder3, 7)));
    }

    public final void runAction() {
        // With no target, action is prepared before source runs. With a target, only target runs.
        if (this.target == null) {
            ((Lifecycle2) this.action).prepare();
            ((Runnable) this.source).run();
            return;
        }
        ((Runnable) this.target).run();
    }

    public TaskHolder2(Object action, Object target, Object source) {
        this.action = action;
        this.target = target;
        this.source = source;
    }

    /**
     * Takes target and action in the reverse order of the three-Object constructor, and the byte
     * array is not stored.
     */
    public TaskHolder2(Object target, Object action, Object source, byte[] marker) {
        this.target = target;
        this.action = action;
        this.source = source;
    }
}
