/*
 * Decides which header drawable resource to use, and whether to apply it to an ImageView, from one
 * boolean fixed at construction. The constructors derive that flag from an experiment flag store
 * or from a header config with a default fallback, or set it to a constant. When the flag is on,
 * applyHeaderIcon sets the alternate drawable and makes the view's laid-out width equal its
 * height.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.landadex.extension.music.patches.ChangeHeaderPatch;

public final class HeaderDrawable {
    public final boolean enabled;

    public HeaderDrawable(FlagBufferStore experimentFlags) {
        experimentFlags.getClass();
        int i = FeatureFlags6.baseValue;
        // The flag is read once. Because enabled is final, later flag changes do not affect this
        // instance.
        this.enabled = experimentFlags.getBoolean(1073830378);
    }

    /**
     * Returns the alternate id when enabled. Otherwise it passes the default id through
     * ChangeHeaderPatch.getHeaderDrawableId and returns whatever that yields.
     */
    public final int getHeaderDrawableId() {
        int currentHeaderDrawableId = 2131230875;
        boolean z = this.enabled;
        if (z) {
            currentHeaderDrawableId = 2131230876;
        } else {
            currentHeaderDrawableId = ChangeHeaderPatch.getHeaderDrawableId(currentHeaderDrawableId);
        }
        return currentHeaderDrawableId;
    }

    public final void applyHeaderIcon(ImageView imageView) {
        imageView.getClass();
        if (this.enabled) {
            imageView.setImageResource(getHeaderDrawableId());
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams != null) {
                int h = layoutParams.width;
                int i = layoutParams.height;
                // Only positive fixed sizes are changed; MATCH_PARENT and WRAP_CONTENT are
                // negative and are left alone. Example: 96x48 becomes 48x48, a square box.
                if (h > 0 && i > 0) {
                    layoutParams.width = i;
                    imageView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * The array argument is ignored; this constructor always disables, and the no-argument one
     * always enables.
     */
    public HeaderDrawable(char[] cs) {
        this.enabled = false;
    }

    public HeaderDrawable() {
        this.enabled = true;
    }

    public HeaderDrawable(ConfigProvider configProvider) {
        HeaderConfigProto config = configProvider.getConfig().headerConfig;
        // A missing header config falls back to the default instance's flag.
        boolean alternateHeaderEnabled = (config == null ? HeaderConfigProto.defaultInstance : config).alternateHeaderEnabled;
        this.enabled = alternateHeaderEnabled;
    }

    public HeaderDrawable(byte[] bs) {
        InitState state = InitStateHolder.initState;
        this.enabled = false;
    }
}
