/*
 * Reports a slot count taken from the indexingType of the layout parameters' quantization config,
 * or 0 when that config is null.
 */
package unnamed;

public final class AdSlotCounter extends LayoutBase {
    public final int getSlotCount() {
        QuantizationConfig quantization;
        quantization = this.params.quantization;
        if (quantization == null) {
            return 0;
        }
        return quantization.indexingType;
    }

    public AdSlotCounter(LayoutParams layoutParams) {
        super(layoutParams);
    }
}
