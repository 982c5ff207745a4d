/*
 * Waits for a global layout pass in which the fragment's player view no longer matches the width
 * and height given at construction, then unregisters itself and notifies the fragment's layout
 * subject.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.libraries.youtube.reel.internal.player.ReelPlayerView;

final class PlayerLayoutListener extends TraceableOnGlobalLayoutListener {
	final int expectedWidth;
	final int expectedHeight;
	final ReelWatchFragment owner;

	public PlayerLayoutListener(ReelWatchFragment reelWatchFragment, String str, int i, int i2) {
		super(str);
		this.expectedWidth = i;
		this.expectedHeight = i2;
		this.owner = reelWatchFragment;
	}

	@Override
	protected final void onGlobalLayoutTraced() {
		ReelWatchFragment owner = this.owner;
		ReelPlayerView reelPlayerView = owner.playerView;
		// A null view or an unchanged size leaves the listener registered; for example, expected
		// 1080x1920 against an actual 1080x1600 fires.
		if (reelPlayerView != null && (this.expectedWidth != reelPlayerView.getWidth() || this.expectedHeight != reelPlayerView.getHeight())) {
			ViewTreeObserver viewTreeObserver = reelPlayerView.getViewTreeObserver();
			if (viewTreeObserver.isAlive()) {
				viewTreeObserver.removeOnGlobalLayoutListener(this);
			}
			owner.layoutSubject.notifyObservers();
		}
	}
}
