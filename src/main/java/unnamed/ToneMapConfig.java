package unnamed;

import android.util.Range;

/**
 * What a tone-mapping sampler reads: the transfer curve the input is decoded with, the one the
 * output is encoded with, and the luminance range (in nits) that decoded values are clamped to.
 */
public final class ToneMapConfig {
    public final TransferFunction sourceTransfer;
    public final TransferFunction targetTransfer;
    public final Range luminanceRange;

    public ToneMapConfig(TransferFunction sourceTransfer, TransferFunction targetTransfer, Range luminanceRange) {
        this.sourceTransfer = sourceTransfer;
        this.targetTransfer = targetTransfer;
        this.luminanceRange = luminanceRange;
    }
}
