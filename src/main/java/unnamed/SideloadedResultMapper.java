/*
 * Converts a store result into the value a caller expects, with the integer fixed at construction
 * choosing the conversion. Cases 0 and 15 take an affected-row count, log at severe level when
 * more than one row changed, and report whether any row changed. Every other case ignores its
 * input after a cast and returns a fixed value: an empty ImmutableList, FALSE, MatchScope.NONE or
 * null.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;

/**
 * Maps a store result by caseId. FailureException cases ignore the value and return a fixed fallback.
 */
public final class SideloadedResultMapper implements Function {
    /**
     * Values past 19 take the default branch, which returns null.
     */
    private final int caseId;

    public SideloadedResultMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object value) {
        int id = this.caseId;
        switch (id) {
            case 0: // Integer to Boolean
                Integer count = (Integer) value;
                // Unboxing a null count throws NullPointerException. A count of 0 gives FALSE with
                // no log, 1 gives TRUE with no log, and 3 logs "deletePlaylist deleted 3 rows" and
                // gives TRUE.
                if (count > 1) {
                    GoogleLogger.Api log = (GoogleLogger.Api) ((GoogleLogger.Api) AsyncSideloadedStore.LOGGER.atSevere()
                            .with(LogTags.TAG, "SideloadedStore"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore",
                               "deletePlaylistFromMediaStore",
                               1460,
                               "AsyncSideloadedStore.java");
                    log.log("deletePlaylist deleted %d rows", count);
                }
                // TRUE for any positive count, so a delete of several rows still counts as
                // success.
                return Boolean.valueOf(count > 0);
            case 1:
                // The cast throws ClassCastException for any non-null value that is not a
                // FailureException. A null passes the cast, and the fallback is still returned.
                FailureException list1 = (FailureException) value;
                return ImmutableList.of();
            case 2:
                FailureException list2 = (FailureException) value;
                return Boolean.FALSE;
            case 3:
                FailureException enum1 = (FailureException) value;
                // Cases 3 and 4 both fall back to MatchScope.NONE.
                return MatchScope.NONE;
            case 4:
                FailureException enum2 = (FailureException) value;
                return MatchScope.NONE;
            case 5:
                FailureException entities1 = (FailureException) value;
                return null;
            case 6:
                FailureException entity1 = (FailureException) value;
                return null;
            case 7:
                FailureException list3 = (FailureException) value;
                return ImmutableList.of();
            case 8:
                FailureException bool1 = (FailureException) value;
                return Boolean.FALSE;
            case 9:
                FailureException entity2 = (FailureException) value;
                return null;
            case 10:
                FailureException bool2 = (FailureException) value;
                return Boolean.FALSE;
            case 11:
                FailureException entities2 = (FailureException) value;
                return null;
            case 12:
                FailureException bool3 = (FailureException) value;
                return Boolean.FALSE;
            case 13:
                FailureException entities3 = (FailureException) value;
                return null;
            case 14:
                FailureException entity3 = (FailureException) value;
                return null;
            case 15: // Integer affected
                Integer affected = (Integer) value;
                // Same rule as case 0, applied to a rename: 2 affected rows log and return TRUE,
                // and 0 returns FALSE.
                if (affected > 1) {
                    GoogleLogger.Api log = (GoogleLogger.Api) ((GoogleLogger.Api) AsyncSideloadedStore.LOGGER.atSevere()
                            .with(LogTags.TAG, "SideloadedStore"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore",
                               "updatePlaylistNameInMediaStore", 1967,
                               "AsyncSideloadedStore.java");
                    log.log("renamePlaylist affected %d rows", affected);
                }
                return Boolean.valueOf(affected > 0);
            case 16:
                FailureException list4 = (FailureException) value;
                return ImmutableList.of();
            case 17:
                FailureException list5 = (FailureException) value;
                return ImmutableList.of();
            case 18:
                FailureException bool4 = (FailureException) value;
                return Boolean.FALSE;
            case 19:
                // This case casts its input to Integer rather than FailureException, yet still
                // returns null whatever the value.
                Integer entity4 = (Integer) value;
                return null;
            default:
                FailureException entity5 = (FailureException) value;
                // Unmatched ids expect a FailureException and yield null.
                return null;
        }
    }
}
