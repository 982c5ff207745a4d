/*
 * Handles the result of the cart fetch that PaymentController starts for a response with error
 * code 7. Cancellation either dispatches the response's command or dismisses the sheet, and errors
 * become a message on the view. A resultCode of 12 routes a command with Base64-encoded callback
 * payloads. Otherwise the integrator token from the Intent and the response's ids go to
 * PaymentsClient.fetch while the loading dialog shows. Missing data is logged as a
 * TRANSACTION_FLOW_FAILED event in group 17 or 18, followed by a generic error.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

final class CartResponseCallback implements PaymentFlowListener {
    final GetCartResponse response;
    final PaymentController controller;

    public CartResponseCallback(PaymentController controller, GetCartResponse response) {
        this.response = response;
        this.controller = controller;
    }

    @Override
    public final void onCancelled() {
        GetCartResponse getCartResponse = this.response;
        // When bit 4096 of flags is set, the response's command is dispatched (the default
        // instance if unset) instead of dismissing the sheet.
        if ((getCartResponse.flags & 4096) != 0) {
            CommandRouter2 commandRouter2 = (CommandRouter2) this.controller.resultSinkProvider.get();
            CommandProto commandProto = getCartResponse.command;
            if (commandProto == null) {
                commandProto = CommandProto.DEFAULT_INSTANCE;
            }
            commandRouter2.dispatch(commandProto);
            return;
        }
        this.controller.dismissSheet();
    }

    @Override
    public final void onError(String str) {
        PaymentController paymentController = this.controller;
        // A null or empty message passes null to showError rather than an Error with empty text.
        if (!TextUtils.isEmpty(str)) {
            paymentController.showError(new Error(str));
        } else {
            paymentController.showError(null);
        }
    }

    @Override
    public final void onResult(Intent data) {
        CommandProto commandProto;
        Map hashMap;
        byte[] bArr;
        String string;
        PaymentEventBuilder builder;
        GetCartResponse getCartResponse = this.response;
        // resultCode 12 takes the command route: the result command and the extras map go to the
        // router, and the method returns before any payment fetch.
        if (getCartResponse.resultCode == 12) {
            CommandRouter2 commandRouter2 = (CommandRouter2) this.controller.resultSinkProvider.get();
            if (this.response.resultCode == 12) {
                commandProto = (CommandProto) getCartResponse.resultCommand;
            } else {
                commandProto = CommandProto.DEFAULT_INSTANCE;
            }
            hashMap = new HashMap();
            // Without an Intent the map stays empty, so the command is routed with no extras. Each
            // byte extra is stored Base64-encoded only when present, and the logger from getCart
            // is added whenever data exists.
            if (data != null) {
                byte[] byteArrayExtra = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN");
                if (byteArrayExtra != null) {
                    hashMap.put("FUNDS_GUARANTEE_CALLBACK_CLIENT_DATA", Base64Codec.ENCODER.encode(byteArrayExtra));
                }
                byte[] byteArrayExtra2 = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN");
                if (byteArrayExtra2 != null) {
                    hashMap.put("PAYMENTS_PAYLOAD", Base64Codec.ENCODER.encode(byteArrayExtra2));
                }
                hashMap.put("com.google.android.libraries.youtube.logging.interaction_logger", this.controller.getCart());
            }
            commandRouter2.route(commandProto, hashMap);
            return;
        }
        // The integrator token is the only Intent value carried into the fetch; if it is absent,
        // the group 17 failure below runs.
        if (data != null && (bArr = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN")) != null) {
            string = Base64Codec.ENCODER.encode(bArr);
        } else {
            string = null;
        }
        // Exactly one of the two id sources has to be present.
        int sources = (!this.response.ids.isEmpty() ? 1 : 0) + (!this.response.altIds.isEmpty() ? 1 : 0);
        // For example, ids non-empty and altIds empty gives 1 and proceeds; both set gives 2 and
        // both empty gives 0, and either falls to the group 18 failure at the end.
        if (sources == 1) {
            // A missing or empty token logs group 17, with the fallback attached when bit 64 is
            // set, and then shows a generic error.
            if (TextUtils.isEmpty(string)) {
                builder = new PaymentEventBuilder((char[]) null);
                builder.groupId = 17;
                if ((this.response.flags & 64) != 0) {
                    builder.mUnsupportedEntities = this.response.fallback;
                }
                AbstractEventLogger paymentEventLogger = this.controller.errorReporter;
                if (paymentEventLogger.legacyEnabled) {
                    PendingAction pendingAction = paymentEventLogger.createEvent(builder.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_FAILED);
                    DelayedEventHandle actionDispatcher = pendingAction.policy.dispatcher;
                    pendingAction.startTime = actionDispatcher.getCreatedTime();
                    actionDispatcher.addListener(pendingAction);
                } else {
                    paymentEventLogger.logEvent(builder.buildMessage179());
                }
                this.controller.showError(null);
                return;
            }
            PaymentsClient paymentsClient = this.controller.paymentsClient;
            PaymentRequestBuilder builder2 = paymentsClient.newRequestBuilder();
            builder2.setIds(this.response.ids);
            builder2.altIds = PaymentRequestBuilder.toAltIds(this.response.altIds);
            builder2.token = PaymentData.wrap(string);
            builder2.setRequestData(this.response.requestData.build());
            // Under this flag the dialog cannot be cancelled while the fetch runs.
            if (this.controller.experiments.getBooleanFlagFromProvider(13, 45616898L)) {
                this.controller.loadingDialog.setCancelable(false);
            }
            this.controller.loadingDialog.show(this.controller.activity.getSupportFragmentManager(), DismissibleDialogFragment.TAG);
            // Both branches use group 3; bit 64 only adds the fallback to the builder that both
            // future callbacks receive.
            if ((this.response.flags & 64) != 0) {
                builder = new PaymentEventBuilder((char[]) null);
                builder.mUnsupportedEntities = this.response.fallback;
                builder.groupId = 3;
            } else {
                builder = new PaymentEventBuilder((char[]) null);
                builder.groupId = 3;
            }
            // The callbacks are bound to the activity and share the controller and the group 3
            // builder.
            FutureCallbacks.addCallback(this.controller.activity, paymentsClient.fetch(builder2, this.controller.executor), new SwitchingConsumer2(this.controller, builder, 19, null), new ResultCallback7(this.controller, builder, this.response, 9));
            return;
        }
        // Reached when ids and altIds are both set or both empty.
        PaymentEventBuilder builder3 = new PaymentEventBuilder((char[]) null);
        builder3.groupId = 18;
        if ((this.response.flags & 64) != 0) {
            builder3.mUnsupportedEntities = this.response.fallback;
        }
        AbstractEventLogger paymentEventLogger2 = this.controller.errorReporter;
        if (paymentEventLogger2.legacyEnabled) {
            PendingAction pendingAction2 = paymentEventLogger2.createEvent(builder3.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_FAILED);
            DelayedEventHandle actionDispatcher2 = pendingAction2.policy.dispatcher;
            pendingAction2.startTime = actionDispatcher2.getCreatedTime();
            actionDispatcher2.addListener(pendingAction2);
        } else {
            paymentEventLogger2.logEvent(builder3.buildMessage179());
        }
        this.controller.showError(null);
    }
}
