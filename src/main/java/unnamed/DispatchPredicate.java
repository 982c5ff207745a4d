/*
 * Filters items in RxJava streams; the check that test applies is one of twenty, chosen by the
 * case id fixed at construction, with Objects.nonNull for any other id. The checks cover the home
 * browse id, Optional presence or emptiness, non-empty lists, player state, readiness, progress
 * events and non-empty download metadata.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.util.List;

// Each case id selects one of the predicates below.
public final class DispatchPredicate implements Predicate {
    private final int caseId;

    public DispatchPredicate(int caseId) {

        this.caseId = caseId;
    }

    @Override
    public final boolean test(final Object item) {
        // Both flags start true; only cases that break out of the switch reach the final return of
        // result.
        boolean result = true;
        boolean processed = true;
        switch (this.caseId) {
            case 0:
                final BrowseCacheReadResult homeResult = (BrowseCacheReadResult) item;
                final long timeoutMillis = PriorityExecutors.longTimeoutMillis;
                // Passes only browse results for the home feed id; case 1 runs the same test.
                return "FEmusic_home".equals(homeResult.browseId);
            case 1:
                final BrowseCacheReadResult cachedResult = (BrowseCacheReadResult) item;
                final GoogleLogger logger = MusicActivityPeer.logger;
                return "FEmusic_home".equals(cachedResult.browseId);
            case 2:
                return CommonUtils.unboxBoolean(item);
            case 3:
                return SharedHelpers.isOptionalPresent(item);
            case 4:
                return SharedHelpers.isOptionalPresent(item);
            case 5:
                return SharedHelpers.hasPayload((EntityUpdate) item);
            case 6:
                final QueueRestorationState restorationState = (QueueRestorationState) item;
                return !restorationState.isRestoring();
            case 7:
                // Passes only player state 2; any other state sets result to false.
                if (((YouTubePlayerStateEvent) item).state == 2) {
                    break;
                }
                result = false;
                break;
            case 8:
                return ((ReadyState) item).isReady();
            case 9:
                final Boolean flag = (Boolean) item;
                final Duration flagDuration = LocalMediaTree.THREE_SECONDS;
                return flag;
            case 10:
                final EntityUpdate update = (EntityUpdate) item;
                final Duration updateDuration = LocalMediaTree.THREE_SECONDS;
                return SharedHelpers.hasPayload(update);
            case 11:
                return SharedHelpers.isOptionalPresent(item);
            case 12:
                final Entity2 entity = (Entity2) item;
                final Duration entityDuration = LocalMediaTree.THREE_SECONDS;
                // Only the two metadata entity kinds can pass, and only when their contents are
                // non-empty; any other entity fails.
                if (entity instanceof PlaybackRecord) {
                    final PlaybackRecord playbackRecord = (PlaybackRecord) entity;
                    result = !playbackRecord.metadata.contents.isEmpty();
                    break;
                }
                else if (entity instanceof MusicPlaylistDownloadMetadataEntityModel) {
                    final MusicPlaylistDownloadMetadataEntityModel downloadMetadata = (MusicPlaylistDownloadMetadataEntityModel) entity;
                    result = !downloadMetadata.metadata.contents.isEmpty();
                    break;
                }
                else {
                    result = false;
                    break;
                }
            case 13:
                final ProgressEvent progressEvent = (ProgressEvent) item;
                // Events that are not done pass only as processed subactions; done events break
                // out and return true.
                if (!progressEvent.isDone()) {
                    if (progressEvent.type != ProgressEventType.PROGRESS_SUBACTION_PROCESSED) {
                        processed = false;
                    }
                    return processed;
                }
                break;
            case 14:
                return ((ProgressEvent) item).type == ProgressEventType.PROGRESS_SUBACTION_PROCESSED;
            case 15:
                return SharedHelpers.isNotEmpty((List) item);
            case 16:
                return SharedHelpers.isNotEmpty((List) item);
            case 17:
                return SharedHelpers.isNotEmpty((List) item);
            case 18:
                // The inverse of the presence checks: passes only empty Optionals.
                return ((Optional) item).isEmpty();
            case 19:
                return SharedHelpers.isOptionalPresent(item);
            default:
                return Objects.nonNull(item);
        }
        return result;
    }
}
