/*
 * Parses the leading numeric, dot-separated part of a version string such as "1.2.3-beta" into
 * integer segments and compares versions by value. equals, hashCode and compareTo all ignore
 * trailing zero segments, so "1.2" and "1.2.0" are equal. toString pads or cuts the text to
 * exactly three segments and keeps any suffix after the numeric part.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;

public final class DottedVersionNumber implements Comparable {
    private final int numericEnd;
    private final int segmentCount;
    private final String versionString;
    public final int[] segments;

    public DottedVersionNumber(String version) {
        if (!TextUtils.isEmpty(version)) {
            int digitsInSegment = 0;
            int val1 = 0;
            int val2 = 0;
            // First pass: counts segments and finds the end of the numeric prefix, stopping at the
            // first character that is neither digit nor dot, or at a dot with no digit before it;
            // "1.2.3-beta" yields 3 segments ending at index 5.
            for (int i = 0; i < version.length(); i++) {
                char c = version.charAt(i);
                if (c >= '0' && c <= '9') {
                    val2 = i + 1;
                    val1 += digitsInSegment == 0 ? 1 : 0;
                    digitsInSegment++;
                } else {
                    if (c != '.' || digitsInSegment <= 0) {
                        break;
                    }
                    digitsInSegment = 0;
                }
            }
            // segment count in the high 16 bits, end of the numeric prefix in the low 16 bits
            int v = val1 << 16 | val2;
            // Zero only when no digit was found, as for "beta" or ".1", which fall through to the
            // empty case.
            if (v != 0) {
                numericEnd = (char) v;
                segmentCount = v >> 16;
                versionString = version;
                segments = new int[segmentCount];

                int i = 0;
                int j = 0;
                int k = 0;
                // Second pass: accumulates digits and stores a segment at each dot, treating
                // numericEnd as a terminator so the last segment is stored too; it returns once
                // segmentCount values are filled.
                while (true) {
                    int c;
                    if (j == numericEnd) {
                        c = 0;
                    } else {
                        c = version.charAt(j);
                    }

                    if (c >= '0' && c <= '9') {
                        k = (k * 10) + (c - '0');
                    } else {
                        segments[i++] = k;
                        if (i == segmentCount) {
                            return;
                        }
                        k = 0;
                    }
                    ++j;
                }
            }
        }

        numericEnd = 0;
        segmentCount = 0;
        segments = new int[0];
        versionString = "";
    }

    /**
     * Drops trailing zeros but keeps at least one element: [1,2,0,0] gives [1,2], while [0,0] and
     * an empty array both give [0], so an unparsable version equals "0".
     */
    public final int[] withoutTrailingZeros() {
        int lastNonZero = 0;
        for (int i = 0; i < segments.length; i++) {
            if (segments[i] != 0) {
                lastNonZero = i;
            }
        }
        return lastNonZero + 1 == segments.length ? segments : Arrays.copyOf(segments, lastNonZero + 1);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof DottedVersionNumber) {
            result = Arrays.equals(withoutTrailingZeros(), ((DottedVersionNumber) obj).withoutTrailingZeros());
        }
        return result;
    }

    @Override
    public final int compareTo(Object obj) {
        DottedVersionNumber other = (DottedVersionNumber) obj;
        int[] mine = withoutTrailingZeros();
        int[] theirs = other.withoutTrailingZeros();
        int myLen = mine.length;
        int theirLen = theirs.length;
        int result = 0;
        int min = Math.min(myLen, theirLen);

        // Compares segment by segment, then the shorter array is smaller: [1,2] against [1,2,0,1]
        // returns -2.
        for (int i = 0; i < min; i++) {
            result = mine[i] - theirs[i];
            if (result != 0) {
                return result;
            }
        }

        return myLen - theirLen;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(withoutTrailingZeros()) + 527;
    }

    @Override
    public final String toString() {
        int count = segmentCount;

        if (count > 3) {
            int idx = 0;
            for (int i = 0; i < 3; i++) {
                idx++;
                idx = versionString.indexOf('.', idx);
            }

            StringBuilder tinySb = new StringBuilder(versionString.substring(0, idx));

            String minor = String.valueOf(versionString.substring(numericEnd));
            Object[] args = new Object[] {tinySb, minor};
            return String.format("%s%s", args);
        } else {
            String patchVer = versionString;
            String substr = patchVer.substring(0, numericEnd);
            StringBuilder sb = new StringBuilder(substr);
            // Pads to three segments: "7" gives "7.0.0", "1.2-beta" gives "1.2.0-beta", and the
            // empty case gives "0.0.0".
            for (int i = count; i < 3; i++) {
                if (i > 0) {
                    sb.append('.');
                }
                sb.append('0');
            }
            String versionStripped = String.valueOf(versionString.substring(numericEnd));

            return String.valueOf(sb.toString()).concat(String.valueOf(versionStripped));
        }
    }
}
