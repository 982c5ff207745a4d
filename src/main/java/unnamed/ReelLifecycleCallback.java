/*
 * Ties a reel command to the owning fragment's start and stop callbacks. Start resets pending
 * playback when playback is enabled and shows the default error for an empty reel; stop dispatches
 * for the reel after pending playback is prepared, or loads the reel directly when no prepare
 * future exists.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ReelLifecycleCallback implements Callback2 {
	final CommandProto item;
	public final ReelWatchFragment owner;

	public ReelLifecycleCallback(ReelWatchFragment reelWatchFragment, CommandProto reel) {
		this.item = reel;
		this.owner = reelWatchFragment;
	}

	@Override
	public final void onStart() {
		ReelWatchFragment reelWatchFragment = this.owner;
		if (reelWatchFragment.settings.isPlaybackEnabled()) {
			reelWatchFragment.pendingPlayback.reset();
		}
		CommandProto reel = this.item;
		ReelController reelController = reelWatchFragment.reelController;
		if (ElementsUtil2.isTypeFourEmpty(reel)) {
			reelController.showDefaultError();
		}
	}

	@Override
	public final void onStop() {
		ListenableFuture listenableFuture;
		ReelWatchFragment reelWatchFragment = this.owner;
		if (reelWatchFragment.settings.isPlaybackEnabled()) {
			listenableFuture = reelWatchFragment.pendingPlayback.prepare();
		} else {
			listenableFuture = null;
		}
		CommandProto reel = this.item;
		if (listenableFuture != null) {
			// The listener fires once the prepare future completes, running the wrapped dispatch
			// on the fragment's executor.
			listenableFuture.addListener(RunnableWrapper.wrap(new DispatchingRunnable(this, reel, 13)), reelWatchFragment.executor);
		} else {
			reelWatchFragment.loadReel(reel);
		}
	}
}
