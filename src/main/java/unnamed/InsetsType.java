package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;

/**
 * Static helpers for insets and view trees: converts a compat insets type mask to the platform's,
 * and finds the parent a view-tree walk moves to.
 */
final class InsetsType {

    private InsetsType() {
    }

    /**
     * Converts a compat type mask (status bars 1, navigation bars 2, caption bar 4, IME 8, system
     * gestures 16, mandatory system gestures 32, tappable element 64, display cutout 128) to the
     * platform's WindowInsets.Type mask. Other bits are dropped.
     */
    static int a(int typeMask) {
        int result = 0;
        for (int i = 1; i <= 128; i <<= 1) {
            if ((typeMask & i) != 0) {
                switch (i) {
                    case 1:
                        result |= WindowInsets.Type.statusBars();
                        break;
                    case 2:
                        result |= WindowInsets.Type.navigationBars();
                        break;
                    case 4:
                        result |= WindowInsets.Type.captionBar();
                        break;
                    case 8:
                        result |= WindowInsets.Type.ime();
                        break;
                    case 16:
                        result |= WindowInsets.Type.systemGestures();
                        break;
                    case 32:
                        result |= WindowInsets.Type.mandatorySystemGestures();
                        break;
                    case 64:
                        result |= WindowInsets.Type.tappableElement();
                        break;
                    case 128:
                        result |= WindowInsets.Type.displayCutout();
                        break;
                    default:
                        break;
                }
            }
        }
        return result;
    }

    /**
     * The parent a walk up the view tree moves to: the view's own parent, or null at the root.
     */
    static ViewParent getParent(View view) {
        return view.getParent();
    }

    /** Same as getParent. */
    static ViewParent getParentOf(View view) {
        return getParent(view);
    }
}
