/*
 * Holds, in final fields, the settings an image editor session is built from: preview aspect
 * ratio, crop and display switches, the creation flow and two optional objects. The constructor
 * rejects a null creationFlow but accepts null for mediaEngineClient and manualCropToolConfig, and
 * equals, hashCode and toString all handle those two nulls. The class is abstract and declares
 * Parcelable, so concrete subclasses supply the parceling. Because equals uses instanceof,
 * instances of different subclasses with the same field values compare equal.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ImageEditorConfig implements Parcelable {
    public final boolean isProductAvailable;
    public final float previewAspectRatio;
    public final boolean shouldCropImage;
    public final boolean allowEditingAnimatedImageAsStaticImage;
    public final boolean showThumbnailList;
    public final boolean useIconForDoneButton;
    public final boolean isAiEditingEnabled;
    /**
     * Required. ImageEditorController falls back to CREATION_FLOW_UNKNOWN only when the whole
     * config is null.
     */
    public final CreationFlow creationFlow;
    public final PlayerState mediaEngineClient;
    public final boolean isFullscreenImage;
    public final NormalizedPoint manualCropToolConfig;
    public final boolean isOriginalImageAiGenerated;

    public ImageEditorConfig(boolean isProductAvailable, float previewAspectRatio, boolean shouldCropImage,
            boolean allowEditingAnimatedImageAsStaticImage, boolean showThumbnailList, boolean useIconForDoneButton,
            boolean isAiEditingEnabled, CreationFlow creationFlow, PlayerState mediaEngineClient,
            boolean isFullscreenImage, NormalizedPoint manualCropToolConfig, boolean isOriginalImageAiGenerated) {
        this.isProductAvailable = isProductAvailable;
        this.previewAspectRatio = previewAspectRatio;
        this.shouldCropImage = shouldCropImage;
        this.allowEditingAnimatedImageAsStaticImage = allowEditingAnimatedImageAsStaticImage;
        this.showThumbnailList = showThumbnailList;
        this.useIconForDoneButton = useIconForDoneButton;
        this.isAiEditingEnabled = isAiEditingEnabled;
        // equals, hashCode and toString call methods on creationFlow directly, so a null here
        // would only fail later, inside those methods.
        if (creationFlow == null) {
            throw new NullPointerException("Null creationFlow");
        }
        this.creationFlow = creationFlow;
        this.mediaEngineClient = mediaEngineClient;
        this.isFullscreenImage = isFullscreenImage;
        this.manualCropToolConfig = manualCropToolConfig;
        this.isOriginalImageAiGenerated = isOriginalImageAiGenerated;
    }

    /**
     * Compares every field. The two nullable objects match when both are null, or when equals on
     * this side returns true.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageEditorConfig)) {
            return false;
        }
        ImageEditorConfig other = (ImageEditorConfig) o;
        PlayerState mediaEngineClient = this.mediaEngineClient;
        NormalizedPoint manualCropToolConfig = this.manualCropToolConfig;
        // Floats are compared by bit pattern to match hashCode. NaN equals NaN, while 0.0f and
        // -0.0f are unequal, the reverse of what == gives.
        return isProductAvailable == other.isProductAvailable
                && Float.floatToIntBits(previewAspectRatio) == Float.floatToIntBits(other.previewAspectRatio)
                && shouldCropImage == other.shouldCropImage
                && allowEditingAnimatedImageAsStaticImage == other.allowEditingAnimatedImageAsStaticImage
                && showThumbnailList == other.showThumbnailList
                && useIconForDoneButton == other.useIconForDoneButton
                && isAiEditingEnabled == other.isAiEditingEnabled
                && creationFlow.equals(other.creationFlow)
                && (mediaEngineClient == null ? other.mediaEngineClient == null
                        : mediaEngineClient.equals(other.mediaEngineClient))
                && isFullscreenImage == other.isFullscreenImage
                && (manualCropToolConfig == null ? other.manualCropToolConfig == null
                        : manualCropToolConfig.equals(other.manualCropToolConfig))
                && isOriginalImageAiGenerated == other.isOriginalImageAiGenerated;
    }

    /**
     * Folds the fields in declaration order: XOR each field's hash into the running value, then
     * multiply by 1000003, letting int overflow wrap. Booleans contribute 1231 for true and 1237
     * for false, as Boolean.hashCode does, and null objects contribute 0. For example, with
     * isProductAvailable true the first step is 1000003 ^ 1231, and that result is then multiplied
     * by 1000003. A new field must be added here and in equals, so that equal objects keep hashing
     * alike.
     */
    @Override
    public final int hashCode() {
        int hash = 1000003;
        hash ^= isProductAvailable ? 1231 : 1237;
        hash *= 1000003;
        hash ^= Float.floatToIntBits(previewAspectRatio);
        hash *= 1000003;
        hash ^= shouldCropImage ? 1231 : 1237;
        hash *= 1000003;
        hash ^= allowEditingAnimatedImageAsStaticImage ? 1231 : 1237;
        hash *= 1000003;
        hash ^= showThumbnailList ? 1231 : 1237;
        hash *= 1000003;
        hash ^= useIconForDoneButton ? 1231 : 1237;
        hash *= 1000003;
        hash ^= isAiEditingEnabled ? 1231 : 1237;
        hash *= 1000003;
        hash ^= creationFlow.hashCode();
        hash *= 1000003;
        hash ^= mediaEngineClient == null ? 0 : mediaEngineClient.hashCode();
        hash *= 1000003;
        hash ^= isFullscreenImage ? 1231 : 1237;
        hash *= 1000003;
        hash ^= manualCropToolConfig == null ? 0 : manualCropToolConfig.hashCode();
        hash *= 1000003;
        hash ^= isOriginalImageAiGenerated ? 1231 : 1237;
        return hash;
    }

    /**
     * String.valueOf prints the nullable fields as "null". creationFlow is required, so toString
     * is called on it directly.
     */
    @Override
    public final String toString() {
        String creationFlowText = creationFlow.toString();
        String mediaEngineClientText = String.valueOf(mediaEngineClient);
        String manualCropToolConfigText = String.valueOf(manualCropToolConfig);
        return "ImageEditorConfig{isProductAvailable=" + isProductAvailable + ", previewAspectRatio="
                + previewAspectRatio + ", shouldCropImage=" + shouldCropImage
                + ", allowEditingAnimatedImageAsStaticImage=" + allowEditingAnimatedImageAsStaticImage
                + ", showThumbnailList=" + showThumbnailList + ", useIconForDoneButton=" + useIconForDoneButton
                + ", isAiEditingEnabled=" + isAiEditingEnabled + ", creationFlow=" + creationFlowText
                + ", mediaEngineClient=" + mediaEngineClientText + ", isFullscreenImage=" + isFullscreenImage
                + ", manualCropToolConfig=" + manualCropToolConfigText + ", isOriginalImageAiGenerated="
                + isOriginalImageAiGenerated + "}";
    }

    public ImageEditorConfig() {
        throw null;
    }
}
