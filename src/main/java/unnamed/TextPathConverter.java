/*
 * Builds the Element for a clip whose content is an ImageEffect: a TextBox whose bounds hold a
 * Source with the URI's path and whose insets hold a TextLabels list. The list gets an entry keyed
 * "_txt_0" for a non-null mimeType and one keyed "_txt_1" for a non-null name, in that order. It
 * therefore holds zero, one or two entries.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TextPathConverter extends MotionBuilder {
    public TextPathConverter(TimedClip clip, int clipIndex, SizedSurface surface) {
        super(clip, clipIndex, surface);
    }

    @Override
    protected final Element buildStyle(TimedClip clip) {
        GeneratedMessageLite.Builder textLabelsBuilder = TextLabels.DEFAULT_INSTANCE.newBuilderForType();
        ImageEffect content = (ImageEffect) clip.content;

        // Each entry is filled with its key and then its value on its own builder, and is built
        // before being added, so the entries are independent messages.
        if (content.mimeType != null) {
            GeneratedMessageLite.Builder labelBuilder = TextLabel.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(labelBuilder);
            TextLabel labelInst1 = (TextLabel) BuilderAccess.instance(labelBuilder);
            labelInst1.b |= 1;
            labelInst1.key = "_txt_0";
            String mimeType = content.mimeType;
            Objects.requireNonNull(mimeType);
            BuilderAccess.copyOnWrite(labelBuilder);
            TextLabel labelInst2 = (TextLabel) BuilderAccess.instance(labelBuilder);
            labelInst2.b |= 2;
            labelInst2.value = mimeType;
            textLabelsBuilder.addEntry((TextLabel) labelBuilder.build());
        }

        if (content.name != null) {
            GeneratedMessageLite.Builder labelBuilder = TextLabel.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(labelBuilder);
            TextLabel labelInst1 = (TextLabel) BuilderAccess.instance(labelBuilder);
            labelInst1.b |= 1;
            labelInst1.key = "_txt_1";
            String name = content.name;
            Objects.requireNonNull(name);
            BuilderAccess.copyOnWrite(labelBuilder);
            TextLabel labelInst2 = (TextLabel) BuilderAccess.instance(labelBuilder);
            labelInst2.b |= 2;
            labelInst2.value = name;
            textLabelsBuilder.addEntry((TextLabel) labelBuilder.build());
        }

        GeneratedMessageLite.Builder builder = Element.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder textBoxBuilder = TextBox.DEFAULT_INSTANCE.newBuilderForType();

        GeneratedMessageLite.Builder sourceBuilder = Source.DEFAULT_INSTANCE.newBuilderForType();
        // Unlike the file-URI converter, this one does not check the scheme. Only a null path
        // fails here, and it fails with NullPointerException rather than IllegalArgumentException.
        String path = content.getUri().getPath();
        Objects.requireNonNull(path);
        BuilderAccess.copyOnWrite(sourceBuilder);
        Source srcInst2 = (Source) BuilderAccess.instance(sourceBuilder);
        // This is the same case number FileSegmentConverter uses for its path payload, and it is
        // set together with the payload.
        srcInst2.payloadCase = 2;
        srcInst2.payload = path;
        BuilderAccess.copyOnWrite(textBoxBuilder);
        TextBox textBoxInst = (TextBox) BuilderAccess.instance(textBoxBuilder);
        Source srcProto = (Source) sourceBuilder.build();
        Objects.requireNonNull(srcProto);
        textBoxInst.bounds = srcProto;
        textBoxInst.bitField |= 1;

        BuilderAccess.copyOnWrite(textBoxBuilder);
        TextBox textBoxInst2 = (TextBox) BuilderAccess.instance(textBoxBuilder);
        // The labels message is built and stored even when no entry was added, so insets is always
        // present.
        TextLabels labelsProto = (TextLabels) textLabelsBuilder.build();
        Objects.requireNonNull(labelsProto);
        textBoxInst2.insets = labelsProto;
        textBoxInst2.bitField |= 2;
        BuilderAccess.copyOnWrite(builder);

        Element elementInst = (Element) BuilderAccess.instance(builder);
        TextBox textBoxProto = (TextBox) textBoxBuilder.build();
        Objects.requireNonNull(textBoxProto);
        elementInst.d = textBoxProto;
        // The value 3 written here differs from the 1, 2 and 4 written by the other segment
        // converters.
        elementInst.c = 3;
        return (Element) builder.build();
    }
}
