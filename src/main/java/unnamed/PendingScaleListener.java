package unnamed;

import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

final class PendingScaleListener extends TraceableOnGlobalLayoutListener {
	final boolean pending;
	final float scale;
	final ReelWatchFragment owner;

	/**
	 * z and f are ignored, so pending is always false and scale always 0.
	 */
	public PendingScaleListener(ReelWatchFragment reverseChannelClient, String str, boolean z, float f) {
		super(str);
		this.pending = false;
		this.scale = 0.0f;
		this.owner = reverseChannelClient;
	}

	@Override
	protected final void onGlobalLayoutTraced() {
		ReelWatchFragment reelWatchFragment = this.owner;
		View view = reelWatchFragment.overlayView;
		if (view != null) {
			ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
			int width = view.getWidth();
			// The size is stored and the listener removed only when both dimensions are positive
			// and either differs from the stored size. For example, 1080x1920 against a stored
			// 1080x1600 stores the new size.
			if (width > 0) {
				int height = view.getHeight();
				if (height > 0) {
					int width2 = view.getWidth();
					Size size = reelWatchFragment.surfaceSize;
					if (width2 != size.getWidth() || view.getHeight() != size.getHeight()) {
						int height2 = view.getHeight();
						int height3 = size.getHeight();
						if (width2 != size.getWidth() || height2 != height3) {
							reelWatchFragment.surfaceSize = new Size(view.getWidth(), view.getHeight());
							if (viewTreeObserver.isAlive()) {
								viewTreeObserver.removeOnGlobalLayoutListener(this);
							}
						}
					}
				}
			}
		}
	}
}
