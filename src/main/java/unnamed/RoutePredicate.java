/*
 * Implements twenty-one filters for reactive streams in one Predicate. The index given to the
 * constructor picks the branch, and that branch casts the item to the type it expects, so an item
 * of another type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;

/** Each instance applies one of several filters, chosen by its index. */
public final class RoutePredicate implements Predicate {
    /**
     * Any value outside 0 to 19, including negatives, falls to the default Optional check.
     */
    private final int switchingField;

    public RoutePredicate(int i) {
        this.switchingField = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.switchingField) {
            case 0:
                // Cases 1 and 4 apply the same test, as do 6 and 7. The Optional presence checks
                // in 11, 13, 16 to 19 and the default are also alike, and 15 is their negation.
                return ((SequencerStageEvent) obj).watchNext != null;
            case 1:
                return ((SequencerStageEvent) obj).stage == VideoLoadState.VIDEO_WATCH_LOADED;
            case 2:
                return ((PlaybackServiceException) obj).errorType == 12;
            case 3:
                return ErrorCodes.shouldHandle(((PlaybackServiceException) obj).errorType);
            case 4:
                return ((SequencerStageEvent) obj).stage == VideoLoadState.VIDEO_WATCH_LOADED;
            case 5:
                return SharedHelpers.isOptionalPresent(obj);
            case 6:
                return !((QueueRestorationState) obj).isRestoring();
            case 7:
                QueueRestorationState queueRestorationState = (QueueRestorationState) obj;
                Logger3 logger = MiniplayerPresenter.LOG;
                return !queueRestorationState.isRestoring();
            case 8:
                PlaybackStage stage = ((VideoStageEvent) obj).stage;
                Logger3 logger2 = MiniplayerPresenter.LOG;
                return stage == PlaybackStage.NEW;
            case 9:
                return ((PlaybackFlagEvent) obj).value;
            case 10:
                Long l = (Long) obj;
                int i = StartupState.DEFAULT_LEVEL;
                // Uses only the low 32 bits and tests bits 12 to 14: 0x3000 gives 3 and passes,
                // while 0x8000 gives 8, which the mask turns into 0, so it fails.
                return ((((int) (l.longValue() & 4294967295L)) >> 12) & 7) != 0;
            case 11:
                // These casts refer to the Guava Optional imported here, not java.util.Optional.
                return ((Optional) obj).isPresent();
            case 12:
                return ((PanelLayoutUpdate) obj).rootEngagementPanel.isPresent();
            case 13:
                return ((Optional) obj).isPresent();
            case 14:
                return ((TouchReleaseResult) obj).hideIntercepted;
            case 15:
                return !((Optional) obj).isPresent();
            case 16:
                return ((Optional) obj).isPresent();
            case 17:
                return ((Optional) obj).isPresent();
            case 18:
                return ((Optional) obj).isPresent();
            case 19:
                return ((Optional) obj).isPresent();
            default:
                return ((Optional) obj).isPresent();
        }
    }
}
