package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.Button;

/**
 * Styling helpers for the dialogs the app builds.
 */
public final class DialogBuilderFactory {
    private DialogBuilderFactory() {}

    public static void disableAllCaps(Button button) {
        if (button != null) {
            button.setAllCaps(false);
        }
    }

    /**
     * A null window is ignored. The getClass call makes a null drawable fail here, not later
     * inside the window.
     */
    public static void setWindowBackground(Window window, Context context) {
        if (window != null) {
            Drawable background = context.getDrawable(R.drawable.categories_popup_background);
            background.getClass();
            window.setBackgroundDrawable(background);
        }
    }
}
