/*
 * Implements an RxJava predicate whose test is chosen by the caseId given at construction, so one
 * class supplies many filters over stream elements of different types. Each case casts the element
 * to the type it expects and checks a single condition, such as a load stage reached, a field
 * present, a list being non-empty or an enum value matched. Any caseId without its own case casts
 * the element to Gate and returns isOpen.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import java.util.List;

public final class FilterPredicate6 implements Predicate
{

    /**
     * Fixed at construction; a value outside 0 to 19 falls through to the Gate check.
     */
    private final int caseId;

    public FilterPredicate6(final int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final boolean test(final Object o) {
        boolean b = false;
        switch (caseId) {
            case 0:
                final Clock3 clock3 = (Clock3) o;
                // True only when the clock's context is in PlaybackManager.allowedSet.
                b = PlaybackManager.allowedSet.contains(clock3.context);
                return b;

            case 1:
                final EntityUpdate entityUpdate = (EntityUpdate) o;
                // Passes only when there is no current entity.
                if (entityUpdate.currentEntity == null) {
                    b = true;
                }
                return b;

            case 2:
                final FeatureAvailability featureAvailability = (FeatureAvailability) o;
                // Passes for any availability value other than unknown.
                if (featureAvailability != FeatureAvailability.FEATURE_AVAILABILITY_UNKNOWN) {
                    b = true;
                }
                return b;

            case 3:
                // Cases 3 and 4 compare with isAtLeast against a named stage, while case 7
                // requires the stage to equal VIDEO_WATCH_LOADED.
                return (b = ((SequencerStageEvent) o).stage.isAtLeast(VideoLoadState.VIDEO_PLAYBACK_LOADED));

            case 4:
                return (b = ((SequencerStageEvent) o).stage.isAtLeast(VideoLoadState.VIDEO_WATCH_LOADED));

            case 5:
                final VideoSnapshot videoSnapshot = (VideoSnapshot) o;
                final VideoInfo video = videoSnapshot.video;
                if (video != null) {
                    final PlaybackStartDescriptor descriptor = video.getDescriptor();
                    // Passes only when the video, its descriptor and a non-empty video id are all
                    // present; a null at any step gives false.
                    return descriptor != null && !TextUtils.isEmpty(descriptor.getVideoId());
                }
                return false;

            case 6:
                return CommonUtils.unboxBoolean(o);

            case 7:
                final SequencerStageEvent playbackStageEvent = (SequencerStageEvent) o;
                final GoogleLogger log1 = PersistentMusicQueueController.LOG;
                return playbackStageEvent.stage == VideoLoadState.VIDEO_WATCH_LOADED;

            case 8:
                return SharedHelpers.isOptionalPresent(o);

            case 9:
                final Boolean b2 = (Boolean) o;
                final GoogleLogger log2 = PersistentMusicQueueController.LOG;
                return b2;

            case 10:
                final SequencerStageEvent playbackStageEvent2 = (SequencerStageEvent) o;
                // True only when the stage is VIDEO_WATCH_LOADED, a watch-next result exists, and
                // findRenderer returns null for its response.
                if (playbackStageEvent2.stage == VideoLoadState.VIDEO_WATCH_LOADED) {
                    final WatchNextResult watchNextResult = playbackStageEvent2.watchNext;
                    if (watchNextResult != null && MusicRendererUtils.findRenderer(watchNextResult.response) == null) {
                        b = true;
                    }
                }
                return b;

            case 11:
                final SequencerStageEvent playbackStageEvent3 = (SequencerStageEvent) o;
                if (playbackStageEvent3.watchNext != null) {
                    b = true;
                }
                return b;

            case 12:
                // Passes only for restoration status 1; any other status returns false.
                if (((RestorationResult) o).getStatus() != 1) {
                    return b;
                }
                b = true;
                return b;

            case 13:
                return (b = ((QueueRestorationState) o).hasRestorableContent());

            case 14:
                final Boolean b1 = (Boolean) o;
                final int idleState = AnimatedLoadingController.STATE_IDLE;
                return b1;

            // Cases 15 to 17 apply the same non-empty list check.
            case 15:
                final List list7 = (List) o;
                return SharedHelpers.isNotEmpty(list7);

            case 16:
                final List list8 = (List) o;
                return SharedHelpers.isNotEmpty(list8);

            case 17:
                final List list9 = (List) o;
                return SharedHelpers.isNotEmpty(list9);

            case 18:
                final BrowseRenderState browseRenderState = (BrowseRenderState) o;
                if (browseRenderState == BrowseRenderState.RENDERED) {
                    b = true;
                }
                return b;

            case 19:
                final VideoStateChange videoStateChange = (VideoStateChange) o;
                if (videoStateChange.state == VideoPlaybackState.ENDED) {
                    b = true;
                }
                return b;

        }

        // Default for any other caseId: the element must be a Gate, and its isOpen result decides.
        return ((Gate)o).isOpen();
    }
}
