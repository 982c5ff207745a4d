/*
 * Maps the layout's dock state, by enum ordinal, to a boolean. Ordinals 3 to 7, 9 and 10 give
 * true, and 0, 1, 8 and 11 give false. Ordinal 2 returns the passed-in value unchanged.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class MiniPlayerVisibilityCheck implements BooleanFilter {
    public final WatchWhileLayout layout;

    public MiniPlayerVisibilityCheck(final WatchWhileLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean filter(final boolean value) {
        switch (this.layout.dockState.ordinal()) {
            // Any other ordinal throws, so a new dock state needs a case here. Reordering the
            // enum's constants changes the result.
            default: {
                throw new RuntimeException(null, null);
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10: {
                return true;
            }
            case 0:
            case 1:
            case 8:
            case 11: {
                return false;
            }
            case 2: {
                return value;
            }
        }
    }
}
