/*
 * Immutable value holding an audio item's duration, sample rate and track list, with equality,
 * hashing and a string form built from all three fields. The shared EMPTY instance is what
 * AudioMetadataSource stores when loading fails or is unsupported. Its tracks are exposed through
 * the TrackProvider contract.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class AudioMetadata extends TrackProvider {
  /**
   * Zero duration, sample rate -1 and no tracks; -1 is the same "unknown" value load() leaves when
   * the sample rate cannot be read.
   */
  public static final AudioMetadata EMPTY =
      new AudioMetadata(AudioMetadataSource.ZERO_DURATION, -1, AudioMetadataSource.EMPTY_TRACKS);

  public final Duration duration;

  public final int sampleRate;

  private final ImmutableList tracks;

  /**
   * Null duration or tracks throw NullPointerException, but sampleRate is not range-checked, so
   * the -1 sentinel passes.
   */
  public AudioMetadata(Duration duration, int sampleRate, ImmutableList tracks) {
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
    this.sampleRate = sampleRate;
    if (tracks == null) {
      throw new NullPointerException("Null tracks");
    }
    this.tracks = tracks;
  }

    @Override
    public final ImmutableList getTracks() {
      return tracks;
    }

  public final Optional findFirstTrack() {
    // Returns the first track in list order that TrackFilter(8) accepts, or an empty Optional when
    // the list is empty or nothing matches.
    return tracks.stream().filter(new TrackFilter(8)).findFirst();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioMetadata) {
      AudioMetadata other = (AudioMetadata) o;
      return duration.equals(other.duration)
          && sampleRate == other.sampleRate
          && Objects.equal(tracks, other.tracks);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 1000003 and XOR, in the same order equals compares them, so
    // equal instances hash equally.
    int h = duration.hashCode() ^ 1000003;
    return (h * 1000003 ^ sampleRate) * 1000003 ^ tracks.hashCode();
  }

  @Override
  public final String toString() {
    return "Metadata{duration=" + duration.toString() + ", sampleRate=" + sampleRate
        + ", tracks=" + tracks.toString() + "}";
  }

  // Not meant to be called.
  public AudioMetadata() {
    throw null;
  }
}
