/*
 * Follows keyboard inset animations on the chat input dialog's decor view and closes the dialog
 * when the keyboard goes away. onPrepare records whether the keyboard was visible and clears the
 * input's imeAnimationDone flag. onStart compares that with the keyboard's target bottom inset to
 * detect closing, hides the shadow view and calls onDismiss. onEnd sets the flag again and calls
 * dismissDialog if closing was seen and the dialog is not expanded. The platform calls prepare,
 * start and end in that order, and the shared imeWasVisible and dismissOnEnd fields depend on it;
 * animations without the keyboard type are ignored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

final class ImeAnimationCallback3 extends WindowInsetsAnimation.Callback {
    final View view;
    final LiveChatInputDialogController owner;
    boolean dismissOnEnd = false;
    boolean imeWasVisible = false;

    public ImeAnimationCallback3(LiveChatInputDialogController owner, View decorView) {
        // Mode 0 is DISPATCH_MODE_STOP, so the callback is not dispatched further into child
        // views.
        super(0);
        this.view = decorView;
        this.owner = owner;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        if ((animation.getTypeMask() & WindowInsets.Type.ime()) != 0) {
            LiveChatInputDialogController dialogController = this.owner;
            if (dialogController.chatInput != null && dialogController.edgeToEdgeEnabled) {
                dialogController.chatInput.imeAnimationDone = true;
            }
            if (this.dismissOnEnd) {
                this.dismissOnEnd = false;
                // dismissOnEnd is cleared first so a later animation does not repeat the
                // dismissal, and expanded is checked again at the end of the animation.
                if (!dialogController.expanded) {
                    dialogController.dismissDialog();
                }
            }
        }
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        if ((animation.getTypeMask() & WindowInsets.Type.ime()) != 0) {
            LiveChatInputDialogController dialogController = this.owner;
            ChatInputPresenter presenter = dialogController.chatInput;
            if (presenter != null && dialogController.edgeToEdgeEnabled) {
                presenter.imeAnimationDone = false;
            }
            WindowInsets insets = this.view.getRootWindowInsets();
            if (insets != null) {
                this.imeWasVisible = insets.isVisible(WindowInsets.Type.ime());
            }
        }
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        // Insets pass through unchanged; nothing is adjusted frame by frame.
        return insets;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        if ((animation.getTypeMask() & WindowInsets.Type.ime()) != 0) {
            WindowInsets insets = this.view.getRootWindowInsets();
            if (insets != null) {
                int imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom;
                // Closing means the keyboard was visible before and its bottom inset is now 0: a
                // keyboard that was visible with a target of 0 pixels gives true, while one
                // opening from hidden gives false.
                this.dismissOnEnd = this.imeWasVisible && imeHeight == 0;
                // The keyboard is closing: hide the input and dismiss the dialog.
                if (this.dismissOnEnd) {
                    ViewPresenter chatInput = this.owner.chatInput;
                    if (this.owner.dialog != null && chatInput != null && !this.owner.expanded) {
                        chatInput.getShadowView().setVisibility(4);
                        Dialog dialog = this.owner.dialog;
                        if (dialog != null) {
                            this.owner.onDismiss(dialog);
                        }
                    }
                }
            }
        }
        return bounds;
    }
}
