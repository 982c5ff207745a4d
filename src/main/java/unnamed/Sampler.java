/*
 * Maps an integer code value out of maxValue to a double; RangeSampler, ScaledSampler and
 * DualSplineSampler implement it.
 */
package unnamed;

public interface Sampler {
    double sample(int value, double maxValue);
}
