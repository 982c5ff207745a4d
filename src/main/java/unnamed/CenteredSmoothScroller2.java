/*
 * Smooth scroller with a fixed duration that snaps the target to the start, or to the end when
 * reversed, moved by extraOffset pixels.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.view.View;

public final class CenteredSmoothScroller2 extends LinearSmoothScroller {
	private final int extraOffset;
	private final int scrollDuration;
	public boolean reversed;

	public CenteredSmoothScroller2(Context context, int extraOffset, int scrollDuration) {
		super(context);
		this.extraOffset = extraOffset;
		this.scrollDuration = scrollDuration;
	}

	@Override
	protected int calculateTimeForScrolling(int distance) {
		return scrollDuration;
	}

	@Override
	protected int calculateTimeForDeceleration(int distance) {
		// Deceleration takes half the scroll time; for example, 300 ms gives 150 ms.
		return scrollDuration >> 1;
	}

	@Override
	public int getVerticalSnapPreference() {
		return reversed ? 1 : -1;
	}

	@Override
	public int calculateDyToMakeVisible(View view, int snapPreference) {
		// The computed distance is moved by extraOffset pixels away from the plain snap position.
		return super.calculateDyToMakeVisible(view, snapPreference) - extraOffset;
	}

	public void stopScrolling() {
		super.stop();
	}
}
