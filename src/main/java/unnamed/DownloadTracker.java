/*
 * Tracks whether a download job is in progress: isActive is true while currentJob is non-null.
 * Cancellation, completion and a skipped segment clear the job, and the other callbacks do
 * nothing. This class never assigns a job; currentJob is public and must be set by the caller. The
 * store, factory, event hub and lock are only kept as public fields.
 */
package unnamed;

import com.google.common.base.Optional;

public final class DownloadTracker implements DownloadCallback {
    public DownloadJob currentJob;
    public final Store store;
    public final Factory factory;
    public final EventHub eventBus;
    public final Optional lock;

    public DownloadTracker(Store store, Factory factory, EventHub eventBus, Optional lock) {
        this.store = store;
        this.factory = factory;
        this.eventBus = eventBus;
        this.lock = lock;
    }

    @Override
	public final void onCancelled() {
        this.currentJob = null;
    }

    @Override
	public final void onFinished() {
        this.currentJob = null;
    }

    @Override
	public final void onProgress(AccountSource captionTrackInfo, long j) {
    }

    @Override
	public final void onStart() {
    }

    @Override
	public final boolean isActive() {
        return this.currentJob != null;
    }

    @Override
	public final void onSegmentBegin() {
    }

    @Override
	public final void onSegmentSkipped() {
        this.currentJob = null;
    }
}
