/*
 * Immutable value holding a video ID, optional waveform bytes and the source audio duration, with
 * value-style equality, hashing and string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;

import java.util.Arrays;

/** Waveform data of a video's audio. */
public final class WaveformResult {
  /** The video ID of the track the waveform is associated with. */
  public final String videoId;

  /** The waveform bytes, or null. */
  public final byte[] waveformBytes;

  /** The duration of the source audio associated with this data. */
  public final Duration sourceDuration;

  public WaveformResult(String videoId, byte[] waveformBytes, Duration sourceDuration) {
    this.videoId = videoId;
    this.waveformBytes = waveformBytes;
    this.sourceDuration = sourceDuration;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z;

    if (this != o) {
      if (o instanceof WaveformResult) {
        WaveformResult result = (WaveformResult) o;
        if (Intrinsics.areEqual(this.videoId, result.videoId)) {
          byte[] array = this.waveformBytes;
          byte[] array2 = result.waveformBytes;

          // Intrinsics.areEqual on arrays falls back to Object.equals, which is reference identity
          // for arrays, so equality requires the same array instance, or both null.
          if (Intrinsics.areEqual(array, array2) && Intrinsics.areEqual(this.sourceDuration, result.sourceDuration)) {
            z = true;
            return z;
          }
        }
      }

      z = false;
      return z;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // videoId and sourceDuration are dereferenced here and must be non-null; a null waveform array
    // hashes as 0, otherwise its content is hashed.
    int i = this.videoId.hashCode() * 31;
    byte[] array = this.waveformBytes;
    int arrayHash;

    if (array == null) {
      arrayHash = 0;
    } else {
      arrayHash = Arrays.hashCode(array);
    }
    return (this.sourceDuration.hashCode() + ((i + arrayHash) * 31));
  }

  @Override
  public final String toString() {
    byte[] array = this.waveformBytes;
    // Arrays.toString prints the byte contents, or "null" when there is no waveform.
    String str = "WaveformResult(videoId=" + this.videoId + ", waveformBytes=" + Arrays.toString(array) + ", sourceDuration=" + this.sourceDuration + ')';
    return str;
  }
}
