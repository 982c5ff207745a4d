/*
 * An immutable dropdown entry that pairs a title and subtitle with an int permission code. It also
 * has a static parser that turns a VotingState value into such a code. The parser tries a numeric
 * value first, then an enum-name string, and falls back to 3, the code the string path gives
 * ENABLE_COMMENTS.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Locale;

public final class CommentPermissionItem {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final int permission;

    /**
     * Warnings from parseCommentPermission go through this logger under the dropdown item's
     * injected class name.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/playlist/comment/PlaylistCommentDropdownItem");

    public CommentPermissionItem(CharSequence title, CharSequence subtitle, int permission) {
        this.title = title;
        this.subtitle = subtitle;
        this.permission = permission;
    }

    /**
     * The result is never 0. For example, valueCase 7 with "comment_permission_pause_comments"
     * uppercases to a known name and gives 4. A valueCase 6 number that EnumNumberHelpers.mapInt1
     * maps to 0 gives 3. Any other valueCase also gives 3.
     */
    public static int parseCommentPermission(VotingState votingState) {
        int dropdownPermission;
        if (votingState.valueCase == 6) {
            dropdownPermission = EnumNumberHelpers.mapInt1(((Integer) votingState.value).intValue());
        } else {
            dropdownPermission = 0;
        }
        if (dropdownPermission == 0) {
            // The permission may also arrive as the name of its enum value
            if (votingState.valueCase == 7) {
                // Uppercasing before the switch lets lower-case names from the server match too.
                switch (((String) votingState.value).toUpperCase(Locale.getDefault())) {
                    case "COMMENT_PERMISSION_UNSPECIFIED":
                        dropdownPermission = 1;
                        break;
                    case "COMMENT_PERMISSION_ENABLE_COMMENTS":
                        dropdownPermission = 3;
                        break;
                    case "COMMENT_PERMISSION_DISABLE_COMMENTS":
                        dropdownPermission = 2;
                        break;
                    case "COMMENT_PERMISSION_PAUSE_COMMENTS":
                        dropdownPermission = 4;
                        break;
                    default:
                        // Throwing and catching on the spot gives the warning an exception cause.
                        // dropdownPermission stays 0, so the default below applies.
                        try {
                            throw new IllegalArgumentException();
                        } catch (IllegalArgumentException e) {
                            SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "PlaylistCommentDropdown"), "Wrong Playlist CommentPermission string value from server", "com/google/android/apps/youtube/music/playlist/comment/PlaylistCommentDropdownItem", "parseCommentPermission", '7', "PlaylistCommentDropdownItem.java", e);
                        }
                }
            }
        }
        // An unmapped number, an unknown string and a missing value all end here as 3, the same
        // code as ENABLE_COMMENTS.
        if (dropdownPermission == 0) {
            dropdownPermission = 3;
        }
        return dropdownPermission;
    }
}
