/*
 * Media cache read task whose cancel forwards to the cancel of the SegmentPusher it wraps.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaCacheReadTask;

final class ReaderCancelTask extends MediaCacheReadTask {
    private final SegmentPusher reader;

    public ReaderCancelTask(SegmentPusher reader) {
        this.reader = reader;
    }

    @Override
    public final void cancel() {
        this.reader.cancel();
    }
}
