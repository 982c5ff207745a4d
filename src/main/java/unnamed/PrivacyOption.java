package unnamed;

import android.content.Context;

/**
 * Common interface implemented by PlaylistPrivacy and PrivacyDropdownItem and rendered by
 * PrivacyDropdownAdapter.
 */
public interface PrivacyOption {
    IconType getPrivacy();

    CharSequence getDescription(Context context);

    CharSequence getTitle(Context context);

    int getSortOrder();
}
