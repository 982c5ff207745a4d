/*
 * Immutable ImageEditorConfig that can be written to an Android Parcel and read back through
 * CREATOR. writeToParcel stores the fields in constructor order: booleans as ints 1 or 0, the
 * aspect ratio as a float, and enums by name. Each nullable field is written behind a marker int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditorStateParcelable extends ImageEditorConfig {
    /**
     * A Parcelable reader must take values in exactly the order writeToParcel writes them, so any
     * change there needs the same change on the reading side.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator4(16);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isProductAvailable ? 1 : 0);
        parcel.writeFloat(this.previewAspectRatio);
        parcel.writeInt(this.shouldCropImage ? 1 : 0);
        parcel.writeInt(this.allowEditingAnimatedImageAsStaticImage ? 1 : 0);
        parcel.writeInt(this.showThumbnailList ? 1 : 0);
        parcel.writeInt(this.useIconForDoneButton ? 1 : 0);
        parcel.writeInt(this.isAiEditingEnabled ? 1 : 0);
        // Written with name() and no null check; build only creates instances whose creationFlow
        // is non-null.
        parcel.writeString(this.creationFlow.name());

        // Optional values are prefixed with 1 when absent, 0 when present
        PlayerState playerState = this.mediaEngineClient;
        if (playerState == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(playerState.name());
        }

        parcel.writeInt(isFullscreenImage ? 1 : 0);

        NormalizedPoint manualCropToolConfig = this.manualCropToolConfig;

        if (manualCropToolConfig == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The marker 0 is followed by the point's own encoding, written by
            // Preconditions.writeToParcel.
            Preconditions.writeToParcel(parcel, manualCropToolConfig);
        }

        parcel.writeInt(isOriginalImageAiGenerated ? 1 : 0);
    }

    public EditorStateParcelable(boolean isProductAvailable, float previewAspectRatio, boolean shouldCropImage, boolean allowEditingAnimatedImageAsStaticImage, boolean showThumbnailList, boolean useIconForDoneButton, boolean isAiEditingEnabled, CreationFlow creationFlow, PlayerState mediaEngineClient, boolean isFullscreenImage, NormalizedPoint manualCropToolConfig, boolean isOriginalImageAiGenerated) {
        super(isProductAvailable, previewAspectRatio, shouldCropImage, allowEditingAnimatedImageAsStaticImage, showThumbnailList, useIconForDoneButton, isAiEditingEnabled, creationFlow, mediaEngineClient, isFullscreenImage, manualCropToolConfig, isOriginalImageAiGenerated);
    }
}
