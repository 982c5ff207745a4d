/*
 * Filters activity results by request code and acts on them in one of two modes chosen by kind.
 * Kind 0 accepts request code 1902, which PurchaseManagerController.launchPurchaseFlow starts. It
 * dispatches the flow request's result commands on success or cancellation, finishes the flow host
 * on result code 1, and logs and reports any other code. Every other kind accepts request code
 * 2300 and routes a stored command. The two constructors put different types into the shared extra
 * and target fields, so each kind must come with its matching constructor.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;

/**
 * Handles activity results from the Purchase Manager flow (kind 0) and from request 2300 (other kinds).
 */
public final class PurchaseActivityResultCallback implements ActivityResultFilter {
    /**
     * Selects the branch in onActivityResult: 0 is the purchase-flow mode, and any other value is
     * the routing mode.
     */
    private final /* synthetic */ int kind;
    /**
     * Holds the CommandRouter or the PurchaseFlowHost, depending on which constructor ran.
     */
    private final /* synthetic */ Object extra;
    /**
     * Holds the CommandProto or the ErrorReporter3, depending on which constructor ran.
     */
    private final /* synthetic */ Object target;

    /**
     * Routing-mode constructor. Case 0 casts extra to PurchaseFlowHost, so building this with kind
     * 0 throws ClassCastException when a 1902 result arrives.
     */
    public PurchaseActivityResultCallback(CommandRouter router, CommandProto command, int kind) {
        this.kind = kind;
        this.extra = router;
        this.target = command;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent result) {
        switch (this.kind) {
            case 0:
                // Any other request code is left unhandled, and the method returns false.
                if (requestCode != 1902) {
                    return false;
                }
                // -1 and 0 are Android's RESULT_OK and RESULT_CANCELED. Both read the flow
                // request's result commands, falling back to CommandSet.DEFAULT_INSTANCE when
                // unset, but they dispatch different entries of it.
                if (resultCode == -1) {
                    CommandHandler6 handler = (CommandHandler6) ((PurchaseFlowHost) this.extra).handler;
                    CommandRouter router = (CommandRouter) handler.owner;
                    CommandSet commandSet = ((PurchaseFlowRequest) ((PurchaseFlowHost) this.extra).flowRequest).resultCommands;
                    if (commandSet == null) {
                        commandSet = CommandSet.DEFAULT_INSTANCE;
                    }
                    ElementsUtils.dispatchPrimaryCommand(router, commandSet);
                } else if (resultCode == 0) {
                    CommandHandler6 handler = (CommandHandler6) ((PurchaseFlowHost) this.extra).handler;
                    CommandRouter router = (CommandRouter) handler.owner;
                    CommandSet commandSet = ((PurchaseFlowRequest) ((PurchaseFlowHost) this.extra).flowRequest).resultCommands;
                    if (commandSet == null) {
                        commandSet = CommandSet.DEFAULT_INSTANCE;
                    }
                    ElementsUtils.dispatchQuaternaryCommand(router, commandSet);
                } else if (resultCode == 1) {
                    ((PurchaseFlowHost) this.extra).finish();
                } else {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) PurchaseManagerController.logger.atSevere())
                            .withInjectedLogSite("com/google/android/libraries/youtube/commerce/payment/controller/PurchaseManagerController$PurchaseManagerAPIResultCallback",
                                    "handleActivityResult", 181, "PurchaseManagerController.java"))
                            .log("Unknown purchase manager flow result code received: %d", resultCode);
                    // For example, result code 7 sends an error-level event in category 20 whose
                    // message joins the same prefix with 7.
                    Object reporter = this.target;
                    ErrorEventBuilder eventBuilder = ClientErrorLoggable.builder();
                    eventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    eventBuilder.category = 20;
                    eventBuilder.setMessage(SharedHelpers.concatIntAfter(resultCode, "Unknown purchase manager flow result code received: "));
                    ((ErrorReporter3) reporter).onLoggable(eventBuilder.build());
                }
                break;
            default:
                if (requestCode != 2300) {
                    return false;
                }
                // A null command still counts as handled: nothing is routed, but the method
                // returns true.
                Object command = this.target;
                if (command != null) {
                    Object router = this.extra;
                    ParamMap params = ParamMap.of("eligible_for_radio_transition", Boolean.FALSE);
                    ((CommandRouter) router).route((CommandProto) command, params);
                }
                break;
        }
        return true;
    }

    /**
     * Purchase-flow constructor, paired with kind 0 by PurchaseManagerController.
     */
    public PurchaseActivityResultCallback(ErrorReporter3 reporter, PurchaseFlowHost flowHost, int kind) {
        this.kind = kind;
        this.target = reporter;
        this.extra = flowHost;
    }
}
