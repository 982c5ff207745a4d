/*
 * Edit flow that also drives the soft keyboard for a text view. showKeyboard enables and focuses
 * the view and either shows the keyboard right away or registers a single window-focus listener,
 * and hideKeyboard disables the view, hides the keyboard and drops any such listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.Optional;

public abstract class StickerInputController extends StickerEditFlow implements EditController {
   public static final String TAG;
   private ViewTreeObserver.OnWindowFocusChangeListener focusListener;
   protected final StickerEditLayerController controller;

   static {
      TAG = "vgd";
   }

   public StickerInputController(Activity activity, SessionHolder2 eventLogger, MediaUtil2 navigator, Optional interactionHelper, StickerEditLayerController controller) {
      super(activity, eventLogger, navigator, interactionHelper);
      this.controller = controller;
   }

   public final void hideKeyboard(View view) {
      view.setEnabled(false);
      ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 2);
      // Removing and nulling the listener lets a later showKeyboard register a fresh one; removal
      // uses this view's tree observer, so pass the view that was given to showKeyboard.
      if (this.focusListener != null) {
         ViewTreeObserver observer = view.getViewTreeObserver();
         ViewTreeObserver.OnWindowFocusChangeListener listener = this.focusListener;
         listener.getClass();
         observer.removeOnWindowFocusChangeListener(listener);
         this.focusListener = null;
      }

   }

   public final void showKeyboard(View view) {
      view.setEnabled(true);
      view.requestFocus();
      // Flag 1 is SHOW_IMPLICIT; when the window lacks focus, the null check keeps repeated calls
      // from stacking listeners.
      if (view.hasWindowFocus()) {
         ((InputMethodManager)this.activity.getSystemService("input_method")).showSoftInput(view, 1);
      } else if (this.focusListener == null) {
         // Defer showing the keyboard until the view's window gains focus.
         this.focusListener = new WindowFocusListener2(this, view, 1);
         ViewTreeObserver observer = view.getViewTreeObserver();
         ViewTreeObserver.OnWindowFocusChangeListener listener = this.focusListener;
         listener.getClass();
         observer.addOnWindowFocusChangeListener(listener);
      }

   }
}
