/*
 * Mutable counterpart of ElementsDrawableOptions with the same eleven fields, plus a flags mask
 * that records which fields have been set. Each setter stores its value and ORs in that field's
 * own bit, so flags can tell an explicitly set false or 0 apart from an untouched default. Bits
 * are never cleared, and a direct write to a public field changes the value without touching
 * flags.
 */
package unnamed;

public final class MutableElementsDrawableOptions {
    public boolean enableDetailedBorderImageProcessorException;
    public boolean enableHwBitmapCopyFallback;
    public boolean enableDrawableUpdateBitmapHandling;
    public boolean useGlideDefaultDownsampleStrategy;
    public boolean enableDefaultScaleTypeSetting;
    public int defaultScaleType;
    public boolean enableBorderImageProcessorImageTintForVectorDrawable;
    public boolean enableBorderImageProcessorDrawableRewrite;
    public boolean enableEmptySourceForDefaultAndErrorImage;
    public boolean enableSkipMemoryCacheForVideoLockupThumbnails;
    public boolean enableGlideScaleAspectFillCenterOutsideFix;
    /**
     * One bit per field, in the ElementsDrawableOptions constructor order: 1 detailed exception, 2
     * hardware copy fallback, 4 drawable update, 8 downsample, 16 scale type switch, 32 scale type
     * value, 64 vector tint, 128 drawable rewrite, 256 empty source, 512 skip memory cache, 1024
     * aspect fill fix. All eleven bits fit in a short, giving 2047 once every setter has run.
     */
    public short flags;

    public final void setDefaultScaleType(int defaultScaleType) {
        this.defaultScaleType = defaultScaleType;
        // The compound |= casts back to short implicitly. For example, setDefaultScaleType(3)
        // followed by setEnableHwBitmapCopyFallback(true) leaves flags at 32 | 2 = 34, and calling
        // either setter again leaves it at 34.
        flags |= 32;
    }

    public final void setEnableBorderImageProcessorDrawableRewrite(boolean enableBorderImageProcessorDrawableRewrite) {
        this.enableBorderImageProcessorDrawableRewrite = enableBorderImageProcessorDrawableRewrite;
        flags |= 128;
    }

    public final void setEnableBorderImageProcessorImageTintForVectorDrawable(boolean enableBorderImageProcessorImageTintForVectorDrawable) {
        this.enableBorderImageProcessorImageTintForVectorDrawable = enableBorderImageProcessorImageTintForVectorDrawable;
        flags |= 64;
    }

    public final void setEnableDefaultScaleTypeSetting(boolean enableDefaultScaleTypeSetting) {
        this.enableDefaultScaleTypeSetting = enableDefaultScaleTypeSetting;
        flags |= 16;
    }

    public final void setEnableDetailedBorderImageProcessorException(boolean enableDetailedBorderImageProcessorException) {
        this.enableDetailedBorderImageProcessorException = enableDetailedBorderImageProcessorException;
        flags |= 1;
    }

    public final void setEnableDrawableUpdateBitmapHandling(boolean enableDrawableUpdateBitmapHandling) {
        this.enableDrawableUpdateBitmapHandling = enableDrawableUpdateBitmapHandling;
        flags |= 4;
    }

    public final void setEnableEmptySourceForDefaultAndErrorImage(boolean enableEmptySourceForDefaultAndErrorImage) {
        this.enableEmptySourceForDefaultAndErrorImage = enableEmptySourceForDefaultAndErrorImage;
        // The explicit (short) cast does the same thing as the |= used by the other setters.
        this.flags = (short) (flags | 256);
    }

    public final void setEnableGlideScaleAspectFillCenterOutsideFix(boolean enableGlideScaleAspectFillCenterOutsideFix) {
        this.enableGlideScaleAspectFillCenterOutsideFix = enableGlideScaleAspectFillCenterOutsideFix;
        this.flags = (short) (flags | 1024);
    }

    public final void setEnableHwBitmapCopyFallback(boolean enableHwBitmapCopyFallback) {
        this.enableHwBitmapCopyFallback = enableHwBitmapCopyFallback;
        this.flags = (short) (flags | 2);
    }

    public final void setEnableSkipMemoryCacheForVideoLockupThumbnails(boolean enableSkipMemoryCacheForVideoLockupThumbnails) {
        this.enableSkipMemoryCacheForVideoLockupThumbnails = enableSkipMemoryCacheForVideoLockupThumbnails;
        this.flags = (short) (flags | 512);
    }

    public final void setUseGlideDefaultDownsampleStrategy(boolean useGlideDefaultDownsampleStrategy) {
        this.useGlideDefaultDownsampleStrategy = useGlideDefaultDownsampleStrategy;
        this.flags = (short) (flags | 8);
    }
}
