/*
 * PrivacyOption that holds its title, description, icon type and sort order directly instead of
 * resolving them from resources.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

public final class PrivacyDropdownItem implements PrivacyOption {

    public static final GoogleLogger logKey = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/playlist/privacy/PlaylistPrivacyDropdownItem");
    private final CharSequence description;
    private final IconType privacy;
    private final int sortOrder;
    private final CharSequence title;

    public PrivacyDropdownItem(CharSequence title, IconType privacy, CharSequence description, int sortOrder) {
        this.title = title;
        this.privacy = privacy;
        this.description = description;
        this.sortOrder = sortOrder;
    }

    @Override
    public final IconType getPrivacy() {
        return this.privacy;
    }

    @Override
    public final CharSequence getDescription(Context context) {
        // The context is ignored, because the text was supplied when the item was built.
        return this.description;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        return this.title;
    }

    @Override
    public final int getSortOrder() {
        return this.sortOrder;
    }
}
