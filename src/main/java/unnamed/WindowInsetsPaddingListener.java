/*
 * Insets listener that, for any non-zero mode, sets the view's top padding to the system window
 * top inset and its other padding to 0; mode 0 leaves padding unchanged.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    private final int mode;

    public WindowInsetsPaddingListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        if (this.mode != 0) {
            view.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
        } else {
            GoogleLogger logger2 = ReelsBottomSheetDialogFragment.logger;
        }
        // Insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
