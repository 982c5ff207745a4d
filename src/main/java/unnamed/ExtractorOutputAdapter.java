/*
 * Receives extractor callbacks for one stream and forwards formats, sample bytes and sample
 * metadata to a single StreamSession. The constructor picks a WebM or MP4 parser from the
 * container type, registers itself as that parser's result callback and output, and rejects any
 * other container with a playback exception. Every track id maps to this same object, so all
 * extracted tracks feed the one sink. Parse errors are stored in error rather than thrown, and
 * enableDrain makes the shared queue report not ready.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.io.IOException;
import java.util.ArrayList;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.DataReader;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.common.Format;

public final class ExtractorOutputAdapter implements ExtractorOutput, TrackOutput, ResultCallback25 {
    public SeekMap callback;
    public Format currentFormat;
    public boolean pendingSample;
    public int pendingCount;
    public SegmentTimeline2 currentSample;
    public boolean finished;
    public IOException error;
    public long lastTimeUs = -1;
    public final byte[] scratch = new byte[8];
    /**
     * -1 means no offset yet; resetSampleState puts it back to -1.
     */
    public long sampleOffset = -1;
    public final StreamSession sampleSink;
    final FormatIdOuterClass$FormatId formatId;
    public final EndFlagSampleQueue queue;
    public final PlayerFlags2 flags;
    public final jss parser;

    public ExtractorOutputAdapter(StreamSession streamSession, FormatIdOuterClass$FormatId formatId, String containerType, PlayerFlags2 flags) throws SegmentErrorException {
        this.sampleSink = streamSession;
        this.formatId = formatId;
        this.queue = new EndFlagSampleQueue();
        this.flags = flags;
        jss readerAdapter;
        int i2 = MediaUtil.ZERO;
        if (tty.d(containerType)) {
            WebmTrackParser webmParser = new WebmTrackParser(new NavigationStack((Object) EmptyCodecs.EMPTY, (Object) this, (char[]) null));
            readerAdapter = webmParser;
            webmParser.resultCallback = this;
        } else {
            String stripParameters = tty.b(containerType);
            if (stripParameters.endsWith("mp4")) {
                SegmentOutput segmentOutput = new SegmentOutput(EmptyCodecs.EMPTY, this);
                // The splitter's first argument is 1024 when experiment flag 19 is on, and 0
                // otherwise.
                RangeSplitter rangeSplitter = new RangeSplitter(flags.experimentFlags.getBooleanFlagFromProvider(19, 45687180L) ? 1024 : 0, new ArrayList(), segmentOutput, flags.allocator());
                readerAdapter = rangeSplitter;
                rangeSplitter.resultCallback = this;
            } else {
                // A container that tty.d does not match, and whose tty.b form does not end in mp4,
                // is rejected with an UnknownContainer detail.
                ArrayList<PlaybackExceptionDetail> arrayList = new ArrayList();
                PlaybackUtils.addKeyValueDetail("m", "UnknownContainer", arrayList);
                throw PlaybackUtils.createPlaybackException(arrayList, null, 1);
            }
        }
        readerAdapter.init(this);
        this.parser = readerAdapter;
    }

    /**
     * Joins formatId fields c, e and d with underscores, so 140, 2 and 0 give 140_2_0.
     */
    public static String buildKey(FormatIdOuterClass$FormatId formatId) {
        return formatId.c + "_" + formatId.e + "_" + formatId.d;
    }

    @Override
    public TrackOutput track(int i, int i2) {
        return this;
    }

    @Override
    public void endTracks() {
    }

    @Override
    public void seekMap(SeekMap dataSource) {
        this.callback = dataSource;
    }

    @Override
    public int sampleData(DataReader input, int length, boolean eos) {
        return readData(input, length, eos);
    }

    @Override
    public void format(Format format) {
        // Each incoming format is relabeled with a string built from the format id, kept in
        // currentFormat, and that copy is passed to the sink.
        String buildFormatIdString = StreamingUtils.buildFormatIdString(this.formatId.c, this.formatId.e);
        Format.Builder builder = format.buildUpon();
        builder.setLabel(buildFormatIdString);
        this.currentFormat = builder.build();
        this.sampleSink.onFormatChanged(this.currentFormat);
    }

    @Override
    public void sampleData(ParsableByteArray reader, int length) {
        // The two-argument overload delegates with a third argument of 0.
        sampleData(reader, length, 0);
    }

    @Override
    public void sampleData(ParsableByteArray reader, int length, int encryptionOffset) {
        this.sampleSink.writeSampleData(reader, length, encryptionOffset);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoInfo) {
        this.sampleSink.commitSample(timeUs, flags, size, offset, cryptoInfo);
    }

    public void onTracksEnd() {
    }

    public int readData(DataReader input, int length, boolean eos) {
        return this.sampleSink.readSampleData(input, length, eos);
    }

    @Override
    public int sampleData(DataReader input, int length, boolean eos, int sampleDataPart) {
        return readData(input, length, eos);
    }

    public final void enableDrain() {
        // Makes EndFlagSampleQueue.isReady return false, whatever data it holds.
        this.queue.flushing = true;
    }

    @Override
    public void applyMetadata(DataSpec2 source) {
        SegmentTimeline2 segment = this.currentSample;
        // Chunk metadata is dropped while no current sample is set.
        if (segment != null) {
            this.sampleSink.onChunkAdded(source, segment);
        }
    }

    @Override
    public void onError(IOException error) {
        // The error is stored rather than thrown, so callers must read error; a later error
        // overwrites an earlier one.
        this.error = error;
    }

    public final void processSample(long timeUs, long offset) {
        this.sampleSink.consumeSample(this.currentSample, timeUs, offset);
    }

    /**
     * Returns the pending-sample fields to their initial values, with -1 as the unset offset.
     */
    public final void resetSampleState() {
        this.pendingSample = false;
        this.pendingCount = 0;
        this.sampleOffset = -1;
    }
}
