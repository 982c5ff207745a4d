/*
 * Supplies what a dropdown row shows: two texts, an enabled flag and an engagement permission.
 */
package unnamed;

import android.content.Context;

public interface DropdownItem {
    CharSequence getSecondaryText(Context context);

    CharSequence getPrimaryText(Context context);

    boolean isEnabled();

    int getEngagementPermission();
}
