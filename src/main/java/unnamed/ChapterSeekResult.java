/*
 * Immutable value pairing a required seek duration with an optional seek text; it is compared,
 * hashed and printed by those two fields, and the printed form also reports two flags that are
 * always false.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

final class ChapterSeekResult {

  public final Duration seekDuration;
  private final Optional seekText;

  public ChapterSeekResult(Duration seekDuration, Optional seekText) {
    // The duration is rejected when null because equals, hashCode and toString all read it.
    if (seekDuration == null) {
      throw new NullPointerException("Null seekDuration");
    }
    this.seekDuration = seekDuration;
    this.seekText = seekText;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (o != this) {
      if (o instanceof ChapterSeekResult) {
        ChapterSeekResult other = (ChapterSeekResult) o;
        if (seekDuration.equals(other.seekDuration) && seekText.equals(other.seekText)) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Mixes the two field hashes with fixed constants and the 1000003 multiplier, so results that
    // are equal hash alike.
    return ((seekDuration.hashCode() ^ 0x16fc2542) * 1000003 ^ seekText.hashCode()) * 1000003 ^ 0x4d5;
  }

  @Override
  public final String toString() {
    Optional seekText = this.seekText;
    return "ChapterSeekResult{isSeekingToChapterStart=false, seekDuration=" + seekDuration.toString() + ", seekText="
        + seekText.toString() + ", isOverlayCentered=false}";
  }

  public ChapterSeekResult() {
    throw null;
  }
}
