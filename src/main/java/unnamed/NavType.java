/*
 * Navigation kinds, each mapped to a QueueAction; NONE carries a null action.
 */
package unnamed;

public enum NavType {
    NONE(null),
    PREV(QueueAction.PREVIOUS),
    NEXT(QueueAction.NEXT),
    AUTOPLAY(QueueAction.AUTOPLAY),
    AUTONAV(QueueAction.AUTONAV),
    JUMP(QueueAction.JUMP);

    public final QueueAction playbackAction;

    NavType(QueueAction playbackAction) {
        this.playbackAction = playbackAction;
    }
}
