/*
 * Value object that names a user's offline video list by user id, list index and page size, with a
 * helper that builds a list name from an index.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class OfflineVideoList {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/model/OfflineVideoList");
    public final String userId;
    public final int listIndex;
    public final int pageSize;

    public OfflineVideoList(String userId, int listIndex, int pageSize) {
        // A null user id throws NullPointerException here.
        userId.getClass();
        this.userId = userId;
        this.listIndex = listIndex;
        this.pageSize = pageSize;
    }

    public static String buildListName(int listIndex) {
        String str = "auto_offline_video_list_0";
        try {
            // The name suffix is one less than the index: index 1 gives suffix 0 and index 3 gives
            // suffix 2.
            str = "auto_offline_video_list_" + (listIndex - 1);
        } catch (NullPointerException e) {
        }
        return str;
    }

    public OfflineVideoList(OfflineVideoList source, int listIndex) {
        // Copies the user id and page size from source and replaces only the index.
        this(source.userId, listIndex, source.pageSize);
    }
}
