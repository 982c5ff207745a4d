/*
 * Moves the sheet's content view with the on-screen keyboard while it animates. onPrepare raises
 * the shared insetsState.supported flag, for keyboard animations only. onProgress then sets the
 * content margin every frame to baseMargin plus the keyboard height. onEnd lowers the flag,
 * applies the final margin from the root insets and asks the fragment to refresh its hint; while
 * the flag is up, ImeInsetsListener also handles insets differently.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

final class ImeAnimationCallback2 extends WindowInsetsAnimation.Callback {
    final InsetsState insetsState;
    final View view;
    final ElementHintSheetFragment fragment;
    /**
     * Bottom margin of the content view at dialog creation, the fixed base that the keyboard
     * height is added to.
     */
    final int baseMargin;
    final View contentView;
    final ViewGroup.MarginLayoutParams layoutParams;

    public ImeAnimationCallback2(InsetsState insetsState, View view, ElementHintSheetFragment fragment, int baseMargin, View contentView, ViewGroup.MarginLayoutParams layoutParams) {
        super(0 /* DISPATCH_MODE_STOP */);
        this.insetsState = insetsState;
        this.view = view;
        this.fragment = fragment;
        this.baseMargin = baseMargin;
        this.contentView = contentView;
        this.layoutParams = layoutParams;
    }

    public final void onEnd(WindowInsetsAnimation animation) {
        InsetsState insetsState = this.insetsState;
        // onEnd acts only after an onPrepare for a keyboard animation. For example, with
        // baseMargin 16 and a keyboard height of 800 the target is 816, falling back to 16 when no
        // root insets are available. The params are rewritten only when their bottom margin
        // differs from the target.
        if (insetsState.supported) {
            insetsState.supported = false;
            View view = this.view;
            int newMargin = this.baseMargin;
            WindowInsets windowInsets = view.getRootWindowInsets();
            if (windowInsets != null)
                newMargin += SectionRenderer.getImeHeight(windowInsets);
            if (this.layoutParams.bottomMargin != newMargin)
                CommonUtils3.updateLayoutParamsIfPresent(this.contentView, new MarginDecoration(newMargin, 1), ViewGroup.MarginLayoutParams.class);
            this.fragment.refreshHint();
        }
    }

    public final void onPrepare(WindowInsetsAnimation animation) {
        if ((animation.getTypeMask() & WindowInsets.Type.ime()) != 0) {
            this.insetsState.supported = true;
            // Re-dispatching insets now lets ImeInsetsListener see the raised flag before the
            // animation runs. The sheet behavior's M then receives 3.
            this.view.requestApplyInsets();
            Dialog dialog = this.fragment.dialog;
            if (dialog instanceof AppBottomSheetDialog)
                ((AppBottomSheetDialog) dialog).getSheetBehavior().M(3);
        }
    }

    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        if (this.insetsState.supported) {
            int height = this.baseMargin + SectionRenderer.getImeHeight(insets);
            CommonUtils3.updateLayoutParamsIfPresent(this.contentView, new MarginDecoration(height, 1), ViewGroup.MarginLayoutParams.class);
        }
        // The insets are returned unchanged, so dispatch continues with the same values.
        return insets;
    }
}
