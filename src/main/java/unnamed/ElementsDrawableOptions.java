/*
 * Immutable value holding eleven image-drawing settings: ten boolean switches and one int scale
 * type. equals compares every field, hashCode mixes every field in declaration order, and toString
 * lists them by name, so two instances built from the same arguments are equal, hash alike and
 * print alike. Instances come only from the eleven-argument constructor, whose parameter order
 * matches the bit order of the flags in MutableElementsDrawableOptions.
 */
package unnamed;

public final class ElementsDrawableOptions {
    public final boolean enableDetailedBorderImageProcessorException;
    public final boolean enableHwBitmapCopyFallback;
    public final boolean enableDrawableUpdateBitmapHandling;
    public final boolean useGlideDefaultDownsampleStrategy;
    public final boolean enableDefaultScaleTypeSetting;
    /**
     * The one non-boolean setting; hashCode mixes it in as its raw int value.
     */
    public final int defaultScaleType;
    public final boolean enableBorderImageProcessorImageTintForVectorDrawable;
    public final boolean enableBorderImageProcessorDrawableRewrite;
    public final boolean enableEmptySourceForDefaultAndErrorImage;
    public final boolean enableSkipMemoryCacheForVideoLockupThumbnails;
    public final boolean enableGlideScaleAspectFillCenterOutsideFix;

    /**
     * Arguments map one to one onto the fields in declaration order; swapping two boolean
     * arguments still compiles but stores each value under the other's name.
     */
    public ElementsDrawableOptions(boolean enableDetailedBorderImageProcessorException, boolean enableHwBitmapCopyFallback, boolean enableDrawableUpdateBitmapHandling, boolean useGlideDefaultDownsampleStrategy, boolean enableDefaultScaleTypeSetting, int defaultScaleType, boolean enableBorderImageProcessorImageTintForVectorDrawable, boolean enableBorderImageProcessorDrawableRewrite, boolean enableEmptySourceForDefaultAndErrorImage, boolean enableSkipMemoryCacheForVideoLockupThumbnails, boolean enableGlideScaleAspectFillCenterOutsideFix) {
        this.enableDetailedBorderImageProcessorException = enableDetailedBorderImageProcessorException;
        this.enableHwBitmapCopyFallback = enableHwBitmapCopyFallback;
        this.enableDrawableUpdateBitmapHandling = enableDrawableUpdateBitmapHandling;
        this.useGlideDefaultDownsampleStrategy = useGlideDefaultDownsampleStrategy;
        this.enableDefaultScaleTypeSetting = enableDefaultScaleTypeSetting;
        this.defaultScaleType = defaultScaleType;
        this.enableBorderImageProcessorImageTintForVectorDrawable = enableBorderImageProcessorImageTintForVectorDrawable;
        this.enableBorderImageProcessorDrawableRewrite = enableBorderImageProcessorDrawableRewrite;
        this.enableEmptySourceForDefaultAndErrorImage = enableEmptySourceForDefaultAndErrorImage;
        this.enableSkipMemoryCacheForVideoLockupThumbnails = enableSkipMemoryCacheForVideoLockupThumbnails;
        this.enableGlideScaleAspectFillCenterOutsideFix = enableGlideScaleAspectFillCenterOutsideFix;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        // The same reference returns true without comparing any fields.
        if (obj != this) {
            if (obj instanceof ElementsDrawableOptions) {
                ElementsDrawableOptions elementsDrawableOptions = (ElementsDrawableOptions) obj;
                // All eleven fields must match: defaultScaleType is compared as an int and the
                // rest as booleans.
                if (this.enableDetailedBorderImageProcessorException == elementsDrawableOptions.enableDetailedBorderImageProcessorException && this.enableHwBitmapCopyFallback == elementsDrawableOptions.enableHwBitmapCopyFallback && this.enableDrawableUpdateBitmapHandling == elementsDrawableOptions.enableDrawableUpdateBitmapHandling && this.useGlideDefaultDownsampleStrategy == elementsDrawableOptions.useGlideDefaultDownsampleStrategy && this.enableDefaultScaleTypeSetting == elementsDrawableOptions.enableDefaultScaleTypeSetting && this.defaultScaleType == elementsDrawableOptions.defaultScaleType && this.enableBorderImageProcessorImageTintForVectorDrawable == elementsDrawableOptions.enableBorderImageProcessorImageTintForVectorDrawable && this.enableBorderImageProcessorDrawableRewrite == elementsDrawableOptions.enableBorderImageProcessorDrawableRewrite && this.enableEmptySourceForDefaultAndErrorImage == elementsDrawableOptions.enableEmptySourceForDefaultAndErrorImage && this.enableSkipMemoryCacheForVideoLockupThumbnails == elementsDrawableOptions.enableSkipMemoryCacheForVideoLockupThumbnails && this.enableGlideScaleAspectFillCenterOutsideFix == elementsDrawableOptions.enableGlideScaleAspectFillCenterOutsideFix) {
                    return result;
                }
            }
            // Reached for null, for any other type and for any field that differs.
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int glideFixBit;
        // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int detailedBit = true != this.enableDetailedBorderImageProcessorException ? 1237 : 1231;
        int hwFallbackBit = true != this.enableHwBitmapCopyFallback ? 1237 : 1231;
        // Starting from the first field XORed with 1000003, each step multiplies by 1000003 and
        // XORs in the next field, and int overflow simply wraps. For example, the first step gives
        // 1231 ^ 1000003 = 1001100 when enableDetailedBorderImageProcessorException is true, and
        // 1237 ^ 1000003 = 1001110 when it is false.
        int hash = ((((((((((detailedBit ^ 1000003) * 1000003 ^ hwFallbackBit) * 1000003
                ^ (true != this.enableDrawableUpdateBitmapHandling ? 1237 : 1231)) * 1000003
                ^ (true != this.useGlideDefaultDownsampleStrategy ? 1237 : 1231)) * 1000003
                ^ (true != this.enableDefaultScaleTypeSetting ? 1237 : 1231)) * 1000003
                ^ this.defaultScaleType) * 1000003
                ^ (true != this.enableBorderImageProcessorImageTintForVectorDrawable ? 1237 : 1231)) * 1000003
                ^ (true != this.enableBorderImageProcessorDrawableRewrite ? 1237 : 1231)) * 1000003
                ^ (true != this.enableEmptySourceForDefaultAndErrorImage ? 1237 : 1231)) * 1000003
                ^ (true != this.enableSkipMemoryCacheForVideoLockupThumbnails ? 1237 : 1231)) * 1000003;
        // The last field is XORed in after the final multiplication, with no multiply after it, so
        // flipping only this flag moves the result between hash ^ 1231 and hash ^ 1237.
        if (true != this.enableGlideScaleAspectFillCenterOutsideFix) {
            glideFixBit = 1237;
        } else {
            glideFixBit = 1231;
        }
        return hash ^ glideFixBit;
    }

    @Override
    public final String toString() {
        return "ElementsDrawableOptions{enableDetailedBorderImageProcessorException=" + this.enableDetailedBorderImageProcessorException + ", enableHwBitmapCopyFallback=" + this.enableHwBitmapCopyFallback + ", enableDrawableUpdateBitmapHandling=" + this.enableDrawableUpdateBitmapHandling + ", useGlideDefaultDownsampleStrategy=" + this.useGlideDefaultDownsampleStrategy + ", enableDefaultScaleTypeSetting=" + this.enableDefaultScaleTypeSetting + ", defaultScaleType=" + this.defaultScaleType + ", enableBorderImageProcessorImageTintForVectorDrawable=" + this.enableBorderImageProcessorImageTintForVectorDrawable + ", enableBorderImageProcessorDrawableRewrite=" + this.enableBorderImageProcessorDrawableRewrite + ", enableEmptySourceForDefaultAndErrorImage=" + this.enableEmptySourceForDefaultAndErrorImage + ", enableSkipMemoryCacheForVideoLockupThumbnails=" + this.enableSkipMemoryCacheForVideoLockupThumbnails + ", enableGlideScaleAspectFillCenterOutsideFix=" + this.enableGlideScaleAspectFillCenterOutsideFix + "}";
    }

    /**
     * throw null raises NullPointerException, so this constructor never returns an instance.
     */
    public ElementsDrawableOptions() {
        throw null;
    }
}
