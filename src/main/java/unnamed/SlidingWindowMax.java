/*
 * Holds the state of a sliding-window maximum that AudioCompressor.queueInput updates in place.
 * The constructor sizes its ring to a power of two, and reset rewinds the indices.
 */
package unnamed;

import java.util.Arrays;

/** Tracks the maximum over a sliding window of values. */
final class SlidingWindowMax {
  float[] window;
  int writeIndex = 0;
  int windowStart = 0;
  int maxIndex = 0;
  int pivotIndex = 0;
  int sampleCount = 0;
  float maxLeft = -Float.MAX_VALUE;
  float maxRight = -Float.MAX_VALUE;
  float maxAll = -Float.MAX_VALUE;

  public SlidingWindowMax(int length) {
    if (length <= 0) {
      throw new IllegalArgumentException("windowLength must be positive");
    }
    // Round up to the nearest power of two.
    int size = 1;
    while (size < length) {
      size <<= 1;
    }
    this.window = new float[size];
    // Stores the length as writeIndex − sampleCount so reset can read it back. For example, length
    // 672 gives a 1024-slot ring, a sampleCount of −672 and a windowStart of −336.
    this.writeIndex = sampleCount + length;
    reset();
  }

  final void reset() {
    int windowLength = writeIndex - sampleCount;
    Arrays.fill(window, -Float.MAX_VALUE);
    maxAll = -Float.MAX_VALUE;
    maxRight = -Float.MAX_VALUE;
    maxLeft = -Float.MAX_VALUE;
    writeIndex = 0;
    maxIndex = 0;
    pivotIndex = 0;
    windowStart = -(windowLength / 2);
    sampleCount = -windowLength;
  }
}
