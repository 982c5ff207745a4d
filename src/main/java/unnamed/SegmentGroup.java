/*
 * Holds one live caption segment's start sequence, target duration in milliseconds and parts,
 * which LiveSegmentLoader fills with the segment's cue list. The two constructors differ only in
 * argument order.
 */
package unnamed;

import java.util.List;

public final class SegmentGroup {
  public final long startSequence;
  public final int targetDuration;
  public final Object parts;

  public SegmentGroup(long startSequence, int targetDuration, List parts) {
    this.startSequence = startSequence;
    this.targetDuration = targetDuration;
    this.parts = parts;
  }

  public SegmentGroup(Object parts, int targetDuration, long startSequence) {
    this.parts = parts;
    this.targetDuration = targetDuration;
    this.startSequence = startSequence;
  }
}
