package unnamed;

/** Helpers on points of the Edwards curve whose coordinates are {@link FieldElement}s. */
public final class CurveMath {
    private CurveMath() {}

    /** 1 if the fully reduced element is odd (the sign bit of an encoded coordinate), else 0. */
    public static int isNegative(long[] x) {
        return FieldElement.toBytes(x)[0] & 1;
    }
}
