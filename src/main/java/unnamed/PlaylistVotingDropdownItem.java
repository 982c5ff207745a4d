/*
 * Adapts a VotingState message into an immutable DropdownItem. fromProto, the only way to build
 * one, formats the primary and secondary messages to text once, copies the enabled flag and parses
 * the engagement permission. The getters then return those stored values.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.Locale;

public final class PlaylistVotingDropdownItem implements DropdownItem {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/playlist/voting/PlaylistVotingDropdownItem");

    private final CharSequence primaryText;

    private final int engagementPermission;

    private final CharSequence secondaryText;

    private final boolean enabled;

    private PlaylistVotingDropdownItem(CharSequence primaryText,
            CharSequence secondaryText,
            int engagementPermission,
            boolean enabled) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.engagementPermission = engagementPermission;
        this.enabled = enabled;
    }

    public static PlaylistVotingDropdownItem fromProto(VotingState item) {
        // getClass throws NullPointerException on a null item, so this acts as a null check before
        // any field is read.
        item.getClass();
        FormattedText primary = item.primary;
        // An absent message is replaced by its default instance, so TextFormatter always gets a
        // non-null message.
        if (primary == null) {
            primary = FormattedText.DEFAULT_INSTANCE;
        }
        CharSequence primaryText = TextFormatter.format(null, primary, null, false);
        primary = item.secondary;
        if (primary == null) {
            primary = FormattedText.DEFAULT_INSTANCE;
        }
        CharSequence secondaryText = TextFormatter.format(null, primary, null, false);
        int engagementPermission = parseEngagementPermission(item);
        boolean enabled = item.enabled;
        return new PlaylistVotingDropdownItem(primaryText,
                secondaryText,
                engagementPermission,
                enabled);
    }

    /** Reads the permission from its numeric or string form; anything unknown falls back to 4. */
    public static int parseEngagementPermission(VotingState item) {
        // 0 means not yet resolved, and every return path below maps 0 to 4.
        int engagementPermission = 0;
        if (item.kindCase == 6) {
            // Kind case 6 carries an Integer payload, mapped through EnumNumberHelpers.mapInt1; a
            // non-zero result skips the string branch and is returned as it is.
            engagementPermission = EnumNumberHelpers.mapInt1(item.kindCase == 6 ? ((Integer) item.payload).intValue() : 0);
        }
        if (engagementPermission == 0) {
            // Reached only when the numeric form is absent or mapped to 0; kind case 7 carries the
            // value as a String.
            if (item.kindCase == 7) {
                try {
                    String engagementPermission2 = item.kindCase == 7 ? (String) item.payload : "";
                    // Matching ignores case by upper-casing with the root locale before
                    // comparing.
                    switch (engagementPermission2.toUpperCase(Locale.ROOT)) {
                        // Example: "engagement_permission_everyone" upper-cases to a match and
                        // returns 2, while "EVERYONE" on its own matches no case and throws.
                        case "ENGAGEMENT_PERMISSION_UNSPECIFIED":
                            engagementPermission = 1;
                            return engagementPermission == 0 ? 4 : engagementPermission;
                        case "ENGAGEMENT_PERMISSION_OFF":
                            engagementPermission = 4;
                            return engagementPermission == 0 ? 4 : engagementPermission;
                        case "ENGAGEMENT_PERMISSION_EVERYONE":
                            engagementPermission = 2;
                            return engagementPermission == 0 ? 4 : engagementPermission;
                        case "ENGAGEMENT_PERMISSION_COLLABORATOR":
                            engagementPermission = 3;
                            return engagementPermission == 0 ? 4 : engagementPermission;
                        default:
                            // Throwing routes unknown strings into the catch below, so they are
                            // logged as a warning instead of failing the caller.
                            throw new IllegalArgumentException();
                    }
                }
                catch (IllegalArgumentException e) {
                    SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "PlaylistVotingDropdown"),
                            "Wrong Playlist EngagementPermission string value from server",
                            "com/google/android/apps/youtube/music/playlist/voting/PlaylistVotingDropdownItem",
                            "parseEngagementPermission",
                            '=',
                            "PlaylistVotingDropdownItem.java",
                            e);
                }
            }
            // Reached after a logged bad string, or when neither kind case is set; 0 then turns
            // into 4 on return.
            engagementPermission = 0;
        }
        return engagementPermission == 0 ? 4 : engagementPermission;
    }

    @Override
    public CharSequence getSecondaryText(Context context) {
        return secondaryText;
    }

    @Override
    public CharSequence getPrimaryText(Context context) {
        return primaryText;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getEngagementPermission() {
        return engagementPermission;
    }

}
