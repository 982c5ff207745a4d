package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One state of a play/pause button drawn without PlayPauseIcon's own animations: showPlaceholder
 * shows the state's still icon, showAnimation the transition into it, started when it animates.
 */
public final class ToggleIcon {
    private final ImageView imageView;
    private final int transitionResId;
    private final int iconResId;

    public ToggleIcon(ImageView imageView, int transitionResId, int iconResId) {
        this.imageView = imageView;
        this.transitionResId = transitionResId;
        this.iconResId = iconResId;
    }

    public final void showPlaceholder() {
        this.imageView.setImageResource(this.iconResId);
    }

    public final void showAnimation() {
        this.imageView.setImageResource(this.transitionResId);
        Drawable drawable = this.imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
