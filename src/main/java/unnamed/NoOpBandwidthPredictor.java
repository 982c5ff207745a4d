/*
 * Placeholder predictor that ignores samples and config and reports NaN. BandwidthEstimator turns
 * NaN into an estimate of -1.
 */
package unnamed;

final class NoOpBandwidthPredictor implements BandwidthPredictor {
    @Override
    public final float getEstimate() {
        return Float.NaN;
    }

    @Override
    public final PredictorType getPredictorType() {
        return PredictorType.PREDICTOR_TYPE_UNKNOWN;
    }

    @Override
    public final void addSample(float sample) {
        // No-op
    }

    @Override
    public final void configure(MediaRequest config) {
        // No-op
    }

    public NoOpBandwidthPredictor() {
    }
}
