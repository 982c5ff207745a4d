/*
 * Seven static ExtraKey constants typed to Integer, each built the same way with a null argument,
 * so they are told apart only as distinct instances.
 */
package unnamed;

public final class SentinelHolder {
    public static final ExtraKey<Integer> sentinelA = new ExtraKey<>(null);
    public static final ExtraKey<Integer> sentinelB = new ExtraKey<>(null);
    public static final ExtraKey<Integer> sentinelC = new ExtraKey<>(null);
    public static final ExtraKey<Integer> sentinelD = new ExtraKey<>(null);
    public static final ExtraKey<Integer> sentinelE = new ExtraKey<>(null);
    public static final ExtraKey<Integer> sentinelF = new ExtraKey<>(null);
    public static final ExtraKey<Integer> sentinelG = new ExtraKey<>(null);
}
