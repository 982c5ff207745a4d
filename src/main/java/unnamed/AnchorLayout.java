/*
 * Holds a player frame fitted to a given player size, together with the pixel thresholds used for
 * snapping and fading. It also exposes four prebuilt AnchorSpec messages that differ only in
 * anchorType. The constructor reads the snap and fade-in thresholds from the frame it is given,
 * and it raises the ghost fade-in threshold so that it is at least the snap threshold.
 */
package unnamed;

import android.util.Size;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class AnchorLayout {
    public static final AnchorSpec anchorHb;
    public static final AnchorSpec anchorHc;
    public static final AnchorSpec anchorHl;
    public static final AnchorSpec anchorHm;
    public final PlayerFrame playerFrame;
    public final Size playerSize;
    public final int snapThresholdPixel;
    public final int fadeInThresholdPixel;
    public final int ghostFadeInThresholdPixel;

    // Prebuilt anchor specs, one per anchor type.
    static {
        // The four specs carry anchorType 4 (anchorHb), 5 (anchorHc), 2 (anchorHm) and 3
        // (anchorHl), and no other field is set.
        int type;
        // Each spec starts from a fresh builder of the default instance. copyOnWrite runs before
        // the builder's instance is written directly, and presence bit 1 marks anchorType as
        // explicitly set, so build() yields a message carrying only that field.
        GeneratedMessageLite.Builder createBuilder = AnchorSpec.DEFAULT_INSTANCE.newBuilderForType();
        type = 4;
        BuilderAccess.copyOnWrite(createBuilder);
        AnchorSpec anchorSpec = (AnchorSpec) BuilderAccess.instance(createBuilder);
        anchorSpec.anchorType = type;
        anchorSpec.presenceBits |= 1;
        anchorHb = (AnchorSpec) createBuilder.build();
        createBuilder = AnchorSpec.DEFAULT_INSTANCE.newBuilderForType();
        type = 5;
        BuilderAccess.copyOnWrite(createBuilder);
        anchorSpec = (AnchorSpec) BuilderAccess.instance(createBuilder);
        anchorSpec.anchorType = type;
        anchorSpec.presenceBits |= 1;
        anchorHc = (AnchorSpec) createBuilder.build();
        createBuilder = AnchorSpec.DEFAULT_INSTANCE.newBuilderForType();
        type = 2;
        BuilderAccess.copyOnWrite(createBuilder);
        anchorSpec = (AnchorSpec) BuilderAccess.instance(createBuilder);
        anchorSpec.anchorType = type;
        anchorSpec.presenceBits |= 1;
        anchorHm = (AnchorSpec) createBuilder.build();
        createBuilder = AnchorSpec.DEFAULT_INSTANCE.newBuilderForType();
        type = 3;
        BuilderAccess.copyOnWrite(createBuilder);
        anchorSpec = (AnchorSpec) BuilderAccess.instance(createBuilder);
        anchorSpec.anchorType = type;
        anchorSpec.presenceBits |= 1;
        anchorHl = (AnchorSpec) createBuilder.build();
    }

    public AnchorLayout(PlayerFrame playerFrame, GhostOverlayRenderer ghostOverlayRenderer, Size size) {
        // The stored frame is the argument fitted to the size's aspect ratio, whereas the
        // thresholds below are read from the unfitted argument.
        this.playerFrame = GuidelineDataCreator.fitToAspectRatio(playerFrame, size);
        this.playerSize = size;
        this.snapThresholdPixel = playerFrame.snapThresholdPixel;
        this.fadeInThresholdPixel = playerFrame.fadeInThresholdPixel;
        // The ghost threshold never falls below the snap threshold: a renderer threshold of 12
        // with a snap threshold of 20 gives 20, while 30 with 20 stays 30.
        this.ghostFadeInThresholdPixel = Math.max(ghostOverlayRenderer.fadeInThresholdPixel, this.snapThresholdPixel);
    }
}
