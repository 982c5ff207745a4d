package unnamed;

import android.view.View;

/**
 * No-op listener for attach and detach events.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    private final int kind;

    /**
     * kind is stored, but both callbacks do nothing for every value of it.
     */
    public AttachStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Intentionally empty
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Intentionally empty
    }
}
