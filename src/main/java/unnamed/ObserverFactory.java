/*
 * Factory serving one of two config types chosen by kind: 0 pairs ElementsBoolNode with
 * DelayedVisibilityObserver, and any other value pairs Toolbar2 with ToolbarObserver. Every
 * observer shares the factory's dispatcher and template.
 */
package unnamed;

public final class ObserverFactory implements IntersectionObserverFactory {

    private final int kind;
    private final CommandConverter2 dispatcher;
    private final MediaPlayerBridge template;

    public ObserverFactory(CommandConverter2 dispatcher, MediaPlayerBridge template, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.template = template;
    }

    @Override
    public final MessageFactory4 getDescriptor() {
        return kind != 0
                ? Toolbar2.descriptor
                : ElementsBoolNode.descriptor;
    }

    /**
     * Branches on the same kind as getDescriptor, so a config of the advertised type always fits
     * the unchecked cast.
     */
    @Override
    public final BaseIntersectionObserver createObserver(MessageInterface2 config, CommandContext contextRef) {
        BaseIntersectionObserver result;

        if (kind != 0) {
            result = new ToolbarObserver((Toolbar2) config, dispatcher, contextRef, template);
        } else {
            result = new DelayedVisibilityObserver((ElementsBoolNode) config, dispatcher, contextRef, template);
        }

        return result;
    }
}
