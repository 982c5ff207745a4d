/*
 * Builds the Element for a clip whose content is a TextEffect. It hands the effect to a
 * ShapeStyleConverter, which returns a TextFormat, and stores that format in the Element.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ShapeSegmentConverter extends MotionBuilder {
    /**
     * One converter per segment, given this segment so it can read the surface when scaling
     * lengths.
     */
    private final Function converter = new ShapeStyleConverter(this);

    public ShapeSegmentConverter(TimedClip clip, int clipIndex, SizedSurface surface) {
        super(clip, clipIndex, surface);
    }

    @Override
    protected final Element buildStyle(TimedClip clip) {
        TextEffect effect = (TextEffect) clip.content;
        TextFormat textFormat = (TextFormat) converter.apply(effect);

        GeneratedMessageLite.Builder builder = Element.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        Element elementInst = (Element) BuilderAccess.instance(builder);
        Objects.requireNonNull(textFormat);
        elementInst.d = textFormat;
        elementInst.c = 1;
        return (Element) builder.build();
    }
}
