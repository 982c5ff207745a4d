/*
 * Reports the fragment's current player view size as a LayoutSpec, with its flag false, on each
 * get().
 */
package unnamed;

import com.google.android.libraries.youtube.reel.internal.player.ReelPlayerView;

final class PlayerSizeNotifier extends ChangeNotifier {
	final ReelWatchFragment owner;

	public PlayerSizeNotifier(ReelWatchFragment owner) {
		this.owner = owner;
	}

	@Override
	public final Object get() {
		ReelWatchFragment reelWatchFragment = this.owner;
		ReelPlayerView playerView = reelWatchFragment.playerView;
		// Throws NullPointerException here if the player view is null.
		playerView.getClass();
		return new LayoutSpec(playerView.getWidth(), reelWatchFragment.playerView.getHeight(), false);
	}
}
