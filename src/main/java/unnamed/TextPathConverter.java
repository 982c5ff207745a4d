package unnamed;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds a text box element (payload case 3): the URI path becomes the bounds source and up to two
 * text labels become the insets.
 */
public final class TextPathConverter extends MotionBuilder {
    public TextPathConverter(TimedClip clip, int clipIndex, SizedSurface surface) {
        super(clip, clipIndex, surface);
    }

    @Override
    protected final Element buildStyle(TimedClip clip) {
        GeneratedMessageLite.Builder textLabelsBuilder = TextLabels.DEFAULT_INSTANCE.createBuilder();
        ImageEffect content = (ImageEffect) clip.content;

        // Labels are added only for non-null fields, mimeType under "_txt_0" first and then name
        // under "_txt_1". If both are null, insets is still set to an empty label list.
        if (content.mimeType != null) {
            GeneratedMessageLite.Builder labelBuilder = TextLabel.DEFAULT_INSTANCE.createBuilder();
            labelBuilder.copyOnWrite();
            TextLabel labelInst1 = (TextLabel) labelBuilder.instance;
            labelInst1.bitField |= 1;
            labelInst1.key = "_txt_0";
            String mimeType = content.mimeType;
            Objects.requireNonNull(mimeType);
            labelBuilder.copyOnWrite();
            TextLabel labelInst2 = (TextLabel) labelBuilder.instance;
            labelInst2.bitField |= 2;
            labelInst2.value = mimeType;
            textLabelsBuilder.addEntry((TextLabel) labelBuilder.build());
        }

        if (content.name != null) {
            GeneratedMessageLite.Builder labelBuilder = TextLabel.DEFAULT_INSTANCE.createBuilder();
            labelBuilder.copyOnWrite();
            TextLabel labelInst1 = (TextLabel) labelBuilder.instance;
            labelInst1.bitField |= 1;
            labelInst1.key = "_txt_1";
            String name = content.name;
            Objects.requireNonNull(name);
            labelBuilder.copyOnWrite();
            TextLabel labelInst2 = (TextLabel) labelBuilder.instance;
            labelInst2.bitField |= 2;
            labelInst2.value = name;
            textLabelsBuilder.addEntry((TextLabel) labelBuilder.build());
        }

        GeneratedMessageLite.Builder builder = Element.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite.Builder textBoxBuilder = TextBox.DEFAULT_INSTANCE.createBuilder();

        GeneratedMessageLite.Builder sourceBuilder = Source.DEFAULT_INSTANCE.createBuilder();
        // A URI without a path throws NullPointerException rather than producing an empty source.
        String path = content.getUri().getPath();
        Objects.requireNonNull(path);
        sourceBuilder.copyOnWrite();
        Source srcInst2 = (Source) sourceBuilder.instance;
        srcInst2.payloadCase = 2;
        srcInst2.payload = path;
        textBoxBuilder.copyOnWrite();
        TextBox textBoxInst = (TextBox) textBoxBuilder.instance;
        Source srcProto = (Source) sourceBuilder.build();
        Objects.requireNonNull(srcProto);
        textBoxInst.bounds = srcProto;
        textBoxInst.bitField |= 1;

        textBoxBuilder.copyOnWrite();
        TextBox textBoxInst2 = (TextBox) textBoxBuilder.instance;
        TextLabels labelsProto = (TextLabels) textLabelsBuilder.build();
        Objects.requireNonNull(labelsProto);
        textBoxInst2.insets = labelsProto;
        // Bit 2 is set even when no label was added.
        textBoxInst2.bitField |= 2;
        builder.copyOnWrite();

        Element elementInst = (Element) builder.instance;
        TextBox textBoxProto = (TextBox) textBoxBuilder.build();
        Objects.requireNonNull(textBoxProto);
        elementInst.payload = textBoxProto;
        elementInst.payloadCase = 3;
        return (Element) builder.build();
    }
}
