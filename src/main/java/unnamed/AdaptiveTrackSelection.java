/*
 * Adapts a media3 track selection so that its decisions come from an external evaluator. The
 * constructor builds a sorted array of candidate formats, and flags each one by whether it matches
 * a track in the stream's alternate list or in the player's playlist. Each time the player asks
 * for a queue size or a selected track, updateChunks takes a snapshot of the loaded chunk queue as
 * timed values and passes it, with position and buffered duration, to the evaluator. The evaluator
 * writes its result into the shared SelectionState, which the getters read back. handleMessage
 * forwards player messages that reconfigure the evaluator.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.TrackGroup;

import android.os.SystemClock;
import androidx.media3.common.Format;

import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

final class AdaptiveTrackSelection extends BaseTrackSelection implements PlayerMessage.Target {
    private final SelectionState selectionState;
    /**
     * Snapshot of the last queue given to the evaluator, stored as TimedValue entries; the next
     * queue is compared against it to decide whether evaluation can be skipped.
     */
    private List previousChunks = ImmutableList.of();
    private final long minUpdateIntervalMs;
    /**
     * Sentinel meaning no evaluation has run yet; while it holds, updateChunks cannot take its
     * early return.
     */
    private long lastUpdateTimeMs = -9223372036854775807L;
    private final PlaybackParams4 playbackInfo;
    private final BaseFormatSelector evaluator;
    /**
     * Format ids of the candidates that matched at construction; chunk formats are flagged by
     * looking their ids up here.
     */
    private final Set selectedTrackIds;
    private final TrackCandidate[] tracks;

    public AdaptiveTrackSelection(BaseFormatSelector baseFormatSelector, TrackGroup itemData, PlaybackParams4 playbackInfo, boolean asLive, long minUpdateIntervalMs, int... iArr) {
        super(itemData, iArr);
        this.minUpdateIntervalMs = minUpdateIntervalMs;
        this.evaluator = baseFormatSelector;
        this.selectionState = new SelectionState();
        this.playbackInfo = playbackInfo;
        this.selectedTrackIds = new HashSet();
        // A slot whose group format is null is left null in the array.
        TrackCandidate[] trackInfos = new TrackCandidate[this.trackIndices.length];
        for (int i = 0; i < trackInfos.length; i++) {
            if (itemData.getFormat(this.trackIndices[i]) != null) {
                Format trackFormat = itemData.getFormat(this.trackIndices[i]);
                Format trackFormat2 = itemData.getFormat(this.trackIndices[i]);
                StreamInfoView source;
                Stream stream;
                // When asLive is false and the source is a StreamInfo, candidates are matched
                // against its alternate track list; otherwise they are matched against the
                // player's playlist tracks.
                if (!asLive && (source = playbackInfo.source) instanceof StreamInfo) {
                    stream = java.util.Arrays.stream(((StreamInfo) source).altTrackList);
                } else {
                    stream = playbackInfo.player.mediaPlaylist.trackList.stream();
                }
                boolean anyMatch = stream.anyMatch(new SwitchPredicate2(trackFormat2, 12));

                TrackCandidate trackCandidate = new TrackCandidate(trackFormat, anyMatch);
                trackInfos[i] = trackCandidate;
                if (trackCandidate.matched) {
                    this.selectedTrackIds.add(trackCandidate.getFormatId());
                }
            }
        }

        // The evaluator receives candidates in this comparator's order, not in the group's index
        // order.
        Arrays.sort(trackInfos, new ComparatorByStart(7));
        this.tracks = trackInfos;
    }

    /**
     * A TimedMediaChunk reports times through its own accessor instead of the endTimeUs field;
     * getStartTime follows the same rule.
     */
    private static long getEndTime(MediaChunk mediaChunk) {
        return mediaChunk instanceof TimedMediaChunk ? ((TimedMediaChunk) mediaChunk).getEndTimeUs() : mediaChunk.endTimeUs;
    }

    private static long getStartTime(MediaChunk mediaChunk) {
        return mediaChunk instanceof TimedMediaChunk ? ((TimedMediaChunk) mediaChunk).getStartTimeUs() : mediaChunk.startTimeUs;
    }

    /**
     * Runs the evaluator only when the queue changed or minUpdateIntervalMs has passed. The queue
     * counts as unchanged when both it and the snapshot are empty, or when they have the same
     * size, the same first start and the same last end. For example, with a 1000 ms interval and a
     * last update at 5000, an unchanged queue at 5800 returns early, while at 6100 it is evaluated
     * again.
     */
    private final void updateChunks(long positionUs, long m, List list) {
        long j = SystemClock.elapsedRealtime();
        // Skip the update while the queue is unchanged and the minimum interval has not passed.
        boolean chunksUnchanged = (list.isEmpty() && this.previousChunks.isEmpty())
                || (list.size() == this.previousChunks.size()
                    && getStartTime((MediaChunk) list.get(0)) == ((TimedValue) this.previousChunks.get(0)).start
                    && getEndTime((MediaChunk) list.get(list.size() - 1)) == ((TimedValue) this.previousChunks.get(this.previousChunks.size() - 1)).end);
        if (chunksUnchanged && this.lastUpdateTimeMs != -9223372036854775807L && j - this.lastUpdateTimeMs <= this.minUpdateIntervalMs) {
            return;
        }

        // Set to the full queue length, so evaluateQueueSize keeps every chunk unless the
        // evaluator changes this value.
        this.selectionState.size = list.size();
        ArrayList<TimedValue> mediaChunks = new ArrayList<>(list.size());
        Iterator it = list.iterator();

        while (it.hasNext()) {
            MediaChunk mediaChunk = (MediaChunk) it.next();
            Format trackFormat = mediaChunk.trackFormat;
            boolean contains = this.selectedTrackIds.contains(trackFormat.id);
            TrackCandidate trackCandidate = new TrackCandidate(trackFormat, contains);
            long startTime = AdaptiveTrackSelection.getStartTime(mediaChunk);
            long endTime = AdaptiveTrackSelection.getEndTime(mediaChunk);
            DataSpec dataSpec = mediaChunk.dataSpec;
            // The format and times are read before release is called on the chunk.
            mediaChunk.release();
            mediaChunks.add(new TimedValue(trackCandidate, startTime, endTime));
        }

        // The snapshot and timestamp are stored before evaluate runs, so an exception in the
        // evaluator still throttles the next call.
        this.previousChunks = mediaChunks;
        this.lastUpdateTimeMs = j;
        this.evaluator.evaluate(mediaChunks, positionUs, m, this.tracks, this.selectionState);
    }

    @Override
    public final void handleMessage(int a, Object obj) {
        if (obj == null) {
            return;
        }

        // Null payloads and any other message type are ignored; each payload is cast to the type
        // that its evaluator method takes.
        if (a == 10001) {
            this.evaluator.updateLayout((LayoutSpec) obj);
        } else if (a == 10002) {
            this.evaluator.updateSizeRange((SizeRange) obj);
        } else if (a == 10003) {
            this.evaluator.updateScale((Float) obj);
        } else if (a == 10005) {
            this.evaluator.updateRequest((MediaRequest) obj);
        }
    }

    @Override
    public final int evaluateQueueSize(long j, List list) {
        long j2 = 0;
        if (!list.isEmpty()) {
            long max = Math.max(j, getStartTime((MediaChunk) list.get(0)));
            j2 = Math.max(0L, getEndTime((MediaChunk) list.get(list.size() - 1)) - max);
        }
        updateChunks(j, j2, list);
        return this.selectionState.size;
    }

    @Override
    public final int getSelectedIndex() {
        // Falls back to index 0 when the evaluator has chosen no track; indexOf returns the chosen
        // format's index in this selection, or -1 if the format is not in it.
        Format trackFormat = null;
        TrackCandidate trackCandidate = this.selectionState.selectedTrack;
        if (trackCandidate instanceof TrackCandidate) {
            trackFormat = trackCandidate.format;
        }

        if (trackFormat != null) {
            return indexOf(trackFormat);
        }
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return this.selectionState.selectedIndex;
    }

    @Override
    public final Object getSelectionData() {
        // A missing estimate is replaced by BandwidthEstimate.UNSET, so withMetadata does not
        // receive null.
        BandwidthEstimate selectionData = this.selectionState.selectionData;
        if (selectionData == null) {
            selectionData = BandwidthEstimate.UNSET;
        }
        return this.playbackInfo.withMetadata(selectionData);
    }

    @Override
    public final void updateSelectedTrack(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] chunkIterators) {
        updateChunks(positionUs, bufferedDurationUs, queue);
    }
}
