/*
 * Forwards scrub events of type 1 or 2 from one progress source to the controller's current active
 * pipeline, together with the source's fraction read at event time; other types are ignored.
 */
package unnamed;

final class RateSyncListener implements ScrubListener {
	final PlayerViewController controller;
	public final ScrubbableProgress progress;

	public RateSyncListener(PlayerViewController controller, ScrubbableProgress progress) {
		this.controller = controller;
		this.progress = progress;
	}

	@Override
	public final void onScrubEvent(int eventType, long timeMs) {
		float fraction = this.progress.getFraction();
		if (eventType == 1 || eventType == 2) {
			this.controller.activePipeline.onPlaybackTick(timeMs, fraction);
		}
	}
}
