/*
 * Holds SUCCESS_RANGE, the inclusive status-code range from 200 to 399.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class SuccessStatusRange {
    public static final IntRange SUCCESS_RANGE = new IntRange(200, 399);
}
