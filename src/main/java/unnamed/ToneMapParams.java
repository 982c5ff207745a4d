/*
 * Mutable holder of tone-mapping settings filled in by its users. Only capacity is fixed, at 256,
 * and DualSplineSampler divides its output by scale.
 */
package unnamed;

public final class ToneMapParams {
    public VideoColorFormat inputFormat;
    public VideoColorFormat outputFormat;
    public int sampleCount;
    public float[] samples;
    public float offsetX;
    public float offsetY;
    public int bitDepth;
    public float minValue;
    public float maxValue;
    public TransferSettings transferParams;
    public float scale;
    public final int capacity;

    public ToneMapParams() {
        this.capacity = 256;
    }
}
