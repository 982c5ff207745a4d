/*
 * Keeps a player view, a listener and a debug logger as final fields for holders of the
 * ComponentBundle2 type.
 */
package unnamed;

public final class PlayerComponents2 implements ComponentBundle2 {
    public final ElementsView player;
    public final PlaybackListener10 sourceInfo;
    public final DebugLogger mediaInfo;

    public PlayerComponents2(ElementsView player, PlaybackListener10 sourceInfo, DebugLogger mediaInfo) {
        this.player = player;
        this.sourceInfo = sourceInfo;
        this.mediaInfo = mediaInfo;
    }
}
