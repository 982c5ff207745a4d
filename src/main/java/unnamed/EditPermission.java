/*
 * Lists the three edit-permission choices as dropdown items, each with title and description
 * string resources and an int code.
 */
package unnamed;

import android.content.Context;

public enum EditPermission implements DropdownItem {
    EVERYONE(2132019167, 2132019168, 2),
    COLLABORATORS_ONLY(2132019165, 2132019166, 3),
    OFF(2132019169, 2132019170, 4);

    private final int descriptionResId;
    private final int sortOrder;
    private final int titleResId;

    /**
     * The third argument is the value that getEngagementPermission returns and that fromValue maps
     * back to a constant.
     */
    EditPermission(int titleResId, int descriptionResId, int sortOrder) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.sortOrder = sortOrder;
    }

    /**
     * Codes 2 and 3 map to EVERYONE and COLLABORATORS_ONLY; every other value, including 4 and 0,
     * gives OFF, so fromValue(x.getEngagementPermission()) == x holds for all three constants.
     */
    public static EditPermission fromValue(int value) {
        switch (value) {
            case 2:
                return EVERYONE;
            case 3:
                return COLLABORATORS_ONLY;
            default:
                return OFF;
        }
    }

    @Override
    public final CharSequence getSecondaryText(Context context) {
        return context.getResources().getString(descriptionResId);
    }

    @Override
    public final CharSequence getPrimaryText(Context context) {
        return context.getResources().getString(titleResId);
    }

    @Override
    public final boolean isEnabled() {
        // Returns false for every constant.
        return false;
    }

    @Override
    public final int getEngagementPermission() {
        return sortOrder;
    }
}
