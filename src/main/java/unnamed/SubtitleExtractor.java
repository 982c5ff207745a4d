/*
 * Reads an entire subtitle file into memory, parses it once, and writes each cue group as one
 * sample on a single track. State runs from 0 (new) to 1 after init, 2 while buffering, 4 when
 * done, 3 when a seek after parsing needs stored samples replayed, and 5 after reset. Parsing goes
 * through DispatchConsumer2 case 0, which stores every sample, tracks the latest cue end, and
 * writes samples at or after the seek time. After a seek, read skips the input and writes the
 * stored samples from the seek time on.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import com.google.common.util.concurrent.Futures;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import androidx.media3.common.Format;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.common.util.ParsableByteArray;

public final class SubtitleExtractor implements Extractor {
  private TrackOutput trackOutput;
  private ExtractorOutput extractorOutput;
  /**
   * Single-point seek map whose duration is filled in once parsing finds a cue end time.
   */
  private SeekMapImpl pendingSeekMap;
  private int bufferPosition;
  private final SubtitleParser subtitleDecoder;
  /**
   * Whole-file input buffer; bufferPosition is the count of bytes read into it so far.
   */
  private byte[] sampleData;
  private final ParsableByteArray scratchBuffer;
  private final Format decoderFormat;
  /**
   * Every parsed sample, sorted after parsing so a later seek can binary-search it.
   */
  public final List samples;
  private int state;
  public long seekTimeUs;

  /**
   * A null format means init publishes no track format and no seek map.
   */
  public SubtitleExtractor(final SubtitleParser subtitleDecoder, final Format format) {
    super();
    this.subtitleDecoder = subtitleDecoder;
    this.sampleData = Strings.EMPTY_BYTES;
    this.scratchBuffer = new ParsableByteArray();
    Format decoderFormat;
    if (format != null) {
      final Format.Builder builder = format.buildUpon();
      builder.setSampleMimeType("application/x-media3-cues");
      builder.setSubsampleOffsetUs(format.subsampleOffsetUs);
      builder.setCueReplacementBehavior(subtitleDecoder.getCueReplacementBehavior());
      decoderFormat = builder.build();
    }
    else {
      decoderFormat = null;
    }
    this.decoderFormat = decoderFormat;
    this.samples = new ArrayList();
    this.state = 0;
    this.seekTimeUs = -9223372036854775807L;
  }

  @Override
  public List getSniffFailureDetails() {
    return ImmutableList.of();
  }

  @Override
  public void init(final ExtractorOutput extractorOutput) {
    // init must be the first call and may run only once.
    Preconditions.checkState(this.state == 0);
    this.extractorOutput = extractorOutput;
    final TrackOutput trackOutput = this.trackOutput = extractorOutput.track(0, 3);
    if (this.decoderFormat != null) {
      trackOutput.format(this.decoderFormat);
      extractorOutput.endTracks();
      extractorOutput.seekMap(this.pendingSeekMap = new SeekMapImpl(new long[] { 0L }, new long[] { 0L }, -9223372036854775807L));
    }
    this.state = 1;
  }

  /**
   * Runs only once; state 5 is then rejected by read and seek, so a reset extractor cannot be used
   * again.
   */
  public void reset() {
    if (this.state != 5) {
      this.subtitleDecoder.reset();
      this.samples.clear();
      this.sampleData = Strings.EMPTY_BYTES;
      this.scratchBuffer.reset(Strings.EMPTY_BYTES);
      this.state = 5;
    }
  }

  @Override
  public void seek(final long position, final long timeUs) {
    final int state = this.state;
    Preconditions.checkState(state != 0 && state != 5);
    // A seek in state 1 or 3 only records the new time.
    this.seekTimeUs = timeUs;
    // A seek during buffering drops the partial data, so the next read restarts from the new input
    // position.
    if (this.state == 2) {
      this.state = 1;
      this.bufferPosition = 0;
      this.sampleData = Strings.EMPTY_BYTES;
    }
    // A seek after parsing replays stored samples instead of parsing again.
    if (this.state == 4) {
      this.state = 3;
    }
  }

  @Override
  public boolean sniff(final ExtractorInput extractorInput) {
    return true;
  }

  @Override
  public void release() {
    this.reset();
  }

  @Override
  public int read(final ExtractorInput extractorInput, final PositionHolder positionHolder) {
    try {
      final int state = this.state;
      Preconditions.checkState(state != 0 && state != 5);
      if (this.state == 1) {
        final long length = extractorInput.getLength();
        int bufferSize;
        if (length != -1L) {
          // Ints.checkedCast throws IllegalArgumentException for lengths beyond int range; unknown
          // lengths start at 1024 bytes.
          bufferSize = Ints.checkedCast(length);
        }
        else {
          bufferSize = 1024;
        }
        if (bufferSize > this.sampleData.length) {
          this.sampleData = new byte[bufferSize];
        }
        this.bufferPosition = 0;
        this.state = 2;
      }
      // A freshly prepared buffer is filled in the same call.
      if (this.state == 2) {
        final byte[] sampleData = this.sampleData;
        if (sampleData.length == this.bufferPosition) {
          // A full buffer at least doubles: a full 1024-byte buffer grows to max(2048, 2048) =
          // 2048 bytes.
          this.sampleData = Arrays.copyOf(sampleData, Math.max(sampleData.length << 1, sampleData.length + 1024));
        }
        final int read = extractorInput.read(this.sampleData, this.bufferPosition, this.sampleData.length - this.bufferPosition);
        if (read != -1) {
          this.bufferPosition += read;
        }
        final long inputLength = extractorInput.getLength();
        // Input ends either when the known length has been read or when read reports end of input.
        if ((inputLength != -1L && this.bufferPosition == inputLength) || read == -1) {
          try {
            final long seekTimeUs = this.seekTimeUs;
            SubtitleParser.OutputOptions decodeOptions;
            if (seekTimeUs != -9223372036854775807L) {
              decodeOptions = SubtitleParser.OutputOptions.cuesAfterThenRemainingCuesBefore(seekTimeUs);
            }
            else {
              decodeOptions = SubtitleParser.OutputOptions.allCues();
            }
            final AtomicLong atomicLong = new AtomicLong(-9223372036854775807L);
            this.subtitleDecoder.parse(this.sampleData, 0, this.bufferPosition, decodeOptions, new DispatchConsumer2(this, atomicLong, 0));
            // Sorting lets the binary search in state 3 find the first sample for a seek time.
            Collections.sort(this.samples);
            // The seek map is published again only when some cue had an end time, so its duration
            // becomes the latest cue end.
            if (atomicLong.get() != -9223372036854775807L) {
              this.trackOutput.getClass();
              atomicLong.get();
              if (this.pendingSeekMap != null) {
                this.pendingSeekMap.durationUs = atomicLong.get();
                final ExtractorOutput extractorOutput = this.extractorOutput;
                extractorOutput.getClass();
                extractorOutput.seekMap(this.pendingSeekMap);
              }
            }
          }
          catch (final RuntimeException ex) {
            // Parser runtime failures are wrapped in NetworkException2, and finally releases the
            // buffer either way.
            throw new NetworkException2("SubtitleParser failed.", ex, true, 1);
          }
          finally {
            this.sampleData = Strings.EMPTY_BYTES;
          }
          final byte[] emptyBytes = this.sampleData = Strings.EMPTY_BYTES;
          this.state = 4;
          this.scratchBuffer.reset(emptyBytes);
        }
      }
      if (this.state == 3) {
        final long length = extractorInput.getLength();
        int bufferSize;
        if (length != -1L) {
          bufferSize = Ints.checkedCast(length);
        }
        else {
          bufferSize = 1024;
        }
        // Skips more input on each call; only when skip reports end of input are the stored
        // samples written.
        if (extractorInput.skip(bufferSize) == -1) {
          final long seekTimeUs = this.seekTimeUs;
          int j;
          if (seekTimeUs == -9223372036854775807L) {
            j = 0;
          }
          else {
            // Starts at the first stored sample matched for the seek time and writes each later
            // one; with no seek time it writes them all.
            j = Strings.binarySearchSamples(this.samples, new SubtitleSample(seekTimeUs, Strings.EMPTY_BYTES, 1), true);
          }
          while (j < this.samples.size()) {
            this.writeSample((SubtitleSample) this.samples.get(j));
            ++j;
          }
          this.state = 4;
          this.scratchBuffer.reset(Strings.EMPTY_BYTES);
        }
      }
      if (this.state == 4) {
        // Returns -1 once the work is done, and 0 to be called again.
        return -1;
      }
      return 0;
    }
    catch (final Throwable thrown) {
      // Checked exceptions from the input, such as IOException, pass through unchanged.
      throw rethrow(thrown);
    }
  }

  public final void writeSample(final SubtitleSample subtitleSample) {
    // Fails with NullPointerException if init has not set the track.
    this.trackOutput.getClass();
    final byte[] array = (byte[]) subtitleSample.data;
    final int length = array.length;
    // The scratch buffer wraps the sample bytes so the whole array is written as one sample at its
    // start time.
    this.scratchBuffer.reset(array);
    this.trackOutput.sampleData(this.scratchBuffer, length);
    this.trackOutput.sampleMetadata(subtitleSample.timeUs, 1, length, 0, null);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
