/*
 * Pads a view by a fixed amount on all sides plus the top and bottom window insets it reads.
 */
package unnamed;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int padding;

    public PaddingInsetsListener(int padding) {
        this.padding = padding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {

        int bottom = windowInsets.getInsets(8).bottom;
        int otherBottom = windowInsets.getInsets(519).bottom;
        int top = windowInsets.getInsets(519).top;
        // Bottom takes the larger of the two inset types' bottoms plus padding; e.g. bottoms 0 and
        // 48 with padding 16 give 64.
        view.setPaddingRelative(this.padding, top + this.padding, this.padding, Math.max(bottom, otherBottom) + this.padding);
        // Returning the insets unconsumed lets child views still receive them.
        return windowInsets;
    }

}
