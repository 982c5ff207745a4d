/*
 * Shifts a wrapped Subtitle in time by offsetUs so it can act as a decoder output buffer. Lookups
 * subtract the offset before querying the source, and event times add it back. setSource must run
 * before any lookup, and clear drops the source.
 */
package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;
import java.util.List;

public abstract class OffsetSubtitleBuffer extends DecoderOutputBuffer implements Subtitle {
  private Subtitle source;
  private long offsetUs;

  @Override
  public final int getEventTimeCount() {
    final Subtitle subtitleSequence = this.source;
    subtitleSequence.getClass();
    // getClass makes a missing source fail at once with NullPointerException, here and in the
    // other lookups.
    return subtitleSequence.getEventTimeCount();
  }

  @Override
  public final int getNextEventTimeIndex(final long timeUs) {
    final Subtitle subtitleSequence = this.source;
    subtitleSequence.getClass();
    return subtitleSequence.getNextEventTimeIndex(timeUs - this.offsetUs);
  }

  @Override
  public final long getEventTime(final int index) {
    final Subtitle subtitleSequence = this.source;
    subtitleSequence.getClass();
    // With offsetUs 5000000, a source event at 1000 is reported at 5001000.
    return subtitleSequence.getEventTime(index) + this.offsetUs;
  }

  @Override
  public final void clear() {
    super.clear();
    this.source = null;
  }

  public final void setSource(final long timeUs, final Subtitle source, final long subsampleOffsetUs) {
    this.timeUs = timeUs;
    this.source = source;
    long offset;
    // Long.MAX_VALUE means no subsample offset, so the buffer time is used; timeUs 5000000 then
    // gives offsetUs 5000000.
    if (subsampleOffsetUs != Long.MAX_VALUE) {
      offset = subsampleOffsetUs;
    }
    else {
      offset = timeUs;
    }
    this.offsetUs = offset;
  }

  @Override
  public final List getCues(final long timeUs) {
    final Subtitle subtitleSequence = this.source;
    subtitleSequence.getClass();
    return subtitleSequence.getCues(timeUs - this.offsetUs);
  }
}
