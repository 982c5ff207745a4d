/*
 * Wraps a Window.Callback and forwards every callback to it unchanged, except that
 * dispatchKeyEvent first checks for a volume-up press. When that key goes down while
 * MuteController.volumeLevel equals the maximum volume, the maximum is emitted on muteSubject. The
 * key event is still passed on afterwards.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/** Reports a volume up `KeyEvent` while the volume is already at its maximum */
public final class WindowCallbackDelegate implements Window.Callback {
    final MuteController muteController;
    /**
     * callback and wrapped are the same object; dispatchKeyEvent uses wrapped and every other
     * method uses callback.
     */
    private final Window.Callback callback;
    final Window.Callback wrapped;

    public WindowCallbackDelegate(Window.Callback callback, MuteController muteController) {
        this.wrapped = callback;
        this.muteController = muteController;
        this.callback = callback;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.callback.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        // Only ACTION_DOWN counts, so a press and release emit once; auto-repeats of a held key
        // also arrive as ACTION_DOWN, and each of them emits.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            MuteController muteController = this.muteController;
            // For example, with volumeLevel 15 and a maximum of 15 the value 15 is emitted, while
            // at 14 nothing is. getMaxVolume is lazy, so the first press computes it.
            if (muteController.volumeLevel == muteController.getMaxVolume()) {
                muteController.muteSubject.onNext(muteController.getMaxVolume());
            }
        }
        // The wrapped callback's result is returned whether or not anything was emitted, so this
        // class never consumes the key itself.
        return this.wrapped.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.callback.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.callback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return this.callback.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.callback.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        this.callback.onActionModeFinished(actionMode);
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        this.callback.onActionModeStarted(actionMode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.callback.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.callback.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        // getClass makes a null menu throw NullPointerException before the call is forwarded;
        // onMenuOpened, onPanelClosed, onPreparePanel and onMenuItemSelected check their menu or
        // item the same way.
        menu.getClass();
        return this.callback.onCreatePanelMenu(i, menu);
    }

    @Override
    public final View onCreatePanelView(int i) {
        return this.callback.onCreatePanelView(i);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.callback.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        menuItem.getClass();
        return this.callback.onMenuItemSelected(i, menuItem);
    }

    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        menu.getClass();
        return this.callback.onMenuOpened(i, menu);
    }

    @Override
    public final void onPanelClosed(int i, Menu menu) {
        menu.getClass();
        this.callback.onPanelClosed(i, menu);
    }

    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        menu.getClass();
        return this.callback.onPreparePanel(i, view, menu);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.callback.onSearchRequested();
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.callback.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.callback.onWindowFocusChanged(z);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.callback.onWindowStartingActionMode(callback);
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.callback.onSearchRequested(searchEvent);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return this.callback.onWindowStartingActionMode(callback, i);
    }
}
