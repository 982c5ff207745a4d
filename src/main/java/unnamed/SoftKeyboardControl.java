package unnamed;

/** Shows and hides the soft keyboard; this base does nothing, KeyboardFocusHelper works through a view. */
public class SoftKeyboardControl {
    public void show() {
    }

    public void hide() {
    }
}
