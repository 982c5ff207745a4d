package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * Resizes a comment dialog's window whenever window insets change, such as when the keyboard
 * opens. It subtracts the top and bottom system insets, a padding dimension and the host's state
 * value from a fixed screen height. If what remains exceeds the extra container's current height,
 * the window is set to match parent width at that height and the extra button stretches by weight.
 * Otherwise the window wraps its content and the button gets no weight.
 */
public final class KeyboardResizeListener implements View.OnApplyWindowInsetsListener {
    public final CommentDialogFragment host;
    public final int screenHeight;
    public final Window window;

    public KeyboardResizeListener(CommentDialogFragment host, int screenHeight, Window window) {
        this.host = host;
        this.screenHeight = screenHeight;
        this.window = window;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        final int topBar = insets.getSystemWindowInsetTop();
        final int bottomBar = insets.getSystemWindowInsetBottom();
        Resources res = this.host.context.getApplicationContext().getResources();

        int dim = res.getDimensionPixelSize(R.dimen.edit_comment_dialog_item_vertical_padding);
        int extra = topBar + bottomBar + dim;
        int state = this.host.state;
        final int extraTotal = extra + state;
        final int container = this.host.extraContainer.getHeight();

        final Window theWindow = this.window;
        // Example: screenHeight 2000, insets 80 and 120, padding 24 and state 0 give 1776; against
        // a 900-pixel container the first branch fixes the window at 1776 pixels.
        final int desired = this.screenHeight - extraTotal;
        if (desired > container) {
            final LinearLayout.LayoutParams lWeight = new LinearLayout.LayoutParams(-1, 0, 1.0f);
            this.host.extraButton.setLayoutParams(lWeight);
            theWindow.setLayout(-1, desired);
        }
        else {
            final LinearLayout.LayoutParams lNoWeight = new LinearLayout.LayoutParams(-1, 0, 0.0f);
            this.host.extraButton.setLayoutParams(lNoWeight);
            theWindow.setLayout(-1, -2);
        }

        return insets;
    }
}
