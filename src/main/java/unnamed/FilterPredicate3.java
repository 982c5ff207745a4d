/*
 * Bundles twenty-one RxJava filter tests into one Predicate and picks one by the case id given at
 * construction. Cases that set result and break pass through the final negation, while cases that
 * return directly skip it, so the two groups read in opposite senses.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import android.text.TextUtils;

import java.util.List;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

public final class FilterPredicate3 implements Predicate {
    /**
     * Selects the branch in test; any value outside 0 to 19, including negatives, falls to the
     * default branch.
     */
    private final int caseId;

    public FilterPredicate3(int id) {
        this.caseId = id;
    }

    @Override
    public final boolean test(Object obj) {
        boolean result;
        switch (this.caseId) {
            case 0:
                // Negated at the end, so an item passes only while restoration is not in progress.
                result = ((QueueRestorationState) obj).isRestoring();
                break;
            case 1:
                return ((Optional) obj).isPresent();
            case 2:
                return ((VideoPlaybackStateEvent) obj).state.isIn(VideoPlaybackState.VIDEO_PLAYING);
            case 3:
                // After negation this passes only events whose state equals 2.
                result = ((YouTubePlayerStateEvent) obj).state != 2;
                break;
            case 4: {
                List<?> list = (List<?>) obj;
                GoogleLogger logger = DownloadManager2.context;
                return OptionalUtil.isNotEmpty(list);
            }
            case 5: {
                Boolean targetVideo = (Boolean) obj;
                int shuffledIndex = PlayabilityResolver.initialValue;
                return targetVideo.booleanValue();
            }
            case 6:
                return ((Boolean) obj).booleanValue();
            case 7:
                // Negated at the end, so only updates whose currentEntity is null pass.
                result = ((EntityUpdate) obj).currentEntity != null;
                break;
            case 8:
                return ((PlaybackChangedEvent) obj).changed;
            case 9:
                // Negated, so any availability other than FEATURE_AVAILABILITY_UNKNOWN passes.
                result = ((FeatureAvailability) obj) == FeatureAvailability.FEATURE_AVAILABILITY_UNKNOWN;
                break;
            case 10:
                return OptionalUtil.isPresent(obj);
            case 11:
                return ((PlaybackItemUpdatedEvent) obj).eventType.equals(PlaybackEventType.METADATA_UPDATE);
            case 12: {
                VideoWatchEvent videoWatch = (VideoWatchEvent) obj;
                // Negated, so only events at the loaded stage that carry watch data pass.
                result = (!videoWatch.stage.isIn(VideoWatchStage.VIDEO_WATCH_LOADED) || videoWatch.watchData == null);
                break;
            }
            case 13:
                return OptionalUtil.isPresent(obj);
            case 14: {
                VideoWatchEvent videoWatch = (VideoWatchEvent) obj;
                // Short-circuit order keeps watchData.videoId from being read when watchData is
                // null; after negation an event must also have a non-empty video id to pass.
                result = (!videoWatch.stage.isIn(VideoWatchStage.VIDEO_WATCH_LOADED) || videoWatch.watchData == null) || TextUtils.isEmpty(videoWatch.watchData.videoId);
                break;
            }
            case 15:
                // Auto-unboxing throws NullPointerException on a null input, as case 6 does.
                return (Boolean) obj;
            case 16:
                return agfb.e(obj);
            case 17:
                return ((PlaybackChangedEvent) obj).changed;
            case 18:
                return ((YouTubePlayerStateEvent) obj).isActive();
            case 19:
                // Negated, so only events whose watchData is set pass.
                result = ((VideoWatchEvent) obj).watchData == null;
                break;
            default: {
                PlaybackChangedEvent event = (PlaybackChangedEvent) obj;
                GoogleLogger logger = PlaybackStatusReporter.logger;
                // Negated, so unknown case ids pass events whose changed flag is false, the
                // opposite of cases 8 and 17.
                result = event.changed;
                break;
            }
        }
        return !result;
    }
}
