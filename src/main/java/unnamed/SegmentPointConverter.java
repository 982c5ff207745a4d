/*
 * Converts a SpacingValues into a Border message for ShapeStyleConverter's gradient borders. Its
 * color value becomes borderStyle, its scale becomes the thickness, and its spacing and tracking
 * become the x and y of a PointProto stored as the border's color. All three lengths are scaled to
 * the size of the surface reached through the owning converter's own owner.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class SegmentPointConverter extends BaseConverter {
    /**
     * Back-reference read at conversion time, so the surface used is whatever the shape segment
     * holds when convert runs.
     */
    final ShapeStyleConverter owner;

    public SegmentPointConverter(ShapeStyleConverter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    protected final Object convert(Object effect) {
        SpacingValues gradient = (SpacingValues) effect;
        float scale = gradient.getScale();
        SizedSurface surface = owner.owner.surface;

        // Each length goes through the same scaleToSize call with the surface size and no sign
        // check, so zero or negative inputs are scaled too.
        float gradientScale = CommandParsing.scaleToSize(scale, surface.getSize());
        float spacingScale = CommandParsing.scaleToSize(gradient.getSpacing(), surface.getSize());
        float trackingScale = CommandParsing.scaleToSize(gradient.getTracking(), surface.getSize());

        GeneratedMessageLite.Builder borderBuilder = Border.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(borderBuilder);
        Border borderInst = (Border) BuilderAccess.instance(borderBuilder);
        int colorValue = gradient.getColorValue();
        borderInst.bitField |= 1;
        borderInst.borderStyle = colorValue;
        BuilderAccess.copyOnWrite(borderBuilder);
        Border borderInst1 = (Border) BuilderAccess.instance(borderBuilder);
        borderInst1.bitField |= 4;
        borderInst1.thickness = gradientScale;

        GeneratedMessageLite.Builder pointBuilder = PointProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(pointBuilder);
        PointProto pointInst = (PointProto) BuilderAccess.instance(pointBuilder);
        pointInst.b |= 1;
        pointInst.x = spacingScale;
        BuilderAccess.copyOnWrite(pointBuilder);
        PointProto pointInst2 = (PointProto) BuilderAccess.instance(pointBuilder);
        pointInst2.b |= 2;
        pointInst2.y = trackingScale;

        BuilderAccess.copyOnWrite(borderBuilder);
        Border borderInst2 = (Border) BuilderAccess.instance(borderBuilder);
        PointProto pointProto = (PointProto) pointBuilder.build();
        Objects.requireNonNull(pointProto);
        borderInst2.color = pointProto;
        borderInst2.bitField |= 2;

        return (Border) borderBuilder.build();
    }
}
