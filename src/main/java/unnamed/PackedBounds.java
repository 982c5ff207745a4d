package unnamed;

/**
 * Size bounds packed into one long, the layout PackedPoint reads: the two low bits pick how the
 * 31 bits per side are split (13/18, 15/16, 16/15 or 18/13 bits for x/y), the lower limits follow
 * from bit 2, and the upper limits plus one from bit 33 (x) and after it (y). An upper value of 0
 * stands for no limit (Integer.MAX_VALUE).
 */
public final class PackedBounds {
    private PackedBounds() {
    }

    /** Bounds from 0 up to maxX and maxY; Integer.MAX_VALUE leaves a side unbounded. */
    public static long create(int maxX, int maxY) {
        int widthBits = bitsFor(maxX == Integer.MAX_VALUE ? 0 : maxX);
        int heightBits = bitsFor(maxY == Integer.MAX_VALUE ? 0 : maxY);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException();
        }
        long maxXValue = maxX == Integer.MAX_VALUE ? 0 : maxX + 1;
        long maxYValue = maxY == Integer.MAX_VALUE ? 0 : maxY + 1;
        int factor;
        switch (widthBits) {
            case 13:
                factor = 0;
                break;
            case 15:
                factor = 1;
                break;
            case 16:
                factor = 2;
                break;
            default:
                factor = 3;
                break;
        }
        return factor | (maxXValue << 33) | (maxYValue << (33 + widthBits));
    }

    /** The upper x limit, Integer.MAX_VALUE when unbounded. */
    public static int maxX(long bounds) {
        int widthBits = bitOffset(bounds) + 13;
        int value = (int) (bounds >> 33) & ((1 << widthBits) - 1);
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    /** The upper y limit, Integer.MAX_VALUE when unbounded. */
    public static int maxY(long bounds) {
        int offset = bitOffset(bounds);
        int heightBits = 18 - offset;
        int value = (int) (bounds >> (offset + 46)) & ((1 << heightBits) - 1);
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    private static int bitOffset(long bounds) {
        int factor = (int) (bounds & 0b11);
        return ((factor & 1) << 1) + (((factor & 2) >> 1) * 3);
    }

    private static int bitsFor(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        throw new IllegalArgumentException();
    }
}
