/*
 * Holds what the marquee scroller needs to report scroll changes: the converter, the start
 * command, the component model and the screen density.
 */
package unnamed;

public final class ScrollStateArgs {
    public final CommandConverter2 elementContext;
    public final MediaPlayerBridge command;
    public final CommandListener2 componentModel;
    public final float density;

    public ScrollStateArgs(CommandConverter2 elementContext, MediaPlayerBridge command, CommandListener2 componentModel, float density) {
        this.elementContext = elementContext;
        this.command = command;
        this.componentModel = componentModel;
        this.density = density;
    }
}
