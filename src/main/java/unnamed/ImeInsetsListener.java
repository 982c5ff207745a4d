/*
 * Handles window insets for the sheet's decor view, choosing its behavior by the flag it shares
 * with ImeAnimationCallback2.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsState insetsState;
    public final ViewGroup.MarginLayoutParams params;
    public final View view;

    public ImeInsetsListener(InsetsState insetsState, ViewGroup.MarginLayoutParams params, View view) {
        this.insetsState = insetsState;
        this.params = params;
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // During a keyboard animation, the bottom system-window inset is replaced with the
        // system-bars bottom, so only that part reaches the view's default handling. For example,
        // a bottom of 900 with 48 from system bars is passed on as 48.
        Insets imeInsets = insets.getInsets(WindowInsets.Type.systemBars());
        if (this.insetsState.supported) {
            WindowInsets windowInsets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), imeInsets.bottom);
            return view.onApplyWindowInsets(windowInsets);
        } else {
            // Otherwise the content view's bottom margin is reset to 0, and the insets pass
            // through untouched.
            View targetView = this.view;
            ViewGroup.MarginLayoutParams layoutParams = this.params;
            layoutParams.bottomMargin = 0;
            targetView.setLayoutParams(layoutParams);
            return view.onApplyWindowInsets(insets);
        }
    }
}
