/*
 * Bitrate predictor contract. NONE is a shared placeholder with no estimate.
 */
package unnamed;

interface BandwidthPredictor {
    BandwidthPredictor NONE = new NoOpBandwidthPredictor();

    void addSample(float sample);

    float getEstimate();

    PredictorType getPredictorType();

    void configure(MediaRequest config);
}
