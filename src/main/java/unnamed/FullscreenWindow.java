/*
 * When enabled, clears window flag 134217728, applies layout flags, then adds system UI flag 16;
 * when disabled, only that UI flag is cleared.
 */
package unnamed;

import android.view.Window;

public final class FullscreenWindow extends WindowBase {
    public FullscreenWindow(Window window, MediaComponentWrapper bitmapCompat) {
        super(window, bitmapCompat);
    }

    @Override // unnamed.WindowBase
    public final void setFullscreen(boolean enabled) {
        if (enabled) {
            clearWindowFlags(134217728);
            applyLayoutFlags();
            addSystemUiFlags(16);
        } else {
            clearSystemUiFlags(16);
        }
    }
}
