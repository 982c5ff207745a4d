/*
 * Handles the result of the payment activity with request code 906 and returns false for any other
 * code. Each result first logs a callback-received event and then branches. RESULT_OK (-1) logs
 * success and either hands the data to the listener or, when a merchant token is set, builds and
 * saves a callback request from the returned token extras. RESULT_CANCELED (0) notifies the
 * listener and logs a cancellation. Any other code logs a failure, may send an exit report, and
 * delivers an Error or null through the PaymentHost.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.wallet.firstparty.ExitResult;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class WalletPaymentResultCallback implements ActivityResultFilter {
    final PaymentHost paymentHost;
    /**
     * Attached to the callback-received, cancellation and success events only when not empty.
     */
    private final PaymentRequestBytes paymentRequest;
    /**
     * When empty or null, success data goes straight to the listener; otherwise it keys the saved
     * callback request.
     */
    private final String merchantToken;
    /**
     * Optional; when null, no exit report is sent on failure.
     */
    private final ExitCallbackHolder exitCallbackHolder;
    public final PaymentFlowListener resultListener;

    public WalletPaymentResultCallback(PaymentHost paymentHost, PaymentRequestBytes paymentRequest, String merchantToken, ExitCallbackHolder exitCallbackHolder, PaymentFlowListener resultListener) {
        this.paymentHost = paymentHost;
        this.paymentRequest = paymentRequest;
        this.merchantToken = merchantToken;
        this.exitCallbackHolder = exitCallbackHolder;
        this.resultListener = resultListener;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String messageTail;
        if (requestCode == 906) {
            // Recorded for every 906 result. Its text is "Successful payment" for -1; otherwise it
            // is built from the prefix and the code.
            ContainerBuilder clientEvent = new ContainerBuilder((char[]) null);
            if (resultCode == -1) {
                messageTail = "Successful payment";
            } else {
                messageTail = SharedHelpers.concatIntAfter(resultCode, "Received payment result callback with resultCode: ");
            }
            clientEvent.containerId = messageTail;
            PaymentRequestBytes paymentRequest = this.paymentRequest;
            if (!paymentRequest.isEmpty()) {
                clientEvent.fallback = paymentRequest;
            }
            PaymentHost host = this.paymentHost;
            AbstractEventLogger clearcutLogger = host.logger;
            // Legacy path: the event becomes a PendingAction, stamped with its dispatcher's
            // creation time and added to it as a listener. Otherwise the built event is logged at
            // once. The failure, cancellation and success events repeat this pattern.
            if (clearcutLogger.legacyEnabled) {
                PendingAction action = clearcutLogger.createEvent(clientEvent.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_PAYMENT_CALL_BACK_RECEIVED);
                DelayedEventHandle dispatcher = action.policy.dispatcher;
                action.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(action);
            } else {
                clearcutLogger.logEvent(clientEvent.buildCallbackReceivedEvent());
            }
            if (resultCode != -1) {
                if (resultCode != 0) {
                    // Unlike the other events, the failure step always carries the request, even
                    // when empty, and uses container type 5.
                    ContainerBuilder failStep = new ContainerBuilder((char[]) null);
                    failStep.fallback = paymentRequest;
                    failStep.containerType = 5;
                    if (clearcutLogger.legacyEnabled) {
                        PendingAction failAction = clearcutLogger.createEvent(failStep.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_FAILED);
                        DelayedEventHandle failDispatcher = failAction.policy.dispatcher;
                        failAction.startTime = failDispatcher.getCreatedTime();
                        failDispatcher.addListener(failAction);
                    } else {
                        clearcutLogger.logEvent(failStep.buildFailedEvent());
                    }
                    ExitCallbackHolder exitCallbackHolder = this.exitCallbackHolder;
                    if (exitCallbackHolder != null) {
                        String exitMessage = "";
                        String debugDetails = "";
                        Bundle exitBundle;
                        ExitResult exitResult;
                        // Exit details come only from this bundle extra. Missing keys default to
                        // exit code 402, an empty debug message, and 0 for the billing code.
                        // Without the bundle, the report carries empty strings.
                        if (data != null && (exitBundle = data.getBundleExtra("com.google.android.gms.wallet.firstparty.EXTRA_EXIT_RESULT_BUNDLE")) != null) {
                            exitResult = new ExitResult();
                            exitResult.a = exitBundle.getInt("paymentsExitCode", 402);
                            exitResult.b = exitBundle.getString("debugMessage", "");
                            exitResult.c = exitBundle.getInt("playBillingExitCode", 0);
                            exitResult.d = exitBundle.getInt("apiErrorReason");
                        } else {
                            exitResult = null;
                        }
                        if (exitResult != null) {
                            exitMessage = "Payments Exit Code: " + exitResult.a;
                            debugDetails = exitResult.b;
                        }
                        // For example, a bundle without an exit code yields the message "Payments
                        // Exit Code: 402"; the values 11 and 3 are fixed.
                        ElementsUtils.sendYpcAcquisitionFlow(host.paymentConfig, exitCallbackHolder, 11, 3, exitMessage, debugDetails);
                    }
                    // Result code 1 delivers an Error with a localized message; any other failure
                    // code, such as 2, delivers null.
                    if (resultCode == 1) {
                        FragmentActivity activity = host.activity;
                        PaymentFlowListener listener = this.resultListener;
                        Resources resources = activity.getResources();
                        String errorMessage = resources.getString(R.string.web_action_error_message_home_off_platform_transient);
                        host.deliver(listener, new Error(errorMessage));
                    } else {
                        host.deliver(this.resultListener, null);
                    }
                    CreationLog.log(LogLevel.WARNING, LogCategory2.payment, "youtubePayment::GpayController ".concat(SharedHelpers.concatIntAfter(resultCode, "WalletAPI error result with resultCode: ")));
                } else {
                    // The listener is told before the cancellation event is logged.
                    this.resultListener.onCancelled();
                    ContainerBuilder cancelStep = new ContainerBuilder((char[]) null);
                    cancelStep.containerId = "Payment Result";
                    if (!paymentRequest.isEmpty()) {
                        cancelStep.fallback = paymentRequest;
                    }
                    if (clearcutLogger.legacyEnabled) {
                        PendingAction cancelAction = clearcutLogger.createEvent(cancelStep.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_CANCELLED);
                        DelayedEventHandle cancelDispatcher = cancelAction.policy.dispatcher;
                        cancelAction.startTime = cancelDispatcher.getCreatedTime();
                        cancelDispatcher.addListener(cancelAction);
                    } else {
                        clearcutLogger.logEvent(cancelStep.buildCancelledEvent());
                    }
                }
            } else {
                ContainerBuilder successStep = new ContainerBuilder((char[]) null);
                if (!paymentRequest.isEmpty()) {
                    successStep.fallback = paymentRequest;
                }
                if (clearcutLogger.legacyEnabled) {
                    PendingAction successAction = clearcutLogger.createEvent(successStep.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_PAYMENT_SUCCEEDED);
                    DelayedEventHandle successDispatcher = successAction.policy.dispatcher;
                    successAction.startTime = successDispatcher.getCreatedTime();
                    successDispatcher.addListener(successAction);
                } else {
                    clearcutLogger.logEvent(successStep.buildSucceededEvent());
                }
                String merchantToken = this.merchantToken;
                // Without a merchant token, the raw data goes to the listener. With a token but
                // null data, the listener gets null.
                if (!TextUtils.isEmpty(merchantToken)) {
                    if (data != null && !TextUtils.isEmpty(merchantToken)) {
                        // The integrator token extra, if present, is Base64-encoded into
                        // integratorToken with presence bit 1, and the client token extra into
                        // clientToken with bit 2. Either may be absent.
                        RequestBuilder2 callbackBuilder = host.store.forIdentity(host.accountSource.getIdentity());
                        GeneratedMessageLite.Builder tokenBuilder = CallbackTokens.DEFAULT_INSTANCE.newBuilderForType();
                        byte[] integratorData = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN");
                        if (integratorData != null) {
                            String encoded = Base64Codec.STANDARD.encode(integratorData);
                            BuilderAccess.copyOnWrite(tokenBuilder);
                            CallbackTokens callbackData = (CallbackTokens) BuilderAccess.instance(tokenBuilder);
                            callbackData.bitField0_ |= 1;
                            callbackData.integratorToken = encoded;
                        }
                        byte[] clientData = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN");
                        if (clientData != null) {
                            String encoded = Base64Codec.STANDARD.encode(clientData);
                            BuilderAccess.copyOnWrite(tokenBuilder);
                            CallbackTokens callbackData = (CallbackTokens) BuilderAccess.instance(tokenBuilder);
                            callbackData.bitField0_ |= 2;
                            callbackData.clientToken = encoded;
                        }
                        // The tokens become payload case 3 of a CallbackPayload, inside a
                        // CallbackRequest built for the merchant token.
                        CallbackRequestBuilder requestBuilder = CallbackRequest.newBuilder(merchantToken);
                        GeneratedMessageLite.Builder innerBuilder = CallbackPayload.DEFAULT_INSTANCE.newBuilderForType();
                        CallbackTokens builtData = (CallbackTokens) tokenBuilder.build();
                        BuilderAccess.copyOnWrite(innerBuilder);
                        CallbackPayload wrapper = (CallbackPayload) BuilderAccess.instance(innerBuilder);
                        // Throws NullPointerException before the assignment if the built tokens
                        // are null.
                        builtData.getClass();
                        wrapper.payload = builtData;
                        wrapper.payloadCase = 3;
                        requestBuilder.setPayload((CallbackPayload) innerBuilder.build());
                        CallbackRequest request = requestBuilder.build();
                        EntityEditor stream = callbackBuilder.newStream();
                        stream.remove(request);
                        // The request goes to a new editor stream for the current identity. After
                        // saveAll succeeds, an ActionTask holding this callback and the data runs
                        // on host.callbackExecutor; this method never calls the listener on this
                        // path.
                        stream.saveAll().observeOn(host.callbackExecutor).doOnSuccess(new ActionTask(this, data, 10, null)).subscribe();
                    } else {
                        this.resultListener.onPaymentSucceeded(null);
                    }
                } else {
                    this.resultListener.onPaymentSucceeded(data);
                }
            }
            // Returns true for every 906 result, whatever its code.
            return true;
        }
        return false;
    }
}
