/*
 * Wraps several chunk providers behind one and switches which one serves reads according to a
 * shared stream selection. The constructor and each updateSwitchingPeriod call map the selection's
 * selected index onto the children array to pick current. readBuffer and readData go to whichever
 * child that is, while prepareAll fans out to every child. A new selection only reaches reads
 * after updateSwitchingPeriod has run, because current changes nowhere else.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Preconditions;

final class CompositeMediaPeriod implements ChunkProvider {

    /**
     * Shared with the children: an AdaptiveChunkSource child supplies a real cursor only when it
     * holds this very instance.
     */
    private final StreamSelection trackSelection;
    private final ChunkProvider[] children;
    private ChunkProvider current;

    public CompositeMediaPeriod(StreamSelection trackSelection, ChunkProvider[] children) {
        // Index i of the selection must match children[i]; a length mismatch throws
        // IllegalArgumentException before any field is set.
        Preconditions.checkArgument(trackSelection.length() == children.length);
        this.trackSelection = trackSelection;
        this.children = children;
        current = children[trackSelection.getSelectedIndex()];
    }

    @Override
    public final int skipData(long positionUs, List queue) {
        // How much of the queue to keep is decided by the selection alone; no child is consulted.
        return trackSelection.evaluateQueueSize(positionUs, queue);
    }

    @Override
    public final long adjustSeekPositionUs(long positionUs, PositionTracker positionTracker) {
        // Seeks are never adjusted; the requested position comes back unchanged.
        return positionUs;
    }

    @Override
    public final void reset() {}


    @Override
    public final void readBuffer(TrackChunk out) {
        current.readBuffer(out);
    }

    @Override
    public final void prepareAll() {
        for (int i = 0; i < children.length; i++) {
            children[i].prepareAll();
        }
    }

    @Override
    public final void release() {}


    @Override
    public final boolean readData(
            TrackChunk track,
            boolean formatRequired,
            FormatHolderData formatHolder,
            SampleBuffer buffer) {
        return current.readData(track, formatRequired, formatHolder, buffer);
    }

    @Override
    public final void updateSwitchingPeriod(
            LoadParameters loadParameters, long timeUs, List queue, SeekCallback seekCallback) {
        QueuedChunk currentChunk;
        // With an empty queue no previous chunk exists, so null is passed to every child.
        if (queue.isEmpty()) {
            currentChunk = null;
        } else {
            currentChunk = (QueuedChunk) Checks.getLast(queue);
        }

        ChunkCursor[] newChunkHolders = new ChunkCursor[trackSelection.length()];
        for (int i = 0; i < trackSelection.length(); i++) {
            ChunkProvider child = children[i];
            // Non-adaptive children, and adaptive ones bound to a different selection object
            // (compared by identity), get ChunkCursor.NONE. The wall-clock value is milliseconds
            // times 1000, so 1,700 ms becomes 1,700,000 µs.
            newChunkHolders[i] =
                    (child instanceof AdaptiveChunkSource)
                            ? (trackSelection != ((AdaptiveChunkSource) child).trackSelection)
                            ? ChunkCursor.NONE
                            : ((AdaptiveChunkSource) child)
                            .createChunkHolder(i, timeUs, currentChunk, System.currentTimeMillis() * 1000)
                            : ChunkCursor.NONE;
        }
        // The second argument is the buffered span ahead of playback: positionUs 1,000,000 and
        // timeUs 3,500,000 give 2,500,000.
        trackSelection.updateSelectedTrack(
                loadParameters.positionUs,
                timeUs - loadParameters.positionUs,
                -9223372036854775807L, // unset time
                queue,
                newChunkHolders);
        // current is read again after updateSelectedTrack so that the forwarded call reaches the
        // newly selected child, not the previous one.
        current = children[trackSelection.getSelectedIndex()];
        current.updateSwitchingPeriod(loadParameters, timeUs, queue, seekCallback);
    }
}
