package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;

/**
 * Maps a store result by caseId. afry cases ignore the value and return a fixed fallback.
 */
public final class SideloadedResultMapper implements Function {
    private final int caseId;

    public SideloadedResultMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object value) {
        int id = this.caseId;
        switch (id) {
            // Deleted row count to success. 0 gives false, 1 gives true, 3 gives true and logs a
            // warning.
            case 0: // Integer to Boolean
                Integer count = (Integer) value;
                if (count > 1) {
                    GoogleLogger.Api log = (GoogleLogger.Api) ((GoogleLogger.Api) AsyncSideloadedStore.LOGGER.atSevere()
                            .with(LogTags.TAG, "SideloadedStore"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore",
                               "deletePlaylistFromMediaStore",
                               1460,
                               "AsyncSideloadedStore.java");
                    log.log("deletePlaylist deleted %d rows", count);
                }
                return Boolean.valueOf(count > 0);
            // Fixed fallbacks: agwm.a, Boolean.FALSE, MatchScope.NONE or null, whatever the input.
            case 1:
                afry list1 = (afry) value;
                return ImmutableList.of();
            case 2:
                afry list2 = (afry) value;
                return Boolean.FALSE;
            case 3:
                afry enum1 = (afry) value;
                return MatchScope.NONE;
            case 4:
                afry enum2 = (afry) value;
                return MatchScope.NONE;
            case 5:
                afry entities1 = (afry) value;
                return null;
            case 6:
                afry entity1 = (afry) value;
                return null;
            case 7:
                afry list3 = (afry) value;
                return ImmutableList.of();
            case 8:
                afry bool1 = (afry) value;
                return Boolean.FALSE;
            case 9:
                afry entity2 = (afry) value;
                return null;
            case 10:
                afry bool2 = (afry) value;
                return Boolean.FALSE;
            case 11:
                afry entities2 = (afry) value;
                return null;
            case 12:
                afry bool3 = (afry) value;
                return Boolean.FALSE;
            case 13:
                afry entities3 = (afry) value;
                return null;
            case 14:
                afry entity3 = (afry) value;
                return null;
            // Same rule as case 0, for the rename row count.
            case 15: // Integer affected
                Integer affected = (Integer) value;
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
                afry list4 = (afry) value;
                return ImmutableList.of();
            case 17:
                afry list5 = (afry) value;
                return ImmutableList.of();
            case 18:
                afry bool4 = (afry) value;
                return Boolean.FALSE;
            case 19:
                // The Integer is ignored; the result is always null.
                Integer entity4 = (Integer) value;
                return null;
            default:
                afry entity5 = (afry) value;
                return null;
        }
    }
}
