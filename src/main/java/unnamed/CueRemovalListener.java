/*
 * On a player state event with state 7, finds the timeline node matching the event's cpn in the
 * current track's clock. If that node is a LeafTimelineNode, it resets the player and removes the
 * leaf's key from the image loader factory. A missing cpn, player, track, clock or node returns
 * without doing anything.
 */
package unnamed;

public final class CueRemovalListener
        extends PlaybackEventListener {
    private final PlayerHolder playerRef;
    private final ImageLoaderFactory videoListener;

    public CueRemovalListener(PlayerHolder playerRef, ImageLoaderFactory videoListener) {
        super(0);
        // getClass() throws NullPointerException at construction when either argument is null.
        playerRef.getClass();
        videoListener.getClass();
        this.playerRef = playerRef;
        this.videoListener = videoListener;
    }

    @Override
    public final void onPlayerEvent(YouTubePlayerStateEvent event) {
        if (event.state == 7) {
            String cpn = event.cpn;
            if (cpn == null) {
                return;
            }
            Object player = this.playerRef.player;
            if (player == null) {
                return;
            }
            CueSource cueSource = ((Player) player).getCurrentTrack();
            if (cueSource == null) {
                return;
            }
            TimelineTree timeline = cueSource.getClock();
            if (timeline == null) {
                return;
            }
            TimelineItem node = timeline.findById(cpn);
            if (node instanceof LeafTimelineNode) {
                ((Player) player).reset();
                this.videoListener.removeEntry(((LeafTimelineNode) node).key);
            }
        }
    }
}
