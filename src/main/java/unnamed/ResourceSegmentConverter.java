package unnamed;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds an element whose payload is a text range (case 4) taken from a PlainEffect clip.
 */
public final class ResourceSegmentConverter extends MotionBuilder {
    public ResourceSegmentConverter(TimedClip clip, int clipIndex, SizedSurface surface) {
        super(clip, clipIndex, surface);
    }

    @Override
    protected final Element buildStyle(TimedClip clip) {
        GeneratedMessageLite.Builder styleBuilder = Element.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite.Builder styleRangeBuilder = TextRange.DEFAULT_INSTANCE.createBuilder();
        // The effect's angle is copied unscaled into the range's style; non-PlainEffect content
        // throws ClassCastException.
        int style = ((PlainEffect) clip.content).angle;
        styleRangeBuilder.copyOnWrite();
        TextRange textRangeInst = (TextRange) styleRangeBuilder.instance;
        textRangeInst.bitField |= 2;
        textRangeInst.style = style;
        styleRangeBuilder.copyOnWrite();
        TextRange textRangeInst2 = (TextRange) styleRangeBuilder.instance;
        // end is always 1, whatever the clip holds.
        textRangeInst2.end = 1;
        textRangeInst2.bitField |= 1;

        styleBuilder.copyOnWrite();
        Element elementInst = (Element) styleBuilder.instance;
        TextRange textRangeProto = (TextRange) styleRangeBuilder.build();
        Objects.requireNonNull(textRangeProto);
        elementInst.payload = textRangeProto;
        elementInst.payloadCase = 4;
        return (Element) styleBuilder.build();
    }
}
