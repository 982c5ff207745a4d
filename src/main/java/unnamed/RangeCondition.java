/*
 * Tests a Sample against a rule. The rule picks one numeric operand of the sample, can reduce it
 * modulo a number, and checks that it lies within an inclusive bound pair. When a ranges array is
 * present, the operand must also fall in at least one listed pair. The within flag decides whether
 * a hit means true or false. toString writes the rule back out with a one-letter operand name.
 */
package unnamed;

import java.io.Serializable;

final class RangeCondition implements Serializable, Condition {
    private static final long serialVersionUID = 1;
    private final int modulus;
    private final boolean within;
    private final boolean rangeFlag;
    private final double lowerBound;
    private final double upperBound;
    /**
     * Flat list of inclusive pairs {lo0, hi0, lo1, hi1, ...}; its length must be even because both
     * loops read index+1.
     */
    private final long[] ranges;
    private final int type;

    public RangeCondition(int modulus, boolean within, int type, boolean rangeFlag, double lowerBound, double upperBound, long[] ranges) {
        this.modulus = modulus;
        this.within = within;
        this.rangeFlag = rangeFlag;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.ranges = ranges;
        this.type = type;
    }

    @Override
    public final boolean matches(Sample sample) {
        int type = this.type;
        double d;
        // Picks the operand named by type, in the order printed by toString.
        switch (type - 1) {
            case 1:
                d = (double) sample.integerValue;
                break;
            case 2:
                d = (double) sample.fractionDigits;
                break;
            case 3:
                d = (double) sample.fractionDigitsNoZeros;
                break;
            case 4:
                d = (double) sample.visibleDigitCount;
                break;
            case 5:
                d = (double) sample.visibleDigitCountNoZeros;
                break;
            default:
                d = sample.value;
                break;
        }
        // With rangeFlag set, an operand with a fraction fails at once: 2.5 truncates to 2, and
        // 2.0 - 2.5 is not 0, so the result is !within.
        if (this.rangeFlag && ((double) ((long) d)) - d != 0.0d) {
            return !this.within;
        }
        // Type 7 reads value, like the default case, but any sample with visible digits counts as
        // a miss.
        if (type == 7 && sample.visibleDigitCount != 0) {
            return !this.within;
        }
        int modulus = this.modulus;
        if (modulus != 0) {
            // Java's double % keeps the dividend's sign: 23 % 10 is 3, and -23 % 10 is -3.
            d %= (double) modulus;
        }
        boolean inRange = d >= this.lowerBound && d <= this.upperBound;
        long[] ranges = this.ranges;
        // The ranges are consulted only after the outer bounds pass; e.g. with ranges {1,3,7,9}
        // and d = 8, the first pair fails and the second (7 to 8 to 9) matches.
        if (inRange && ranges != null) {
            inRange = false;
            int index = 0;
            while (!inRange && index < ranges.length) {
                if (d >= ((double) ranges[index]) && d <= ((double) ranges[index + 1])) {
                    inRange = true;
                }
                index += 2;
            }
        }
        // True when the two agree, so within = false with an operand out of range also returns
        // true.
        if (this.within == inRange) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        switch (this.type) {
            case 1:
                sb.append("n");
                break;
            case 2:
                sb.append("i");
                break;
            case 3:
                sb.append("f");
                break;
            case 4:
                sb.append("t");
                break;
            case 5:
                sb.append("v");
                break;
            case 6:
                sb.append("w");
                break;
            default:
                sb.append("j");
                break;
        }
        int modulus = this.modulus;
        if (modulus != 0) {
            sb.append(" % ");
            sb.append(modulus);
        }
        double lower = this.lowerBound;
        double upper = this.upperBound;
        // When the bounds differ, rangeFlag picks " = " or " != " and its absence picks the within
        // words; equal bounds always print " = " or " != ".
        if (lower != upper) {
            sb.append(this.rangeFlag ? this.within ? " = " : " != " : this.within ? " within " : " not within ");
        } else {
            sb.append(this.within ? " = " : " != ");
        }
        long[] ranges = this.ranges;
        if (ranges != null) {
            for (int index = 0; index < ranges.length; index += 2) {
                // The third argument is false only for the first pair.
                RangeFormatter.appendRange(sb, ranges[index], ranges[index + 1], index != 0);
            }
        } else {
            // With no ranges, the single bound pair is printed instead.
            RangeFormatter.appendRange(sb, lower, upper, false);
        }
        return sb.toString();
    }
}
