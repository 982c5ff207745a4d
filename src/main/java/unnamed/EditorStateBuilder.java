/*
 * Gathers the settings for an image editor configuration and turns them into an
 * EditorStateParcelable. The values come either all at once from an existing ImageEditorConfig or
 * one by one through the setters, and each setter records its property in the setFlags bit set.
 * Nine primitive properties are tracked by bits 1 through 256. creationFlow is checked for null
 * instead, and mediaEngineClient and manualCropToolConfig may stay null. build returns a new
 * object only when every bit is set and creationFlow is present; otherwise it throws, naming each
 * missing property.
 */
package unnamed;

public final class EditorStateBuilder {
    private boolean allowEditingAnimatedImageAsStaticImage;
    public CreationFlow creationFlow;
    private boolean isAiEditingEnabled;
    private boolean isFullscreenImage;
    private boolean isOriginalImageAiGenerated;
    private boolean isProductAvailable;
    public NormalizedPoint manualCropToolConfig;
    /**
     * Optional; it has no flag bit and is passed to the result even when null.
     */
    private PlayerState mediaEngineClient;
    private float previewAspectRatio;
    // Bit set of the required primitive properties that have been set
    private short setFlags;
    private boolean shouldCropImage;
    private boolean showThumbnailList;
    private boolean useIconForDoneButton;

    /**
     * Copies every field from config and marks all nine bits at once, so build can then fail only
     * if config's creationFlow was null.
     */
    public EditorStateBuilder(ImageEditorConfig config) {
        this.isProductAvailable = config.isProductAvailable;
        this.previewAspectRatio = config.previewAspectRatio;
        this.shouldCropImage = config.shouldCropImage;
        allowEditingAnimatedImageAsStaticImage = config.allowEditingAnimatedImageAsStaticImage;
        showThumbnailList = config.showThumbnailList;
        useIconForDoneButton = config.useIconForDoneButton;
        isAiEditingEnabled = config.isAiEditingEnabled;
        creationFlow = config.creationFlow;
        mediaEngineClient = config.mediaEngineClient;
        isFullscreenImage = config.isFullscreenImage;
        manualCropToolConfig = config.manualCropToolConfig;
        isOriginalImageAiGenerated = config.isOriginalImageAiGenerated;
        // 511 is the nine low bits, 1 + 2 + ... + 256, one bit per tracked property.
        setFlags = (short) 511;
    }

    public final ImageEditorConfig build() {
        CreationFlow creationFlow;
        // The assignment inside the condition captures creationFlow for the constructor call.
        // Because && short-circuits, it runs only when all bits are set.
        if (setFlags == 511 && (creationFlow = this.creationFlow) != null) {
            return new EditorStateParcelable(isProductAvailable, previewAspectRatio, shouldCropImage, allowEditingAnimatedImageAsStaticImage, showThumbnailList, useIconForDoneButton, isAiEditingEnabled, creationFlow, mediaEngineClient, isFullscreenImage, manualCropToolConfig, isOriginalImageAiGenerated);
        }
        // Names are appended, each with a leading space, in bit order, with creationFlow placed
        // between the bit-64 and bit-128 entries. Example: a builder missing only bit 4 and
        // creationFlow reports "Missing required properties: shouldCropImage creationFlow".
        StringBuilder sb = new StringBuilder();
        if ((setFlags & 1) == 0) {
            sb.append(" isProductAvailable");
        }
        if ((setFlags & 2) == 0) {
            sb.append(" previewAspectRatio");
        }
        if ((setFlags & 4) == 0) {
            sb.append(" shouldCropImage");
        }
        if ((setFlags & 8) == 0) {
            sb.append(" allowEditingAnimatedImageAsStaticImage");
        }
        if ((setFlags & 16) == 0) {
            sb.append(" showThumbnailList");
        }
        if ((setFlags & 32) == 0) {
            sb.append(" useIconForDoneButton");
        }
        if ((setFlags & 64) == 0) {
            sb.append(" isAiEditingEnabled");
        }
        if (this.creationFlow == null) {
            sb.append(" creationFlow");
        }
        if ((setFlags & 128) == 0) {
            sb.append(" isFullscreenImage");
        }
        if ((setFlags & 256) == 0) {
            sb.append(" isOriginalImageAiGenerated");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }


    public final void setAllowEditingAnimatedImageAsStaticImage(boolean allowEditingAnimatedImageAsStaticImage) {
        this.allowEditingAnimatedImageAsStaticImage = allowEditingAnimatedImageAsStaticImage;
        // Each setter ORs in its own bit and no code clears one, so setting a value twice just
        // overwrites it.
        this.setFlags = (short) (this.setFlags | 8);
    }

    public final void setAiEditingEnabled(boolean isAiEditingEnabled) {
        this.isAiEditingEnabled = isAiEditingEnabled;
        this.setFlags = (short) (this.setFlags | 64);
    }

    public final void setFullscreenImage(boolean isFullscreenImage) {
        this.isFullscreenImage = isFullscreenImage;
        this.setFlags = (short) (this.setFlags | 128);
    }

    public final void setOriginalImageAiGenerated(boolean isOriginalImageAiGenerated) {
        this.isOriginalImageAiGenerated = isOriginalImageAiGenerated;
        this.setFlags = (short) (this.setFlags | 256);
    }

    public final void setProductAvailable(boolean isProductAvailable) {
        this.isProductAvailable = isProductAvailable;
        this.setFlags = (short) (this.setFlags | 1);
    }

    public final void setPreviewAspectRatio(float previewAspectRatio) {
        this.previewAspectRatio = previewAspectRatio;
        this.setFlags = (short) (this.setFlags | 2);
    }
    public final void setShouldCropImage(boolean shouldCropImage) {
        this.shouldCropImage = shouldCropImage;
        this.setFlags = (short) (this.setFlags | 4);
    }
    public final void setShowThumbnailList(boolean showThumbnailList) {
        this.showThumbnailList = showThumbnailList;
        this.setFlags = (short) (this.setFlags | 16);
    }

    public final void setUseIconForDoneButton(boolean useIconForDoneButton) {
        this.useIconForDoneButton = useIconForDoneButton;
        this.setFlags = (short) (this.setFlags | 32);
    }

    /**
     * Starts with setFlags at 0 and creationFlow null. build succeeds only after all nine setters
     * have run and the public creationFlow field has been assigned directly, because this class
     * has no setter for it.
     */
    public EditorStateBuilder() {}
}
