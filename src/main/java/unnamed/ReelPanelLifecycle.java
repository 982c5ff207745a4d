/*
 * On a panel change, updates the fragment's visibility and UI, ends the playback session when the
 * panel is gone and preload is on, and records which panel key the visibility controller keeps.
 */
package unnamed;

final class ReelPanelLifecycle implements PanelLifecycle {
	final ReelWatchFragment owner;

	public ReelPanelLifecycle(ReelWatchFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onVideoChanged(EngagementPanel panel) {
		ReelWatchFragment reelWatchFragment = this.owner;
		boolean shouldShow = reelWatchFragment.visibility.shouldShow(panel, false, false);
		reelWatchFragment.setVisibility(shouldShow);
		if (reelWatchFragment.panelState.isAllowed()) {
			reelWatchFragment.visibility.updateVisibility(panel);
		}
		reelWatchFragment.refreshUi();
		if (panel == null && reelWatchFragment.settings.isPreloadEnabled()) {
			reelWatchFragment.playbackTracker.onSessionEnded();
		}
		VisibilityController visibilityController = reelWatchFragment.visibility;
		String key = null;
		if (panel != null) {
			key = panel.getPanelIdentifier();
			// A panel key is kept only if its flag is set; with no panel, the previous key
			// survives only while pending.
			if (key != null && !visibilityController.flags.isFlagSet(visibilityController.context, key)) {
				key = null;
			}
		} else if (visibilityController.pending) {
			key = visibilityController.lastKey;
		} else {
			key = null;
		}
		visibilityController.lastKey = key;
	}
}
