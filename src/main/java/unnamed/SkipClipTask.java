package unnamed;

import android.text.TextUtils;

import java.time.Duration;

public final class SkipClipTask implements Runnable {
    public final ChildPlaybackSkipperImpl skipper;
    public final ChildCueRange cueRange;
    public final long startMillis;
    public final long endMillis;

    public SkipClipTask(ChildPlaybackSkipperImpl skipper, ChildCueRange cueRange, long startMillis, long endMillis) {
        this.skipper = skipper;
        this.cueRange = cueRange;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {
        RepositionManager manager = (RepositionManager) this.skipper.errorLoggerRef.get();
        Duration startAt = Duration.ofMillis(this.startMillis);
        startAt.getClass();
        Duration endAt = Duration.ofMillis(this.endMillis);
        endAt.getClass();
        String cpn = this.cueRange.cpn;
        cpn.getClass();
        String contentCpn = this.cueRange.contentCpn;
        contentCpn.getClass();

        Object playerRef = ((PlayerSession) manager.subtitleView).player;
        ContentPlaybackDirector live = playerRef instanceof ContentPlaybackDirector ? (ContentPlaybackDirector) playerRef : null;
        if (live != null) {
            ContentComponent content = live.getContentComponent();
            if (!TextUtils.equals(content.getTitle(), contentCpn)) {
                ClientErrorBuilder b = ClientErrorLoggable.builder();
                b.category = 21;
                b.type = 1;
                b.setMessage("ChildPlaybackRepositioner: Content component not found or CPN mismatch for cpn: ".concat(contentCpn));
                b.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                ClientErrorLoggable loggable = b.build();

                ClientErrorListener clientErrorListener = (ClientErrorListener) ((InstanceProvider) manager.titleView).get();

                clientErrorListener.onLoggable(loggable);
            } else {
                Timeline timeline = content.getTimeline();
                if (timeline != null && timeline.shiftStart(cpn, startAt, endAt)) {
                    timeline.setListener(true, TimelineChangeReason.REPOSITION_CHILD_PLAYBACK);
                }
            }
        }
    }
}
