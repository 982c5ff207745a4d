/*
 * Holds the host activity and the sinks that the alternative billing dialog flow reports into: a
 * client error logger, a payment event logger for disclosure failures, and a command router for
 * follow-up commands. getActivity hands out the activity only while it is usable, and
 * failNoActivity bundles all three failure reports. getResponseCode maps a BillingResult to an int
 * under an experiment flag. The constructor registers a LifecycleRelay on the activity's
 * lifecycle.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import androidx.fragment.app.FragmentActivity;

public final class AlternativeBillingDialogController {
    public final BillingSessionController billingSession;
    public final ResultSource3 analytics;
    public final CommandRouter2 resultSink;
    private final ClientErrorListener logger;
    private final AbstractEventLogger errorReporter;
    private final ExperimentFlags experiments;
    /**
     * Read through getActivity, which also rejects destroyed or finishing activities.
     */
    public volatile FragmentActivity activity;

    public AlternativeBillingDialogController(FragmentActivity activity, BillingSessionController billingSession, ResultSource3 analytics, CommandRouter2 resultSink, ClientErrorListener logger, AbstractEventLogger errorReporter, ExperimentFlags experiments) {
        this.activity = activity;
        this.billingSession = billingSession;
        this.analytics = analytics;
        this.resultSink = resultSink;
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.experiments = experiments;
        activity.getLifecycle().addObserver(new LifecycleRelay(this, 4));
    }

    /**
     * Builds the debug text for disclosure events; for example, code 3 with debug message "x"
     * gives "responseCode=3: x".
     */
    public static String describeResponse(BillingResult result) {
        return "responseCode=" + result.getResponseCode() + ": " + result.getDebugMessage();
    }

    public final FragmentActivity getActivity() {
        FragmentActivity hostActivity = this.activity;
        // Returning null for destroyed or finishing activities gives callers a single null check
        // before they show UI.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) {
            return null;
        }
        return hostActivity;
    }

    public final void failNoActivity(CommandSet commandSet, PaymentData clientDisclosure) {
        logError(ErrorLevel.ERROR_LEVEL_WARNING, "Activity is null or finishing when showing alternative billing dialog.");
        // Passes the fixed response code 2 and the same text that was logged above.
        reportDisclosureFailure(clientDisclosure, 2, "Activity is null or finishing when showing alternative billing dialog.");
        ElementsUtils.dispatchSecondaryCommand(this.resultSink, commandSet);
    }

    public final void logError(ErrorLevel level, String message) {
        ErrorBuilder2 errorBuilder2 = ClientErrorLoggable.builder();
        errorBuilder2.setLevel(level);
        errorBuilder2.category = 20;
        // concat adds no separator, so the message directly follows the prefix, as in
        // "...DialogControllerActivity is null...".
        errorBuilder2.setMessage("playPayment::PlayAlternativeBillingDialogController".concat(message));
        ErrorEvent2 build = errorBuilder2.build();
        this.logger.onLoggable(build);
    }

    public final int getResponseCode(BillingResult result) {
        // Uses the same flag pair (17, 45836229L) that enables client retry in
        // BillingSessionController.connect, so the conversion follows that experiment.
        return ConversionUtils.toLayoutType(result, this.experiments.getBooleanFlagFromProvider(17, 45836229L));
    }

    public final void reportDisclosureFailure(PaymentData clientDisclosure, int responseCode, String debugMessage) {
        // Nothing is logged when the disclosure is absent.
        if (clientDisclosure.isPresent()) {
            PaymentEventBuilder builder = new PaymentEventBuilder((char[]) null);
            builder.groupId = responseCode;
            builder.mUnsupportedEntities = clientDisclosure;
            builder.mSyncingEntities = "billingDisclosure::".concat(debugMessage);
            AbstractEventLogger paymentEventLogger = this.errorReporter;
            // The legacy path creates a TRANSACTION_FLOW_FAILED pending action, stamps it with the
            // dispatcher's creation time and queues it on the dispatcher. The return keeps the
            // direct logEvent path from also running.
            if (paymentEventLogger.legacyEnabled) {
                PendingAction pendingAction = paymentEventLogger.createEvent(builder.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_FAILED);
                DelayedEventHandle actionDispatcher = pendingAction.policy.dispatcher;
                pendingAction.startTime = actionDispatcher.getCreatedTime();
                actionDispatcher.addListener(pendingAction);
                return;
            }
            paymentEventLogger.logEvent(builder.buildMessage179());
        }
    }
}
