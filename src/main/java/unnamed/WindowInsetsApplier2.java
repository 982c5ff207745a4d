/*
 * Pads a view from window insets, with the mode chosen by caseId. 0 pads all four sides from the
 * insets of type mask 647, 1 defers to CustomPreferenceFragmentCompat.applyBottomPadding, 2 pads
 * only the bottom from mask 655, and any other value leaves the view alone.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.music.ui.preference.CustomPreferenceFragmentCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class WindowInsetsApplier2 implements OnApplyWindowInsetsListener {
    private final int caseId;

    public WindowInsetsApplier2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = this.caseId;
        if (i != 0) {
            if (i == 1) {
                CustomPreferenceFragmentCompat.applyBottomPadding(view, windowInsetsCompat);
            } else if (i == 2) {
                // Left, top and right are set to 0, replacing any padding the view had there.
                view.setPadding(0, 0, 0, windowInsetsCompat.getInsets(655).bottom);
                // Only this case returns CONSUMED; the others return the incoming insets.
                windowInsetsCompat = WindowInsetsCompat.CONSUMED;
            }
        } else {
            Insets insets = windowInsetsCompat.getInsets(647);
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
        return windowInsetsCompat;
    }
}
