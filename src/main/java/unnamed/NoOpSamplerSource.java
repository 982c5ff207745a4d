/*
 * Returns one shared AnimationConfig for every sampler id and seed, and reset does nothing. That
 * config comes from the empty-array fallback: enabled, tier 0 and reason UNKNOWN.
 */
package unnamed;

public final class NoOpSamplerSource implements SamplerSource {
    public static final NoOpSamplerSource INSTANCE = new NoOpSamplerSource();
    private static final AnimationConfig EMPTY = AnimationConfig.fromIntArray(new int[0]);

    @Override
    public final AnimationConfig getSampler(int samplerId) {
        return EMPTY;
    }

    @Override
    public final AnimationConfig getSamplerWithSeed(int samplerId, long seed) {
        return EMPTY;
    }

    @Override
    public final void reset() {
    }
}
