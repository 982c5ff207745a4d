/*
 * Sliding-percentile predictor whose estimate is upperWeight times the lowerWeight percentile of
 * recent samples. Each sample has weight 1, and bucketCount is the total weight the window keeps.
 * When no samples are held, the percentile is NaN.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.SlidingPercentile;

public final class WeightedBandwidthPredictor extends SlidingPercentile implements BandwidthPredictor {
    private float lowerWeight;
    private float upperWeight;

    public WeightedBandwidthPredictor(int bucketCount, float lowerWeight, float upperWeight) {
        super(bucketCount);
        this.lowerWeight = lowerWeight;
        this.upperWeight = upperWeight;
    }

    @Override
    public float getEstimate() {
        // For example, with lowerWeight 0.25, upperWeight 0.85 and a 25th percentile of 4000000,
        // the estimate is 3400000.
        return this.upperWeight * this.getPercentile(this.lowerWeight);
    }

    @Override
    public PredictorType getPredictorType() {
        return PredictorType.PREDICTOR_TYPE_NEAREST_RANK;
    }

    @Override
    public void addSample(float sample) {
        this.addSample(1, sample);
    }

    @Override
    public void configure(MediaRequest config) {
        // The defaults here are a 0.25 percentile and a 0.85 scale, unlike the 0.5 and 1.0 used
        // when BandwidthEstimator creates the predictor.
        this.lowerWeight = config.getEstimatePercentile(0.25f);
        this.upperWeight = config.getEstimateScale(0.85f);
    }
}
