/*
 * Holds a kind, a sub-kind and a delegate, and turns a packed long into a PackedPoint. In decode,
 * kind picks which part of bits 33 to 63 is tested and which LongBitsDecoder extractor supplies an
 * index, and subKind picks which of four getters receives that index. The getters cast the
 * delegate to DelegatingRange and forward to it.
 */
package unnamed;

import java.util.List;

public final class DelegatingRange {
    public final int kind;
    public final int subKind;
    public final Object delegate;

    public DelegatingRange(int kind, int subKind, Object delegate) {
        this.kind = kind;
        this.subKind = subKind;
        this.delegate = delegate;
    }

    /**
     * Takes subKind before kind, the reverse of the (int, int, Object) constructor; MetricSpec
     * uses this form with a list slice.
     */
    public DelegatingRange(int subKind, int kind, List delegate) {
        this.subKind = subKind;
        this.kind = kind;
        this.delegate = delegate;
    }

    public DelegatingRange(DelegatingRange delegate, int subKind, int kind) {
        this.delegate = delegate;
        this.subKind = subKind;
        this.kind = kind;
    }

    public DelegatingRange(byte[] delegate, int kind, int subKind) {
        this.delegate = delegate;
        this.kind = kind;
        this.subKind = subKind;
    }

    /**
     * Like the other three getters, this casts delegate and forwards the same index, so a List or
     * byte[] delegate throws ClassCastException.
     */
    public final int getFirst(int index) {
        DelegatingRange delegating = (DelegatingRange) delegate;
        return delegating.getFirst(index);
    }

    public final int getSecond(int index) {
        DelegatingRange delegating = (DelegatingRange) delegate;
        return delegating.getSecond(index);
    }

    public final int getThird(int index) {
        DelegatingRange delegating = (DelegatingRange) delegate;
        return delegating.getThird(index);
    }

    public final int getFourth(int index) {
        DelegatingRange delegating = (DelegatingRange) delegate;
        return delegating.getFourth(index);
    }

    public final PackedPoint decode(long packed) {
        // The two lowest bits select the width of the optional end field; an empty field yields 32767.
        int kindCode = (int) (packed & 3);

        if (kind == 1) {
            int startBits;
            if (subKind == 2) {
                int base = LongBitsDecoder.extractStartIndex(packed);
                startBits = getSecond(base);
            } else {
                int base = LongBitsDecoder.extractStartIndex(packed);
                startBits = getFourth(base);
            }
            // The offset is 0, 2, 3 or 5 for kindCode 0 to 3, so the width is 18, 16, 15 or 13.
            // The field tested below starts at bit 46 plus the offset, so it always ends at bit
            // 63.
            int bitWidth = 18 - (((kindCode & 1) << 1) + ((kindCode & 2) >> 1) * 3);
            long endMask = (1 << bitWidth) - 1;
            int endBits;
            if (((packed >> (46 + (((kindCode & 1) << 1) + ((kindCode & 2) >> 1) * 3))) & endMask) == 0) {
                endBits = 32767;
            } else {
                endBits = LongBitsDecoder.extractStartIndex(packed);
            }
            return new PackedPoint(startBits, endBits);
        } else {
            int startBits;
            if (subKind == 2) {
                int base = LongBitsDecoder.extractEndIndex(packed);
                startBits = getFirst(base);
            } else {
                int base = LongBitsDecoder.extractEndIndex(packed);
                startBits = getThird(base);
            }
            // The same offsets give widths 13, 15, 16 or 18 starting at bit 33, so this field ends
            // where the kind 1 field starts; kindCode 3 covers bits 33 to 50.
            int bitWidth = 13 + (((kindCode & 1) << 1) + ((kindCode & 2) >> 1) * 3);
            final long endMask = (1 << bitWidth) - 1;
            int endBits;
            if (((packed >> 33) & endMask) == 0) {
                endBits = 32767;
            } else {
                endBits = LongBitsDecoder.extractEndIndex(packed);
            }
            // The arguments are in the reverse order from the kind 1 branch, so the sentinel or
            // extracted value comes first.
            return new PackedPoint(endBits, startBits);
        }
    }
}
