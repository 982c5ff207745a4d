/*
 * Passes a command to the router only when SpanUtils.isDispatchable accepts it and drops it
 * otherwise, with no queueing or delay.
 */
package unnamed;

public final class ConditionalCommandHandler implements CommandHandler7 {
    private final CommandRouter2 dispatcher;

    public ConditionalCommandHandler(CommandRouter2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleCommand(CommandProto command) {
        if (SpanUtils.isDispatchable(command)) {
            dispatcher.dispatch(command);
        }
    }
}
