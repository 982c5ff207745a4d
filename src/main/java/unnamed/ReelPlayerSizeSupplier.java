/*
 * Supplies a size for the reel player from the player view's height, or from the screen height
 * when the view is missing or not laid out yet. That height is paired with itself times 1.777,
 * rounded.
 */
package unnamed;

import com.google.android.libraries.youtube.reel.internal.player.ReelPlayerView;

final class ReelPlayerSizeSupplier extends MediaProvider {
    final ReelWatchFragment2 fragment;
    public ReelPlayerSizeSupplier(ReelWatchFragment2 reelWatchFragment) {
        this.fragment = reelWatchFragment;
    }

    @Override
    public final Object get() {
        int screenHeight;
        ReelWatchFragment2 reelWatchFragment = this.fragment;
        ReelPlayerView reelPlayerView = reelWatchFragment.reelPlayerView;
        // A height of 0 or less means the view hasn't been measured yet, so the screen height is
        // used.
        if (reelPlayerView == null || reelPlayerView.getHeight() <= 0) {
            screenHeight = DisplayUtils.getScreenHeight(reelWatchFragment.getActivity());
        } else {
            screenHeight = reelPlayerView.getHeight();
        }
        // Example: a height of 1080 gives round(1919.16) = 1919.
        int round = Math.round(screenHeight * 1.777f);
        return new ExtraParams(round, screenHeight, false);
    }
}
