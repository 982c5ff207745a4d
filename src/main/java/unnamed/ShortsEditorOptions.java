/*
 * Holds six Optional editor collaborators as an immutable value with equals, hashCode and toString
 * defined over all six. The three methods visit the fields in the same order, so a new field must
 * be added to each of them.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

public final class ShortsEditorOptions extends AbstractValue {
    public final Optional featuresConfig;
    public final Optional playerDimensions;
    public final Optional gestureConfig;
    public final Optional timelinePanelCallback;
    public final Optional mediaCompositionManager;
    public final Optional activeStickerController;

    public ShortsEditorOptions(Optional featuresConfig, Optional playerDimensions, Optional gestureConfig, Optional timelinePanelCallback, Optional mediaCompositionManager, Optional activeStickerController) {
        this.featuresConfig = featuresConfig;
        this.playerDimensions = playerDimensions;
        this.gestureConfig = gestureConfig;
        this.timelinePanelCallback = timelinePanelCallback;
        this.mediaCompositionManager = mediaCompositionManager;
        this.activeStickerController = activeStickerController;
    }

    /**
     * Compares fields in declaration order with Objects.equals, so two null fields count as equal;
     * there is no identity shortcut, and a null or foreign argument gives false.
     */
    public boolean equals(Object obj) {
        boolean result = true;
        if(!(obj instanceof ShortsEditorOptions)) {
            result = false;
        }
        else {
            ShortsEditorOptions other = (ShortsEditorOptions)obj;
            if(!Objects.equals(this.featuresConfig, other.featuresConfig) || !Objects.equals(this.playerDimensions, other.playerDimensions) || !Objects.equals(this.gestureConfig, other.gestureConfig) || !Objects.equals(this.timelinePanelCallback, other.timelinePanelCallback) || !Objects.equals(this.mediaCompositionManager, other.mediaCompositionManager)) {
                result = false;
            }
            else {
                // Once the first five fields match, the result rests on activeStickerController
                // alone.
                return Objects.equals(this.activeStickerController, other.activeStickerController);
            }
        }
        return result;
    }

    public int hashCode() {
        // Builds a base-31 polynomial over the six fields; Objects.hashCode gives 0 for a null
        // field, so six fields that each hash to 0 yield 0.
        return (((((Objects.hashCode(this.featuresConfig) * 31 + Objects.hashCode(this.playerDimensions)) * 31 + Objects.hashCode(this.gestureConfig)) * 31 + Objects.hashCode(this.timelinePanelCallback)) * 31 + Objects.hashCode(this.mediaCompositionManager)) * 31 + Objects.hashCode(this.activeStickerController));
    }

    public String toString() {
        Object[] values = new Object[6];
        values[0] = this.featuresConfig;
        values[1] = this.playerDimensions;
        values[2] = this.gestureConfig;
        values[3] = this.timelinePanelCallback;
        values[4] = this.mediaCompositionManager;
        values[5] = this.activeStickerController;
        // The six names split from this string pair by index with values, so their order must
        // follow the values array.
        String[] names = "featuresConfig;playerDimensions;gestureConfig;timelinePanelCallback;mediaCompositionManager;activeStickerController".split(";");
        // The output takes the form uje[featuresConfig=..., playerDimensions=..., ...] with the
        // literal prefix shown here.
        StringBuilder builder = new StringBuilder("uje[");
        int index = 0;
        int length;
        for(length = names.length; index < length; ++index){
            builder.append(names[index]);
            builder.append('=');
            builder.append(values[index]);
            // The separator goes between entries only, never after the last one.
            if(index != length - 1) {
                builder.append(", ");
            }
        }

        return builder.append(']').toString();
    }
}
