/*
 * Exposes a SegmentPusher as a media cache read task, passing cancellation straight through to it.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaCacheReadTask;

final class CacheReadTask extends MediaCacheReadTask {
    private final SegmentPusher task;

    public CacheReadTask(SegmentPusher task) {
        super();
        this.task = task;
    }

    @Override
    public final void cancel() {
        this.task.cancel();
    }
}
