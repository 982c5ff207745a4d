/*
 * Chunk iterator for the base media iterator that takes its chunk times from a
 * BatchSelectionResult. The two constructor values set the base iterator's index range, and the
 * current index is turned into start and end times by startUsAt and endUsAt.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.BaseMediaChunkIterator;

public final class SeekableTimeWindow extends BaseMediaChunkIterator {
    private final BatchSelectionResult selectionResult;

    public SeekableTimeWindow(BatchSelectionResult selectionResult, long defaultStartPositionUs,
                              long defaultEndPositionUs) {
        super(defaultStartPositionUs, defaultEndPositionUs);
        this.selectionResult = selectionResult;
    }

    @Override
    public final long getChunkStartTimeUs() {
        // The base class check throws NoSuchElementException when the iterator is not on a valid
        // index, for example before the first next call or past the last index.
        checkInBounds();
        BatchSelectionResult result = selectionResult;
        Object source = result.source;
        return result.startUsAt(getCurrentIndex());
    }

    @Override
    public final long getChunkEndTimeUs() {
        checkInBounds();
        BatchSelectionResult result = selectionResult;
        Object source = result.source;
        return result.endUsAt(getCurrentIndex());
    }
}
