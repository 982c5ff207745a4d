/*
 * Supplies AnimationConfig values by sampler id, optionally with a seed, and can be reset.
 */
package unnamed;

public interface SamplerSource {
    AnimationConfig getSampler(int samplerId);
    AnimationConfig getSamplerWithSeed(int samplerId, long seed);
    void reset();
}
