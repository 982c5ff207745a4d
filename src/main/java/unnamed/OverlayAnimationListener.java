/*
 * Holds one sticky overlay. The constructor clears the container, adds the overlay view and hides
 * it. When a hiding animation ends, the overlay view is set to GONE, and if this is still the
 * owner's active overlay, the owner clears its container. The main-looper handler runs the owner's
 * delayed tasks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

final class OverlayAnimationListener implements Animation.AnimationListener {
	public final Handler handler = new Handler(
			Looper.getMainLooper());
	public final View overlayView;
	public final View containerView;
	public final int displayDelay;
	public final int position;
	public boolean visible;
	public StickyOverlayDecoration owner;

	public OverlayAnimationListener(ViewGroup viewgroup, View view, int i,
			int j) {
		overlayView = view;
		containerView = viewgroup;
		displayDelay = i;
		position = j;
		viewgroup.removeAllViews();
		viewgroup.setTranslationY(0.0F);
		viewgroup.addView(view);
		viewgroup.setVisibility(8);
		visible = false;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		overlayView.setVisibility(8);
		// The identity check stops an older overlay's late animation from dismissing a newer one.
		if (owner != null) {
			OverlayAnimationListener overlayanimationlistener = owner.activeOverlay;
			if (overlayanimationlistener != null
					&& this == overlayanimationlistener)
				owner.dismissOverlay();
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

}
