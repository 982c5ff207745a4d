/*
 * Lists the three playlist privacy levels, each with title and description resources, an icon type
 * and an int code.
 */
package unnamed;

import android.content.Context;

public enum PlaylistPrivacy implements PrivacyOption {
    PUBLIC(2132019157, IconType.PRIVACY_PUBLIC, 2132019158, 2),
    UNLISTED(2132019159, IconType.PRIVACY_UNLISTED, 2132019160, 3),
    PRIVATE(2132019155, IconType.PRIVACY_PRIVATE, 2132019156, 1);

    private final int descriptionResId;
    private final int titleResId;
    public final IconType privacyType;
    private final int sortValue;

    /**
     * sortValue is the code that getSortOrder returns and that fromValue maps back to a constant.
     */
    PlaylistPrivacy(int titleResId, IconType privacyType, int descriptionResId, int sortValue) {
        this.titleResId = titleResId;
        this.privacyType = privacyType;
        this.descriptionResId = descriptionResId;
        this.sortValue = sortValue;
    }

    @Override
    public final IconType getPrivacy() {
        return privacyType;
    }

    @Override
    public final CharSequence getDescription(Context context) {
        return context.getResources().getString(descriptionResId);
    }

    @Override
    public final CharSequence getTitle(Context context) {
        return context.getResources().getString(titleResId);
    }

    @Override
    public final int getSortOrder() {
        return sortValue;
    }

    /**
     * 1 gives PRIVATE and 2 gives PUBLIC; every other value, including UNLISTED's own code 3,
     * gives UNLISTED, so all three codes map back to their constant.
     */
    public static PlaylistPrivacy fromValue(int value) {
        switch (value) {
            case 1:
                return PRIVATE;
            case 2:
                return PUBLIC;
            default:
                return UNLISTED;
        }
    }
}
