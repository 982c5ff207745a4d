/*
 * Shows and hides the soft keyboard for a view through its WindowInsetsController, falling back to
 * KeyboardFocusHelper when there is none. show asks the controller to show the IME inset and then
 * calls the superclass show in every case. hide registers an InsetsListener to learn whether the
 * IME inset is controllable, hides through InputMethodManager when it is not, removes the listener
 * and then hides through the controller. Only with no controller does hide use the superclass
 * version.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsAwareView extends KeyboardFocusHelper {
  public InsetsAwareView(View view) {
    super(view);
    this.view = view;
  }

  @Override
  public final void show() {
    View view = this.view;
    if (view != null && Build.VERSION.SDK_INT < 33) {
      Context context = view.getContext();
      InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
      imm.isActive();
    }

    WindowInsetsController controller = null;
    if (view == null) {
      controller = null;
    } else {
      controller = view.getWindowInsetsController();
    }

    if (controller != null) {
      int flags = WindowInsets.Type.ime();
      controller.show(flags);
    }

    super.show();
  }

  @Override
  public final void hide() {
    WindowInsetsController controller = null;
    View view = this.view;
    if (view == null) {
      controller = null;
    } else {
      controller = view.getWindowInsetsController();
    }

    if (controller != null) {
      // The listener is called right away with the currently controllable inset types.
      AtomicBoolean imeVisible = new AtomicBoolean(false);
      InsetsListener listener = new InsetsListener(imeVisible);
      controller.addOnControllableInsetsChangedListener(listener);

      // If the listener did not see the IME bit, the keyboard is also hidden through
      // InputMethodManager, using the view's window token and flags 0.
      if (!imeVisible.get()) {
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        IBinder windowToken = view.getWindowToken();
        imm.hideSoftInputFromWindow(windowToken, 0);
      }

      // The listener is removed before hiding, so it serves only this one check and is never left
      // registered.
      controller.removeOnControllableInsetsChangedListener(listener);
      int flags = WindowInsets.Type.ime();
      controller.hide(flags);
    } else {
      super.hide();
    }
  }

  private final View view;
}
