/*
 * Maps each outcome of a payment flow to a command: cancellation, error and result each check
 * their own presence bit (4, 8 and 16) in the payment-flow commands and, when it is set, dispatch
 * the matching command through the handler's router.
 */
package unnamed;

import android.content.Intent;

public final class AdEventListener2 implements PaymentFlowListener {
    final PaymentFlowCommands adResponseA;
    final ActionHandler4 commandHandler;

    public AdEventListener2(ActionHandler4 commandHandler, PaymentFlowCommands adResponse) {
        this.adResponseA = adResponse;
        this.commandHandler = commandHandler;
    }

    @Override
    public final void onCancelled() {
        PaymentFlowCommands adResponse = this.adResponseA;
        // An unset bit means nothing is dispatched, while a set bit with a null field still
        // dispatches the default command.
        if ((adResponse.bitField0 & 4) != 0) {
            ActionHandler4 commandHandler = this.commandHandler;
            CommandProto onCancelCommand = adResponse.onCancelCommand;
            if (onCancelCommand == null) {
                onCancelCommand = CommandProto.DEFAULT_INSTANCE;
            }

            ((CommandRouter2) commandHandler.callback).dispatch(onCancelCommand);
        }

    }

    @Override
    public final void onError(String message) {
        PaymentFlowCommands adResponse = this.adResponseA;
        // The error message is not forwarded; only the configured command is.
        if ((adResponse.bitField0 & 8) != 0) {
            ActionHandler4 commandHandler = this.commandHandler;
            CommandProto onErrorCommand = adResponse.onErrorCommand;
            if (onErrorCommand == null) {
                onErrorCommand = CommandProto.DEFAULT_INSTANCE;
            }

            ((CommandRouter2) commandHandler.callback).dispatch(onErrorCommand);
        }

    }

    @Override
    public final void onResult(Intent intent) {
        PaymentFlowCommands adResponse = this.adResponseA;
        // The returned Intent is ignored; the command comes only from the stored response.
        if ((adResponse.bitField0 & 16) != 0) {
            ActionHandler4 commandHandler = this.commandHandler;
            CommandProto onResultCommand = adResponse.onResultCommand;
            if (onResultCommand == null) {
                onResultCommand = CommandProto.DEFAULT_INSTANCE;
            }

            ((CommandRouter2) commandHandler.callback).dispatch(onResultCommand);
        }

    }
}
