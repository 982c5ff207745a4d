/*
 * Launches the purchase flow for the signed-in account as an activity started for a result.
 * launchPurchaseFlow resolves the account, maps the environment to a mode, and parses the caller's
 * serialized secure payload into a SecurePaymentsPayload. It then fills the reused
 * PurchaseIntentBuilder and starts the intent with request code 1902. The result goes to a kind-0
 * PurchaseActivityResultCallback. Any failure before launch goes through logError and ends the
 * flow by calling finish on the PurchaseFlowHost. The public static logger is also used by
 * PurchaseActivityResultCallback for unknown result codes.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Controller for launching the Purchase Manager flow.
 */
public final class PurchaseManagerController extends ElementBuilders {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/commerce/payment/controller/PurchaseManagerController");

    public final FragmentActivity fragment;
    private final IntentLauncher intentLauncher;
    public final Provider clientFactory;
    private final AccountHelper accountManager;
    private final ResultProvider2 accountIdProvider;
    private final ErrorReporter3 errorReporter;
    /**
     * Built once in the constructor and shared across calls. Each launch sets its mode, payload
     * extra, account, theme and exit details again before build.
     */
    private final PurchaseIntentBuilder intentBuilder;
    private final ExperimentFlags experimentFlags;

    public PurchaseManagerController(FragmentActivity fragment, IntentLauncher intentLauncher, Provider clientFactory, AccountHelper accountManager, ResultProvider2 accountIdProvider, ErrorReporter3 errorReporter, Context context, ExperimentFlags experimentFlags) {
        this.fragment = fragment;
        this.intentLauncher = intentLauncher;
        this.clientFactory = clientFactory;
        this.accountManager = accountManager;
        this.accountIdProvider = accountIdProvider;
        this.errorReporter = errorReporter;
        this.intentBuilder = new PurchaseIntentBuilder(context);
        this.experimentFlags = experimentFlags;
    }

    /**
     * Logs at severe level with the cause, which may be null, then sends an error-level event in
     * category 20 to the error reporter. The message joins the tag and the text with a colon, so
     * "Error parsing secure payload." becomes "sqt: Error parsing secure payload.".
     */
    private final void logError(String message, Exception e) {
        SharedHelpers.logErrorWithCause(logger.atSevere(), "%s", message, "com/google/android/libraries/youtube/commerce/payment/controller/PurchaseManagerController", "logError", 'Ù', "PurchaseManagerController.java", e);
        ErrorEventBuilder eventBuilder = ClientErrorLoggable.builder();
        eventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        eventBuilder.category = 20;
        CharSequence[] parts = {"sqt", message};
        eventBuilder.setMessage(new StringBuilder().append(parts[0]).append((CharSequence) ": ").append(parts[1]).toString());
        ErrorEvent2 errorEvent = eventBuilder.build();
        errorReporter.onLoggable(errorEvent);
    }

    public final void launchPurchaseFlow(PaymentEnvironment environment, byte[] securePaymentsRequest, PurchaseFlowHost flowHost) {
        Account accountFromName;
        int paymentsEnv;
        try {
            // A null account and a lookup exception are handled alike: log, finish the host, and
            // return before any intent is built.
            accountFromName = accountManager.findAccount(accountIdProvider.getResult());
            if (accountFromName == null) {
                logError("Purchase Manager account is null.", null);
                flowHost.finish();
                return;
            }
        } catch (AccountAccessException | AccountUnavailableException | RemoteException e) {
            logError("Error getting signed-in account", e);
            flowHost.finish();
            return;
        }
        // A null environment counts as PRODUCTION. PRODUCTION and STAGING both give mode 1, and
        // any other value gives 0.
        environment = environment == null ? PaymentEnvironment.PRODUCTION : environment;
        paymentsEnv = 0;
        if (environment == PaymentEnvironment.PRODUCTION || environment == PaymentEnvironment.STAGING) {
            paymentsEnv = 1;
        }

        SecurePaymentsPayload payload = null;
        try {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            // Parsed with the generated extension registry. Each key/value entry is then copied,
            // in order, into a SecureDataEntry array of the same size.
            SecurePayloadProto payloadProto = (SecurePayloadProto) MessageAccess.parseFrom(SecurePayloadProto.DEFAULT_INSTANCE, securePaymentsRequest, generatedRegistry);
            int size = payloadProto.entries.size();
            SecureDataEntry[] entries = new SecureDataEntry[size];
            for (int i = 0; i < size; i++) {
                SecurePayloadEntry entry = (SecurePayloadEntry) payloadProto.entries.get(i);
                entries[i] = new SecureDataEntry(entry.key, entry.value);
            }
            payload = new SecurePaymentsPayload(payloadProto.payloadBytes.toByteArray(), entries);
        } catch (InvalidProtocolBufferException parseError) {
            // An unparsable payload leaves payload null and is reported below.
        }
        // An unparsable payload also ends the flow through logError and finish.
        if (payload == null) {
            logError("Error parsing secure payload.", null);
            flowHost.finish();
            return;
        }

        PurchaseIntentBuilder builder = intentBuilder;
        builder.setMode(paymentsEnv);
        builder.intent.putExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD", payload);
        builder.setAccount(accountFromName);
        FragmentActivity activity = fragment;
        ExperimentFlags exposedFlags = experimentFlags;
        // The theme comes from a dark-mode choice resolved from the activity and the experiment
        // flags.
        builder.setTheme(ElementsUtils.resolveDarkModeFromFlags(activity, exposedFlags));
        ExitDetails exitDetails = new ExitDetails();
        exitDetails.applyDefaults();
        // When this experiment flag is on, the exit details also get the optional feature, on top
        // of the defaults.
        if (exposedFlags.getBooleanFlagFromProvider(19, 45878437L)) {
            exitDetails.enableOptionalFeature();
        }

        builder.setExitDetails(exitDetails);
        Intent intent = builder.build();
        IntentLauncher launcher = intentLauncher;
        ErrorReporter3 reporter = errorReporter;
        // 1902 is the request code the kind-0 callback accepts. The callback gets the reporter and
        // the host so it can report unknown codes and finish the flow.
        launcher.startForResult(intent, 1902, new PurchaseActivityResultCallback(reporter, flowHost, 0));
    }
}
