/*
 * Shows one text message in a frame container over a RecyclerView. showMessage sets the text,
 * makes the container visible and plays a slide-in animation. setVisible adds the container to
 * parentLayout or removes it, and reports the change to eventLogger. attachViews supplies the
 * parent layout and the list, and must run before registerScrollListener can attach this scroll
 * listener. Subclasses set container and messageView, and implement cancelAnimations, which
 * showMessage calls before each new show.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class AnimatedBannerBase extends RecyclerView.OnScrollListener {
	protected final LayersInteractionLogger eventLogger;
	public TextView messageView;
	protected PanelOptional textFormatter;
	protected final Context context;
	protected boolean enabled;
	protected RecyclerView recyclerView;
	protected FrameLayout container;
	protected FrameLayout parentLayout;
	protected Animation inAnimation;
	protected Animation outAnimation;
	public boolean autoDismiss;
	public int bottomMargin;
	protected boolean listenerAttached;
	protected boolean visible;
	protected PanelOptional elementOptional;

	public AnimatedBannerBase(Context context, LayersInteractionLogger eventLogger) {
		this.context = context;
		this.eventLogger = eventLogger;
		// Both optionals start as the same absent instance, so setVisible logs nothing until
		// elementOptional is replaced.
		this.textFormatter = AbsentPanelOptional.INSTANCE;
		elementOptional = textFormatter;
	}

	public void attachViews(FrameLayout panel, RecyclerView recyclerView) {
		this.parentLayout = panel;
		this.recyclerView = recyclerView;
	}

	/**
	 * Does nothing when the same text is already shown and visible; a changed text, a hidden
	 * banner or a missing messageView restarts the show.
	 */
	protected final void showMessage(String message) {
		if (messageView == null || !TextUtils.equals(messageView.getText(), message)
				|| !visible) {
			cancelAnimations();

			// Both animations are loaded together on first use, so a null outAnimation means
			// neither exists yet.
			if (outAnimation == null) {
				outAnimation = AnimationUtils.loadAnimation(context, R.anim.animated_banner_slide_out);
				inAnimation = AnimationUtils.loadAnimation(context, R.anim.animated_banner_slide_in);
				inAnimation.setAnimationListener(new DispatchingAnimationListener(this, 8));
			}
			if (messageView != null) {
				messageView.setText((CharSequence) textFormatter.or(message));
			}
			setVisible(true);
			if (container != null) {
				container.bringToFront();
			}

			if (inAnimation != null) {
				inAnimation.cancel();
			}

			if (outAnimation != null) {
				outAnimation.cancel();
				if (messageView != null) {
					messageView.startAnimation(inAnimation);
				}
			}
		}
	}

	protected abstract void cancelAnimations();

	protected final void updateMargin() {
		if (container != null) {
			CommonUtils3.updateLayoutParamsIfPresent(container,
					new MarginDecoration(bottomMargin, 1), ViewGroup.MarginLayoutParams.class);
		}
	}

	public final void registerScrollListener() {
		// listenerAttached keeps the listener from being added twice; with no RecyclerView yet
		// nothing happens, and a later call can still attach.
		if (!listenerAttached && (recyclerView != null)) {
			listenerAttached = true;
			recyclerView.addOnScrollListener(this);
		}
	}

	public final void setVisible(boolean visible) {
		// Returns early when the state is unchanged, so repeated calls neither touch the views nor
		// log twice.
		if (this.visible != visible) {
			this.visible = visible;

			if (container != null) {
				container.setVisibility(visible ? View.VISIBLE : View.GONE);
				if (visible) {
					// The container is re-added only when detached, because adding a view that
					// already has a parent throws.
					if (container.getParent() == null && parentLayout != null) {
						parentLayout.addView(container);
					}
					if (elementOptional.isPresent()) {
						eventLogger.logShown((ElementInfo) elementOptional.get(),
								null);
					}
				} else {
					if (parentLayout != null) {
						parentLayout.removeView(container);
						if (elementOptional.isPresent()) {
							eventLogger.logHidden((ElementInfo) elementOptional.get(),
									null);
						}
					}
				}
			}
		}
	}
}
