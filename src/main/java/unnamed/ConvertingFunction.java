/*
 * Converts values in RxJava pipelines, using one class for many conversions: the caseId fixed at
 * construction picks the conversion. apply switches on caseId, casts the input to the type that
 * case expects, and returns a field, a cast, a computed value or a new Optional. Cases that unwrap
 * an Optional call get(), so an empty Optional throws NoSuchElementException. An input of the
 * wrong type throws ClassCastException. Any caseId outside 0 to 19 falls to the default branch.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function2;
import android.graphics.Rect;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;
import com.google.common.collect.ImmutableList;
import androidx.core.view.WindowInsetsCompat;

public final class ConvertingFunction implements Function {
    private final int caseId;

    public ConvertingFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return (Entity2) ((Optional) obj).get();
            case 1:
                return ((WindowInsetsCompat) obj).u();
            case 2:
                return (EntityPayload) ((Entity2) obj);
            case 3:
                Boolean bool = (Boolean) obj;
                return false;
            case 4:
                TransientBar bar = (TransientMessageBar) obj;
                GoogleLogger libraryLogger = LibraryBrowseFragment.LOG;
                // Yields the bar view's height while the bar is shown and 0 otherwise, boxed as an
                // Integer.
                return bar.isShown() ? bar.view.getHeight() : 0;
            case 5:
                YouTubePlayerStateEvent state = (YouTubePlayerStateEvent) obj;
                // True while playing or buffering, so a buffering player also counts as active.
                return state.isPlaying() || state.isBuffering();
            case 6:
                return (DeviceId) ((Optional) obj).get();
            case 7:
                return obj;
            case 8:
                return ((EntityUpdate) obj).currentEntity;
            case 9:
                return ((Rect) obj).height();
            case 10:
                return (Completable) obj;
            case 11:
                // Falls back to the default details instance when the field is null.
                return ((EntityBundleProto) obj).details == null ? EntityBundleDetails.DEFAULT_INSTANCE : ((EntityBundleProto) obj).details;
            case 12:
                return (Entity2) ((ValueHolder) obj).getValue();
            case 13:
                return (MusicContainerDownloadStatusModel) ((Optional) obj).get();
            case 14:
                EntityUpdate update = (EntityUpdate) obj;
                Duration defaultDuration = DurationDefaults.defaultDuration;
                return (EntityRecord3) update.currentEntity;
            case 15:
                return (Entity2) ((Optional) obj).get();
            case 16:
                // Logs the input at warning level and returns 0L in place of the value that could
                // not be read.
                SharedHelpers.logErrorFromObject(LocalMediaTree.MediaEntityHelperLogger.atWarning(), obj, "Failed to retrieve playback progress blocking",
                        "com/google/android/apps/youtube/music/offline/MusicOfflineVideoPlaybackPositionHelper",
                        "getVideoStartTimeSecondsBlocking", '%', "MusicOfflineVideoPlaybackPositionHelper.java");
                return 0L;
            case 17:
                Object[] values = (Object[]) obj;
                Optional first = (Optional) values[0];
                // Prefers the first Optional. For example, [Optional.empty(), Optional.of(x)]
                // yields the second element, while [Optional.of(y), anything] yields the first.
                return !first.isPresent() ? (Optional) values[1] : first;
            case 18:
                // Maps each list element, filters the results, gathers them into an immutable list
                // and wraps the built model in a present Optional.
                return Optional.of(MusicContainerDownloadStatusModel.fromTransferStates((List) ((List) obj).stream().map(new SwitchFunction4(1)).filter(new FilterPredicate5(10)).collect(ImmutableList.toImmutableList())));
            case 19:
                return (Entity2) ((Optional) obj).get();
            default:
                // Works like case 18, but with a different mapper, no filter step and a mutable
                // list.
                return Optional.of(MusicContainerDownloadStatusModel.fromTransferStates((List) ((List) obj).stream().map(new OfflineMapFunction(20)).collect(Collectors.toList())));
        }
    }
}
