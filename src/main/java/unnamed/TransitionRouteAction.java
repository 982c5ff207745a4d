/*
 * Runs as an Rx Action, either after a transition completes or directly for immediate commands. It
 * calls dispatchTransition with the decoded target state, the command's token, forced flag, amount
 * and mode, and the stored request context.
 */
package unnamed;

import io.reactivex.functions.Action;

/**
 * Completion step that passes a transition command and its request context to the handler's peer,
 * which must be a ServiceRegistry.
 */
public final class TransitionRouteAction implements Action {
    private final int variant;
    public final TransitionCommandHandler handler;
    public final TransitionCommand command;
    public final RequestContext2 requestContext;

    public TransitionRouteAction(TransitionCommandHandler handler, TransitionCommand command, RequestContext2 requestContext, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.command = command;
        this.requestContext = requestContext;
    }

    @Override
    public final void run() {
        TransitionCommand command = this.command;
        // Variant 1 comes from immediate commands and variant 0 from the lifecycle path; both
        // perform the same dispatch.
        if (this.variant != 0) {
            int decoded = SharedHelpers.decodeTargetState(command.targetState);
            // A decoded target state of 0 becomes 1, while a state such as 2 is passed through as
            // 2.
            int targetState = decoded == 0 ? 1 : decoded;
            ((ServiceRegistry) this.handler.peer).dispatchTransition(targetState, command.token, command.forced, command.amount, command.mode, this.requestContext);
        } else {
            int decoded = SharedHelpers.decodeTargetState(command.targetState);
            int targetState = decoded == 0 ? 1 : decoded;
            ((ServiceRegistry) this.handler.peer).dispatchTransition(targetState, command.token, command.forced, command.amount, command.mode, this.requestContext);
        }
    }
}
