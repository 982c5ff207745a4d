/*
 * Builds an Element for a clip whose content is a PlainEffect. It wraps a TextRange whose style is
 * the effect's angle and whose end is fixed at 1. The range is filled through two copy-on-write
 * steps on one builder, then built and stored in the Element.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ResourceSegmentConverter extends MotionBuilder {
    public ResourceSegmentConverter(TimedClip clip, int clipIndex, SizedSurface surface) {
        super(clip, clipIndex, surface);
    }

    @Override
    protected final Element buildStyle(TimedClip clip) {
        GeneratedMessageLite.Builder styleBuilder = Element.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder styleRangeBuilder = TextRange.DEFAULT_INSTANCE.newBuilderForType();
        // The int angle is copied unchanged into the range's style. The cast throws
        // ClassCastException if the clip holds any other content type.
        int style = ((PlainEffect) clip.content).angle;
        BuilderAccess.copyOnWrite(styleRangeBuilder);
        TextRange textRangeInst = (TextRange) BuilderAccess.instance(styleRangeBuilder);
        textRangeInst.b |= 2;
        textRangeInst.style = style;
        BuilderAccess.copyOnWrite(styleRangeBuilder);
        TextRange textRangeInst2 = (TextRange) BuilderAccess.instance(styleRangeBuilder);
        textRangeInst2.end = 1;
        textRangeInst2.b |= 1;

        BuilderAccess.copyOnWrite(styleBuilder);
        Element elementInst = (Element) BuilderAccess.instance(styleBuilder);
        TextRange textRangeProto = (TextRange) styleRangeBuilder.build();
        Objects.requireNonNull(textRangeProto);
        elementInst.d = textRangeProto;
        elementInst.c = 4;
        return (Element) styleBuilder.build();
    }
}
