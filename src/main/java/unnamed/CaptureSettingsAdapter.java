package unnamed;

import android.view.View;

/**
 * Holds the capture screens' view actions; UiUtils2.hideViews runs CaptureUseTimeRunnable at the end
 * of a fade-out.
 */
public final class CaptureSettingsAdapter {
    private CaptureSettingsAdapter() {}

    /**
     * The end action of a fade-out: gives the view the visibility it is being hidden with (4
     * INVISIBLE or 8 GONE). showViews restores the alpha when the view comes back. Kind 5 is the
     * fade-out's end action, the only kind built.
     */
    public static final class CaptureUseTimeRunnable implements Runnable {
        private final View view;
        private final int visibility;
        private final int kind;

        public CaptureUseTimeRunnable(View view, int visibility, int kind) {
            this.view = view;
            this.visibility = visibility;
            this.kind = kind;
        }

        @Override
        public final void run() {
            this.view.setVisibility(this.visibility);
        }
    }
}
