/*
 * Switches an ImageView between a fixed default drawable and a replaceable active one, remembering
 * which is shown so that a new active drawable appears at once only while the active state is on.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class IconSwapper {
    private Drawable activeIcon;
    private final Drawable defaultIcon;
    private boolean showingActive;
    private final ImageView imageView;

    public IconSwapper(ImageView imageView, Drawable defaultIcon, Drawable activeIcon) {
        this.imageView = imageView;
        this.defaultIcon = defaultIcon;
        this.activeIcon = activeIcon;
        imageView.setImageDrawable(defaultIcon);
    }

    final void showDefault() {
        this.imageView.setImageDrawable(this.defaultIcon);
        this.showingActive = false;
    }

    /**
     * With no active drawable it falls back to the default and clears the flag, so showingActive
     * is true only while an active drawable is on screen.
     */
    final void showActive() {
        Drawable activeDrawable = this.activeIcon;
        if (activeDrawable != null) {
            this.imageView.setImageDrawable(activeDrawable);
            this.showingActive = true;
            return;
        }
        showDefault();
    }

    /**
     * Accepts null; if the active state is showing, the view then reverts to the default icon.
     */
    final void setActiveIcon(Drawable activeIcon) {
        this.activeIcon = activeIcon;
        if (this.showingActive) {
            showActive();
        }
    }
}
