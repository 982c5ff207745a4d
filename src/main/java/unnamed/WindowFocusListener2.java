/*
 * Window-focus listener with two behaviours chosen by mode. With a non-zero mode, owner is a
 * StickerInputController and target a view. On focus it shows the keyboard for that view, then
 * unregisters itself, so it acts only once. With mode 0, owner is a SuggestEditableText and target
 * an InputMethodManager. On every focus gain it removes the editor's focus listener, requests
 * focus and shows the keyboard.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public final class WindowFocusListener2 implements ViewTreeObserver.OnWindowFocusChangeListener
{

    /**
     * Picks the branch in onWindowFocusChanged. Each constructor stores owner and target as the
     * types its branch casts them to, so a mismatched mode fails with ClassCastException.
     */
    private final int mode;
    public final Object target;
    public final Object owner;

    public WindowFocusListener2(StickerInputController stickerInputController, View view, int i)
    {
        this.mode = i;
        this.target = view;
        this.owner = stickerInputController;
    }

    public WindowFocusListener2(SuggestEditableText suggestEditableText, InputMethodManager inputMethodManager, int i)
    {
        this.mode = i;
        this.owner = suggestEditableText;
        this.target = inputMethodManager;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus)
    {
        if (mode != 0)
        {
            if (hasFocus)
            {
                // The input method manager is fetched from the controller's context with the
                // input_method service name on each focus gain.
                InputMethodManager inputMethodManager = (InputMethodManager) ((StickerInputController) this.owner).context.getSystemService("input_method");
                View view = (View) this.target;
                inputMethodManager.showSoftInput(view, 1);
                // Removing itself means later focus changes no longer reach this listener.
                view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            }
        } else {
            if (hasFocus)
            {
                Object target = this.target;
                Object owner;
                Object ownerView = owner = this.owner;
                final SuggestEditableText editor = (SuggestEditableText) owner;
                // The editor's focus listener is removed before focus is requested.
                editor.removeFocusListener();
                editor.requestFocus();
                View targetView = (View) ownerView;
                ((InputMethodManager) target).showSoftInput(targetView, 1);
            }
        }
    }
}
