/*
 * Splits the incoming window insets between the sheet and its container each time they are
 * applied, asking the fragment's shouldUseSideInsets on every pass, so the split can change while
 * the sheet is open. Top padding of both views is always zero.
 */
package unnamed;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.view.View;

/**
 * Applies window insets as padding: the side insets go either on the sheet or on its container,
 * the bottom inset always on the sheet.
 */
public final class SheetInsetsListener implements OnApplyWindowInsetsListener {

    public final MenuBottomSheetFragment sheet;
    public final View contentView;
    public final View containerView;

    public SheetInsetsListener(final MenuBottomSheetFragment sheet,
                               final View contentView,
                               final View containerView) {
        this.sheet = sheet;
        this.contentView = contentView;
        this.containerView = containerView;

    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        boolean useSideInsets = this.sheet.shouldUseSideInsets();
        // Example: left 24, right 0, bottom 48 with side insets on gives the sheet (24, 0, 0, 48)
        // and the container (0, 0, 0, 0); with them off, sheet (0, 0, 0, 48) and container (24, 0,
        // 0, 0).
        int leftPadding = useSideInsets ? insets.getLeft() : 0;
        int rightPadding = useSideInsets ? insets.getRight() : 0;

        this.contentView.setPadding(leftPadding, 0, rightPadding, insets.getBottom());

        leftPadding = useSideInsets ? 0 : insets.getLeft();
        rightPadding = useSideInsets ? 0 : insets.getRight();
        this.containerView.setPadding(leftPadding, 0, rightPadding, 0);

        // Returns the same insets object it received.
        return insets;
    }
}
