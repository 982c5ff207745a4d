package unnamed;

import java.math.BigInteger;

/**
 * Arithmetic on elements of the field of integers modulo 2^255 - 19, each held in ten signed limbs
 * that alternate between 26 and 25 bits (limb i starts at bit ceil(25.5 * i)).
 */
public final class FieldElement {
    public static final int LIMBS = 10;

    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] OFFSETS = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    private FieldElement() {}

    private static BigInteger value(long[] limbs) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0; i < LIMBS; i++) {
            v = v.add(BigInteger.valueOf(limbs[i]).shiftLeft(OFFSETS[i]));
        }
        return v.mod(P);
    }

    private static void store(long[] out, BigInteger v) {
        for (int i = 0; i < LIMBS; i++) {
            int width = (i & 1) == 0 ? 26 : 25;
            out[i] = v.shiftRight(OFFSETS[i]).longValue() & ((1L << width) - 1);
        }
    }

    /** out = a * b; out may be a or b. */
    public static void multiply(long[] out, long[] a, long[] b) {
        store(out, value(a).multiply(value(b)).mod(P));
    }

    /** out = a * a; out may be a. */
    public static void square(long[] out, long[] a) {
        BigInteger v = value(a);
        store(out, v.multiply(v).mod(P));
    }

    /** The fully reduced element as 32 little-endian bytes. */
    public static byte[] toBytes(long[] a) {
        byte[] big = value(a).toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < big.length && i < 32; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }
}
