/*
 * Deferred work that first checks whether the currently playing video matches this task, then asks
 * the track download controller to refresh the track. On the urgent path, a title exactly equal to
 * pattern marks the video available and skips the regex check. Otherwise the video id must equal
 * channelId and the whole title must match pattern as a regular expression. When both hold, the
 * current sequence key goes to the analytics logger if it can handle it; if not, the video is
 * marked available. The refresh chain at the end runs after either path.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RefreshCheckTask implements DeferredAction {
    /**
     * When true, an exact title comparison is tried before the id and regex check.
     */
    final boolean isUrgent;
    /**
     * Serves both as a literal title for the urgent equality test and as a regular expression for
     * the full match. It is also the second argument passed to the refresh.
     */
    final String pattern;
    /**
     * Compared with the playing video id, and passed as the first refresh argument.
     */
    final String channelId;
    public final OfflineTrackActionsController host;

    public RefreshCheckTask(OfflineTrackActionsController host, boolean isUrgent, String pattern, String channelId) {
        this.isUrgent = isUrgent;
        this.pattern = pattern;
        this.channelId = channelId;
        this.host = host;
    }

    @Override
    public final void execute() {
        l1: {
            if (isUrgent) {
                String pattern = this.pattern;
                OfflineTrackActionsController host = this.host;
                PlaybackService playbackService = host.userEventLogger;
                if (pattern.equals(playbackService.getVideoTitle())) {
                    MusicVideoUtils.markAsAvailable(playbackService, host.connectionMonitor);
                    // Leaving the labelled block skips the id and regex check but still runs the
                    // refresh below.
                    break l1;
                }
            }
            String channelId = this.channelId;
            String pattern = this.pattern;
            OfflineTrackActionsController host = this.host;
            // channelId goes through checkNotBlank only on this path, not when the urgent title
            // match exits early.
            TextUtils2.checkNotBlank(channelId);
            PlaybackService playbackService = host.userEventLogger;
            // These getClass calls throw NullPointerException early if the service or the event
            // bus is null.
            playbackService.getClass();
            EventBus eventBus = host.connectionMonitor;
            eventBus.getClass();
            // The title is passed through nullToEmpty before matching, and matches() requires the
            // whole title to fit the pattern. For example, "a.*" matches "abc" but not "xabc".
            // Because the pattern is compiled here, an invalid pattern throws even when the ids
            // differ.
            Matcher matcher = Pattern.compile(pattern).matcher(TextUtils2.nullToEmpty(playbackService.getVideoTitle()));
            if (channelId.equals(playbackService.getVideoId()) && matcher.matches()) {
                AnalyticsLogger analytics = host.analyticsLogger;
                SequenceKey itemKey = SequenceKey.CURRENT;
                if (analytics.canHandle(itemKey)) {
                    analytics.handle(itemKey);
                } else {
                    MusicVideoUtils.markAsAvailable(playbackService, eventBus);
                }
            }
        }
        OfflineTrackActionsController host = this.host;
        String channelId = this.channelId;
        String pattern = this.pattern;
        // Runs after either branch. The refresh result goes through B with DispatchPredicate kind
        // 14, then am, then s with host.scheduler, and finally E, which receives
        // SwitchingConsumer4 bound to this task and FailureHandler3.
        host.trackDownloadController.refreshTrack(channelId, pattern).B(new DispatchPredicate(14)).am().s(host.scheduler).E(new SwitchingConsumer4(this, 14), new FailureHandler3(3));
    }
}
