/*
 * Drawable callback tied to one ShapePaintUnit. Each invalidateDrawable reads the unit's current
 * owner and, if it is set, calls iE on it. Scheduled runnables are neither posted nor removed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

final class DrawableInvalidator implements Drawable.Callback {
	final ShapePaintUnit state;

	public DrawableInvalidator(ShapePaintUnit unit) {
		state = unit;
	}

	@Override
	public final void invalidateDrawable(Drawable drawable) {
		PaintUnitOwner paintUnitOwner = state.owner;
		if(paintUnitOwner != null) {
			paintUnitOwner.iE();
		}
	}

	@Override
	public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
	}

	@Override
	public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
	}
}
