/*
 * Shows a download-state badge: either a static tinted icon for the default, pending or error
 * state, or an animation with a progress ring drawn over it while progress is reported. Icon
 * resources, ring width, ring inset and the two colors are read once, at construction. The
 * animation, ring and layer are built lazily by setProgress and then reused by later calls. Any
 * setIcon call stops the animation and replaces the image, so switching back to an icon ends the
 * progress display.
 */
package com.google.android.apps.youtube.music.offline.views;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ConstantTable;
import unnamed.ColorUtils;
import unnamed.IconResolver;
import unnamed.OfflineBadgeImageView;
import unnamed.ProgressRingDrawable;
import unnamed.ThemeAttributes;

public class OfflineBadgeView extends OfflineBadgeImageView {
	public IconResolver flags;

	private int ringWidth;
	public int ringColor;
	public int tintColor;
	private AnimationDrawable animation;
	/**
	 * Resource loaded as the progress animation; setProgress uses it only if it loads as an
	 * AnimationDrawable.
	 */
	private int animationRes;
	private int defaultIconRes;
	public int stateIconRes;
	private int pendingIconRes;
	private int errorIconRes;
	/**
	 * Built together with layerDrawable on the first setProgress that finds an animation, then
	 * kept for later calls.
	 */
	private ProgressRingDrawable ring;
	private LayerDrawable layerDrawable;
	private int ringInset;

	public OfflineBadgeView(Context c) {
		super(c);
		readAttributes(c, null);
	}

	public OfflineBadgeView(Context c, AttributeSet attrs) {
		super(c, attrs);
		readAttributes(c, attrs);
	}

	public OfflineBadgeView(Context c, AttributeSet attrs, int defStyleAttr) {
		super(c, attrs, defStyleAttr);
		readAttributes(c, attrs);
	}

	/**
	 * Each attribute falls back to a resource default when it is missing. The TypedArray is
	 * recycled before any drawable work, and the view ends up showing the default icon.
	 */
	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.attrs);
		boolean secondary = a.getBoolean(12, false);
		defaultIconRes = flags.getSecondaryColor(ConstantTable.Slot150);
		flags.getSecondaryColor(ConstantTable.Slot150);
		animationRes = a.getResourceId(0, 2131233625);
		// The boolean at index 12 chooses which of two slots supplies the state icon.
		stateIconRes =
				flags.getSecondaryColor(secondary ? ConstantTable.Slot127 : ConstantTable.Slot16);
		pendingIconRes = flags.getSecondaryColor(ConstantTable.Slot91);
		a.getResourceId(3, 2131231600);
		errorIconRes = flags.getSecondaryColor(ConstantTable.Slot96);
		// Ring width and inset fall back to dimension resources when the attribute is absent.
		ringWidth = a.getDimensionPixelSize(9,
				context.getResources().getDimensionPixelSize(2131168542));
		ringInset = a.getDimensionPixelSize(8,
				context.getResources().getDimensionPixelSize(2131168541));
		ringColor = a.getColor(5, context.getColor(2131101989));
		tintColor = a.getColor(6, context.getColor(2131101990));
		a.recycle();

		setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		showDefaultIcon();
	}

	/**
	 * Stopping the animation first keeps it from running behind the static icon. With no context
	 * the image is cleared instead.
	 */
	public final void setIcon(int resId, int color) {
		if (animation != null) {
			animation.stop();
		}
		Context context = getContext();
		setImageDrawable(context == null ? null
				: ColorUtils.tintDrawable(AppCompatResources.getDrawable(context, resId), color));
	}

	/**
	 * pct is a percentage scaled by 0.01, so 50 becomes a ring fraction of 0.5.
	 */
	public final void setProgress(int pct) {
		// The load is attempted once per call until it succeeds. If the resource is not an
		// AnimationDrawable, the call shows nothing and the next call tries again.
		if (animation == null) {
			Drawable drawable = AppCompatResources.getDrawable(getContext(), animationRes);
			if (drawable instanceof AnimationDrawable) {
				animation = (AnimationDrawable) drawable;
			}
		}
		if (animation != null) {
			if (layerDrawable == null) {
				ring = new ProgressRingDrawable(ringWidth, ringInset, ringColor);
				// The ring sits inside the animation, pulled in by its inset plus its width on
				// each side.
				int ringPadding = ringInset + ringWidth;
				// An animation with no bounds is given its intrinsic size, so the ring geometry
				// below has real numbers to work from.
				if (animation.getBounds().isEmpty()) {
					animation.setBounds(0, 0, animation.getIntrinsicWidth(),
							animation.getIntrinsicHeight());
				}
				int left = animation.getBounds().left + ringPadding;
				int top = animation.getBounds().top + ringPadding;
				int right = animation.getBounds().right - ringPadding;
				int bottom = animation.getBounds().bottom - ringPadding;
				// Example: 48x48 bounds with padding 4 give an inner box of 4..44, a diameter of
				// 40, a radius of 20 plus radiusOffset, and a center at (24,24).
				int diameter = Math.min(right - left, bottom - top);
				int radius = (diameter / 2) + ring.radiusOffset;
				int centerX = (left + right) / 2;
				int centerY = (top + bottom) / 2;
				// Center the ring on the animation's inner area.
				ring.setBounds(centerX - radius, centerY - radius, centerX + radius,
						centerY + radius);
				Drawable tintedAnimation = ColorUtils.tintDrawable(animation, ringColor);
				// If tinting yields null, no layer is built and nothing is shown; the ring
				// geometry is then recomputed on the next call.
				if (tintedAnimation != null) {
					layerDrawable = new LayerDrawable(new Drawable[] {tintedAnimation, ring});
				}
			}
			if (layerDrawable != null) {
				setImageDrawable(layerDrawable);
				if (isAttachedToWindow()) {
					animation.start();
				}
				ProgressRingDrawable ring = this.ring;
				if (ring != null) {
					// The ring is shown on first use; after that, only its fraction is updated.
					if (!ring.isVisible()) {
						this.ring.show();
					}
					this.ring.setProgress(pct * 0.01F);
				}
			}
		}
	}

	public final void showDefaultIcon() {
		setIcon(defaultIconRes, tintColor);
	}

	public final void showPendingIcon() {
		setIcon(pendingIconRes, tintColor);
	}

	/**
	 * The error state is tinted with ringColor, while the default and pending icons use tintColor.
	 */
	public final void showErrorIcon() {
		setIcon(errorIconRes, ringColor);
	}
}
