/*
 * Animator listener with two roles chosen by kind. For a non-zero kind it makes a view visible at
 * the start and, unless animate is set, hides it at the end, calling onHide and onShow on the
 * ViewHolder4. For kind 0, an animating run fades the editor's search view in from alpha 0. A
 * non-animating run swaps the search view back for the edit text and releases the session handle,
 * and both kind-0 runs report animate to visibilityState.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class FadeListener implements Animator.AnimatorListener {
    private final int kind;
    final Object target;
    final Object owner;
    final boolean animate;
    private boolean released;

    /**
     * The constructor must match kind. A non-zero kind casts target to View and owner to
     * ViewHolder4, while kind 0 casts owner to TextEditorController, so a mismatch throws
     * ClassCastException.
     */
    public FadeListener(View view, ViewHolder4 viewHolder4, boolean animate, int kind) {
        this.kind = kind;
        this.target = view;
        this.owner = viewHolder4;
        this.animate = animate;
    }

    public FadeListener(TextEditorController textEditorController, boolean animate, SessionHandle sessionHandle, int kind) {
        this.kind = kind;
        this.animate = animate;
        this.target = sessionHandle;
        this.owner = textEditorController;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind= this.kind;
        if (kind != 0) {
            ((View) this.target).setVisibility(0);
            ((ViewHolder4) this.owner).onHide();
        } else if (this.animate) {
            TextEditorController textEditorController = (TextEditorController) this.owner;
            textEditorController.searchView.setVisibility(0);
            textEditorController.searchView.setAlpha(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        boolean bool = this.animate;
        if (kind != 0) {
            // 8 is View.GONE, and 0 in this class is View.VISIBLE.
            if (!bool) {
                ((View) this.target).setVisibility(8);
            }
            ((ViewHolder4) this.owner).onShow();
            return;
        }
        if (!bool) {
            TextEditorController textEditorController = (TextEditorController) this.owner;
            textEditorController.searchView.setVisibility(8);
            textEditorController.editText.setVisibility(0);
            Object handle = this.target;
            // The released flag keeps release to at most one call, because Android follows
            // onAnimationCancel with onAnimationEnd for a cancelled animator.
            if (handle != null && !this.released) {
                this.released = true;
                ((SessionHandle) handle).release();
            }
        }
        TextEditorController textEditorController2 = (TextEditorController) this.owner;
        textEditorController2.visibilityState.accept(Boolean.valueOf(bool));
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (this.kind != 0) {
            return;
        }
        boolean bool = this.animate;
        if (!bool) {
            Object handle = this.target;
            if (handle != null && !this.released) {
                this.released = true;
                ((SessionHandle) handle).release();
            }
        }
        TextEditorController textEditorController = (TextEditorController) this.owner;
        textEditorController.visibilityState.accept(Boolean.valueOf(bool));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
