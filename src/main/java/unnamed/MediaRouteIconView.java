/*
 * Image view subclass that overrides the attach, detach, accessibility-info and click-listener
 * hooks of AppCompatImageView, and is built only through a protected no-argument constructor.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class MediaRouteIconView extends AppCompatImageView
{
	@Override
	protected final void onAttachedToWindow() {
		throw null;
	}
	@Override
	protected final void onDetachedFromWindow() {
		throw null;
	}
	@Override
	public final void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo accessibilityNodeInfo) {
		throw null;
	}
	@Override
	public final void setOnClickListener(final View.OnClickListener onClickListener) {
		throw null;
	}

	protected MediaRouteIconView() {
		super(null);
	}
}
