/*
 * Collects volume settings through setters, and build() turns them into a VolumeStats. Each setter
 * stores its value and sets one bit in presenceBits. build requires the bits for normalization
 * mode, normalization multiplier, final volume and input volume, and reports every missing one in
 * a single IllegalStateException. Optional properties that were never marked present are passed as
 * null, or as 0 for the offset.
 */
package unnamed;

public final class VolumeInfoBuilder {
    /**
     * build uses normalizationEnabled only when bit 0x200 is set, and volumeOffset only when bit
     * 0x1000 is set. No setter in this class sets either bit.
     */
    public boolean normalizationEnabled;
    public float volumeOffset;
    // One bit per property that has been set.
    public short presenceBits;
    private Float minVolume;
    private Float maxVolume;
    private Float midVolume;
    private Float lowGain;
    private Float highGain;
    private float normalizationMultiplier;
    private float peakLevel;
    private float inputVolume;
    private String sourceId;
    private Float peakLevelValue;
    private int normalizationMode;

    public final VolumeStats build() {
        // unsetBits has a 1 in the place of every property never marked present.
        int unsetBits = ~this.presenceBits;
        // 0x1C1 covers bits 0x1, 0x40, 0x80 and 0x100, the four required properties. For example,
        // presenceBits 0x41 leaves 0x80 and 0x100 clear, so the message names finalVolume and
        // inputVolume.
        if ((unsetBits & 0x1C1) != 0) {
            StringBuilder missing = new StringBuilder();
            if ((this.presenceBits & 0x1) == 0) {
                missing.append(" normalizationMode");
            }
            if ((this.presenceBits & 0x40) == 0) {
                missing.append(" normalizationMultiplier");
            }
            if ((this.presenceBits & 0x80) == 0) {
                missing.append(" finalVolume");
            }
            if ((this.presenceBits & 0x100) == 0) {
                missing.append(" inputVolume");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        int mode = this.normalizationMode;
        Float min = this.minVolume;
        Float max = this.maxVolume;
        Float mid = this.midVolume;
        Float low = this.lowGain;
        Float high = this.highGain;
        float multiplier = this.normalizationMultiplier;
        // The final volume lives in the peakLevel field; peakLevelValue is a separate, optional
        // property.
        float finalVolume = this.peakLevel;
        float input = this.inputVolume;
        boolean normalizationEnabled = this.normalizationEnabled & ((unsetBits & 512) == 0);
        String source = this.sourceId;
        Float peak = this.peakLevelValue;
        float offset = this.volumeOffset;
        // Each optional Float or String whose bit is clear is passed to VolumeStats as null.
        if ((unsetBits & 2) != 0) {
            min = null;
        }
        if ((unsetBits & 4) != 0) {
            max = null;
        }
        if ((unsetBits & 8) != 0) {
            mid = null;
        }
        if ((unsetBits & 16) != 0) {
            low = null;
        }
        if ((unsetBits & 32) != 0) {
            high = null;
        }
        if ((unsetBits & 1024) != 0) {
            source = null;
        }
        if ((unsetBits & 2048) != 0) {
            peak = null;
        }
        if ((unsetBits & 4096) != 0) {
            offset = 0.0F;
        }
        return new VolumeStats(mode, min, max, mid, low, high, multiplier, finalVolume, input, normalizationEnabled, source, peak, offset);
    }

    /**
     * Optional setters take a nullable Float, and passing null still marks the property present.
     * build then passes the null through.
     */
    public final void setHighGain(Float highGain) {
        this.highGain = highGain;
        this.presenceBits = (short) (this.presenceBits | 0x20);
    }

    /**
     * Setters for the required values take primitive floats; calling one twice keeps the last
     * value.
     */
    public final void setFinalVolume(float finalVolume) {
        this.peakLevel = finalVolume;
        this.presenceBits |= 0x80;
    }

    public final void setMaxVolume(Float maxVolume) {
        this.maxVolume = maxVolume;
        this.presenceBits = (short) (this.presenceBits | 0x4);
    }

    public final void setInputVolume(float inputVolume) {
        this.inputVolume = inputVolume;
        this.presenceBits |= 0x100;
    }

    public final void setMidVolume(Float midVolume) {
        this.midVolume = midVolume;
        this.presenceBits = (short) (this.presenceBits | 0x8);
    }

    public final void setNormalizationMultiplier(float normalizationMultiplier) {
        this.normalizationMultiplier = normalizationMultiplier;
        this.presenceBits |= 0x40;
    }

    public final void setLowGain(Float lowGain) {
        this.lowGain = lowGain;
        this.presenceBits = (short) (this.presenceBits | 0x10);
    }

    /**
     * Bits 0x400 and 0x800, set by setSourceId and setPeakLevel, decide whether build passes the
     * source and peak along.
     */
    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        this.presenceBits |= 0x400;
    }

    public final void setPeakLevel(Float peakLevelValue) {
        this.peakLevelValue = peakLevelValue;
        this.presenceBits |= 0x800;
    }

    public final void setMinVolume(Float minVolume) {
        this.minVolume = minVolume;
        this.presenceBits = (short) (this.presenceBits | 0x2);
    }

    public final void setNormalizationMode(int normalizationMode) {
        this.normalizationMode = normalizationMode;
        this.presenceBits = (short) (this.presenceBits | 0x1);
    }
}
