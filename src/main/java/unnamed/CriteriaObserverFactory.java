/*
 * Factory that turns CriteriaNode configs into CriteriaVisibilityObserver instances, handing each
 * one the same dispatcher, command template and flag.
 */
package unnamed;

public final class CriteriaObserverFactory implements IntersectionObserverFactory {

    private final CommandConverter2 dispatcher;
    private final MediaPlayerBridge template;
    private final boolean enabled;

    public CriteriaObserverFactory(CommandConverter2 dispatcher, MediaPlayerBridge template, FlagSource flag) {
        this.dispatcher = dispatcher;
        this.template = template;
        // The flag is read once here with a false default, so every observer this factory creates
        // sees the same value; it decides whether the observer parses a custom config.
        enabled = (boolean) flag.getOrDefault(false);
    }

    @Override
    public final MessageFactory4 getDescriptor() {
        return CriteriaNode.descriptor;
    }

    @Override
    public final BaseIntersectionObserver createObserver(MessageInterface2 config, CommandContext contextRef) {
        MediaPlayerBridge tmpl = template;
        boolean flag = enabled;
        CriteriaNode node = (CriteriaNode) config;
        CommandConverter2 disp = dispatcher;
        return new CriteriaVisibilityObserver(node, disp, contextRef, tmpl, flag);
    }
}
