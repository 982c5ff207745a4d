/*
 * Pairs a player config with the position, in milliseconds, at which playback moves to it.
 * withPlaybackState returns a new copy with a different listener and leaves this object unchanged.
 */
package unnamed;

public final class QueuedVideo2 {
    public final PlayerConfig6 video;
    public final long transitionPositionMs;

    public QueuedVideo2(PlayerConfig6 playerConfig, long transitionPositionMs) {
        this.video = playerConfig;
        this.transitionPositionMs = transitionPositionMs;
    }

    public final QueuedVideo2 withPlaybackState(PlaybackListener10 listener) {
        PlayerConfig6 original = this.video;
        // Copies the config so the listener change does not reach the config held by this object.
        PlayerConfig6 updated = new PlayerConfig6(original);
        updated.listener = listener;
        // The stats are rebuilt with the same listener, so the config and its stats stay bound to
        // one listener.
        updated.stats = original.stats.withListener(listener);
        return new QueuedVideo2(updated, this.transitionPositionMs);
    }

    @Override
    public final String toString() {
        // Reads cpn and position fields through the PlayerSettings2 type that PlayerConfig6
        // extends.
        PlayerSettings2 settings = this.video;
        StringBuilder sb = new StringBuilder("QueuedVideo(");
        sb.append("cpn=");
        sb.append(settings.cpn);
        sb.append(" position=");
        sb.append(settings.position);
        sb.append(" ");
        sb.append(settings.positionDetails);
        sb.append(" transitionPositionMs=");
        sb.append(this.transitionPositionMs);
        sb.append(")");
        return sb.toString();
    }
}
