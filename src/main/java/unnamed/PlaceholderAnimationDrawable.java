/*
 * Plays a frame animation in an ImageView and swaps in a static placeholder drawable when the
 * animation is stopped or hidden. The constructor resolves the placeholder and copies the frames
 * of the animation resource once. showAnimation installs this drawable and restarts it from frame
 * 0, while showPlaceholder installs the placeholder and stops. When the drawable becomes invisible
 * while the animation is showing, setVisible falls back to the placeholder, and placeholderShown
 * keeps that fallback from running twice.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class PlaceholderAnimationDrawable extends AnimationDrawable {
    private Drawable placeholderDrawable;
    private boolean framesLoaded;
    private boolean placeholderShown;
    private final ImageView imageView;
    private final int animationResId;
    private final int placeholderResId;

    public PlaceholderAnimationDrawable(ImageView imageView, int animationResId, int placeholderResId) {
        this.imageView = imageView;
        this.animationResId = animationResId;
        this.placeholderResId = placeholderResId;
        getPlaceholderDrawable();
        loadFrames();
    }

    /**
     * Loads the placeholder from the view's context on the first call and caches it, so later
     * calls reuse the same instance.
     */
    private final Drawable getPlaceholderDrawable() {
        Drawable drawable = this.placeholderDrawable;
        if (drawable == null) {
            drawable = this.imageView.getContext().getDrawable(this.placeholderResId);
            this.placeholderDrawable = drawable;
        }
        return drawable;
    }

    // Copies the frames of the animation resource, or uses the placeholder as a single frame.
    private final void loadFrames() {
        if (!this.framesLoaded) {
            Drawable drawable = this.imageView.getContext().getDrawable(this.animationResId);
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                    addFrame(animationDrawable.getFrame(i), animationDrawable.getDuration(i));
                }
            } else if (getPlaceholderDrawable() != null) {
                addFrame(getPlaceholderDrawable(), 0);
            }
            // Set even when no frame was added, so later showAnimation calls never reload the
            // resource.
            this.framesLoaded = true;
        }
    }

    public final void showAnimation() {
        this.placeholderShown = false;
        this.imageView.setImageDrawable(this);
        loadFrames();
        // Stopping and selecting frame 0 before start makes the animation restart from its first
        // frame, even if it was already running.
        stop();
        selectDrawable(0);
        start();
    }

    public final void showPlaceholder() {
        this.placeholderShown = true;
        this.imageView.setImageDrawable(getPlaceholderDrawable());
        stop();
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // Switches only while the animation is the current image. After showPlaceholder replaces
        // it, the placeholder is also marked invisible without a restart.
        if (!visible && !this.placeholderShown) {
            showPlaceholder();
            getPlaceholderDrawable().setVisible(false, false);
        }
        return changed;
    }
}
