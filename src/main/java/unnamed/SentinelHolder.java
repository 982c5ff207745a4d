package unnamed;

/**
 * Seven separate instances built from the same null argument. They can be told apart only by
 * identity.
 */
public final class SentinelHolder {
    public static final BufferedRangeUtil sentinelA = new BufferedRangeUtil(null);
    public static final BufferedRangeUtil sentinelB = new BufferedRangeUtil(null);
    public static final BufferedRangeUtil sentinelC = new BufferedRangeUtil(null);
    public static final BufferedRangeUtil sentinelD = new BufferedRangeUtil(null);
    public static final BufferedRangeUtil sentinelE = new BufferedRangeUtil(null);
    public static final BufferedRangeUtil sentinelF = new BufferedRangeUtil(null);
    public static final BufferedRangeUtil sentinelG = new BufferedRangeUtil(null);
}
