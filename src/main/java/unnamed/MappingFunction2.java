/*
 * A java.util.function.Function whose behavior is chosen by the kind code given to its
 * constructor, so one class serves many stream mappings and factories. apply switches on kind to
 * cast, extract a field, build a protobuf message or text style, or return a fresh container.
 * Unlisted kinds land in the default branch shared with 16 and 19. andThen and compose delegate to
 * the interface defaults in every branch. The only state is the final kind.
 */
package unnamed;

import android.graphics.Paint;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

public final class MappingFunction2 implements Function {
    /**
     * Picks the branch in apply. CompositionSizer uses 1 to read timestamps and 0 to cast mapped
     * segments.
     */
    private final int kind;

    public MappingFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function after) {
        // Every branch returns the same default composition, so how the kinds are grouped makes no
        // difference.
        switch (this.kind) {
            case 0:
            default:
                return Function.super.andThen(after);
            case 1:
            case 16:
                return Function.super.andThen(after);
            case 2:
                return Function.super.andThen(after);
            case 3:
                return Function.super.andThen(after);
            case 4:
                return Function.super.andThen(after);
            case 5:
                return Function.super.andThen(after);
            case 6:
                return Function.super.andThen(after);
            case 7:
                return Function.super.andThen(after);
            case 8:
            case 17:
                return Function.super.andThen(after);
            case 9:
                return Function.super.andThen(after);
            case 10:
                return Function.super.andThen(after);
            case 11:
                return Function.super.andThen(after);
            case 12:
                return Function.super.andThen(after);
            case 13:
            case 18:
                return Function.super.andThen(after);
            case 14:
                return Function.super.andThen(after);
            case 15:
                return Function.super.andThen(after);
            case 19:
                return Function.super.andThen(after);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A pure cast: an input of any other type throws ClassCastException.
                return (InsetsAnimationState) obj;
            case 1:
                // Extracts the segment's timestamp, as used to build a TimestampIndex.
                return ((InsetsAnimationState) obj).timestamp;
            case 2:
                InsetsAnimationState segment = (InsetsAnimationState) obj;
                // Builds an update with zIndex + 1 (3 becomes 4), passing false as the third
                // argument.
                return new ZIndexUpdate(segment.timestamp, segment.zIndex + 1, false);
            case 3:
                return ((Mutation) obj).describe();
            case 4:
                return ((EffectPair) obj).effectProto;
            case 5:
                // Flags 3 keep segmentId and overrideOpacity from the input, so the null opacity
                // passed here is discarded. Bit 4 is clear, so overrideLooping becomes the
                // Boolean.FALSE given.
                return TransientSegmentDecoration.copy((TransientSegmentDecoration) obj, null, Boolean.FALSE, 3);
            case 6:
                InsetsAnimationState segment2 = (InsetsAnimationState) obj;
                segment2.getClass();
                ProtobufList generalExtensions = segment2.extensions;
                generalExtensions.getClass();
                GeneratedMessageLite.GeneratedExtension extensionInfo = SegmentDetailSegmentInfo.segmentInfoExtension;
                extensionInfo.getClass();
                SegmentDetailSegmentInfo info = (SegmentDetailSegmentInfo) SpanUtils.unpackExtension(generalExtensions, extensionInfo);
                int shiftUsec = 0;
                // The shift is read only when the segment-info extension exists and bit 8 of its
                // flags is set; otherwise it stays 0.
                if (info != null && (info.flags & 8) != 0) {
                    shiftUsec = info.shift;
                }
                // A missing duration or start time falls back to the default Duration instance, so
                // toDuration never receives null.
                com.google.protobuf.Duration timeProto = segment2.duration;
                if (timeProto == null) {
                    timeProto = com.google.protobuf.Duration.getDefaultInstance();
                }
                timeProto.getClass();
                Duration durationUsec = AssetDetailTypes.toDuration(timeProto);
                com.google.protobuf.Duration timeProto2 = segment2.startTime;
                if (timeProto2 == null) {
                    timeProto2 = com.google.protobuf.Duration.getDefaultInstance();
                }
                timeProto2.getClass();
                // Builds a new segment from the duration, start time and timestamp. The original
                // content is not carried over.
                SamplingInfoBuilder segmentBuilder = CompositionDraftUtils.buildSegment(durationUsec, AssetDetailTypes.toDuration(timeProto2), segment2.timestamp);
                IndexRange indexRange = IndexRange.defaultInstance;
                BuilderAccess.copyOnWrite(segmentBuilder);
                InsetsAnimationState disabledInsets = (InsetsAnimationState) BuilderAccess.instance(segmentBuilder);
                indexRange.getClass();
                // Content becomes the default IndexRange, and c is set to 111 along with it.
                disabledInsets.content = indexRange;
                disabledInsets.c = 111;
                InsetsAnimationState build = (InsetsAnimationState) segmentBuilder.build();
                build.getClass();
                extensionInfo.getClass();
                // The segment-info extension is written back through PlaybackStateMapper with the
                // shift found above. The result is tagged INVALID_SOURCE and NOT_FOR_UPLOAD.
                return SpanUtils.setFlags(SpanUtils.applyExtension(build, extensionInfo, new PlaybackStateMapper(shiftUsec, 1)), SegmentTag.INVALID_SOURCE, SegmentTag.NOT_FOR_UPLOAD);
            case 7:
                return InputPanelController.resolveToolbeltButton((ToolbeltButtonProto) obj);
            case 8:
                // Kinds 8, 17 and 18 ignore their input and return a new mutable container on
                // every call, so no two callers share one.
                return new ArrayList();
            case 9:
                // Copies the label into a new LabeledText with presence bit 1. A null label throws
                // at the getClass check.
                ProcessInfo info2 = (ProcessInfo) obj;
                AndroidPlaybackAccount builder = LabeledText.DEFAULT_INSTANCE.newBuilderForType();
                String label = info2.label;
                BuilderAccess.copyOnWrite(builder);
                LabeledText labeledText = (LabeledText) BuilderAccess.instance(builder);
                label.getClass();
                labeledText.index |= 1;
                labeledText.label = label;
                return (LabeledText) builder.build();
            case 10:
                FocusState focusState = (FocusState) obj;
                // Copies name and enabled into a Toggle2, setting bits 1 and 2. A null name throws
                // at the getClass check.
                AndroidPlaybackAccount builder2 = Toggle2.DEFAULT_INSTANCE.newBuilderForType();
                String name = focusState.name;
                BuilderAccess.copyOnWrite(builder2);
                Toggle2 toggle = (Toggle2) BuilderAccess.instance(builder2);
                name.getClass();
                toggle.count |= 1;
                toggle.name = name;
                boolean enabled = focusState.enabled;
                BuilderAccess.copyOnWrite(builder2);
                Toggle2 toggle2 = (Toggle2) BuilderAccess.instance(builder2);
                toggle2.count |= 2;
                toggle2.enabled = enabled;
                return (Toggle2) builder2.build();
            case 11:
                ArrangedItem item = (ArrangedItem) obj;
                String str = LifecycleSubscriber2.TAG;
                GeneratedMessageLite.ExtendableMessage protoMessage = item.settings;
                // A missing settings message falls back to the ToolbeltButtonProto default
                // instance.
                if (protoMessage == null) {
                    protoMessage = ToolbeltButtonProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionInfo2 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                protoMessage.getExtension(extensionInfo2);
                Object field = ExtensionAccess.getField(protoMessage, extensionInfo2);
                // When the extension field is absent, the extension's declared default is
                // returned. Otherwise the stored value is converted back from its field-set form.
                return (LargeRendererRequest) (field == null ? extensionInfo2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionInfo2, field));
            case 12:
                FontFamily2 font = (FontFamily2) obj;
                font.getClass();
                // A font with no resolvable name gives Optional.empty. Kind 13 turns such
                // Optionals into streams of zero or one element.
                String fontName = SpanUtils.getFontName(font);
                if (fontName == null) {
                    return Optional.empty();
                }
                Paint.Join join = StrokeDefaults.DEFAULT_JOIN;
                // Text size is 0.25, and the font file reference is "name=" followed by the font
                // name, e.g. "name=Sans".
                TextStyle2 textStyle2 = new TextStyle2(font, 0, 1);
                textStyle2.setTextSize(0.25f);
                textStyle2.setFontFile("name=".concat(String.valueOf(fontName)));
                return Optional.of(textStyle2.build());
            case 13:
                return ((Optional) obj).stream();
            case 14:
                // Same as kind 12, plus a round stroke join, a miter limit of 0.07 and an empty
                // outline width.
                FontFamily2 font2 = (FontFamily2) obj;
                font2.getClass();
                String fontName2 = SpanUtils.getFontName(font2);
                if (fontName2 == null) {
                    return Optional.empty();
                }
                Paint.Join join2 = StrokeDefaults.DEFAULT_JOIN;
                TextStyle2 textStyle22 = new TextStyle2(font2, 0, 1);
                textStyle22.setTextSize(0.25f);
                textStyle22.setFontFile("name=".concat(String.valueOf(fontName2)));
                textStyle22.setStrokeMiterLimit(0.07f);
                textStyle22.setStrokeJoin(Paint.Join.ROUND);
                textStyle22.outlineWidth = Optional.empty();
                return Optional.of(textStyle22.build());
            case 15:
                // Locale.ROOT keeps the result independent of the device locale. For example,
                // "TITLE" becomes "title" even where a Turkish default locale would produce a
                // dotless i.
                return ((String) obj).toLowerCase(Locale.ROOT);
            case 16:
            case 19:
            default:
                // Kinds 16 and 19 and every unlisted value return ProtoUtils.emptyListFor of the
                // input.
                return ProtoUtils.emptyListFor(obj);
            case 17:
            case 18:
                return new HashMap();
        }
    }

    @Override
    public final Function compose(Function before) {
        // As in andThen, every branch falls through to the interface default.
        switch (this.kind) {
            case 0:
            default:
                return Function.super.compose(before);
            case 1:
            case 16:
                return Function.super.compose(before);
            case 2:
                return Function.super.compose(before);
            case 3:
                return Function.super.compose(before);
            case 4:
                return Function.super.compose(before);
            case 5:
                return Function.super.compose(before);
            case 6:
                return Function.super.compose(before);
            case 7:
                return Function.super.compose(before);
            case 8:
                return Function.super.compose(before);
            case 9:
                return Function.super.compose(before);
            case 10:
                return Function.super.compose(before);
            case 11:
                return Function.super.compose(before);
            case 12:
                return Function.super.compose(before);
            case 13:
                return Function.super.compose(before);
            case 14:
                return Function.super.compose(before);
            case 15:
                return Function.super.compose(before);
            case 17:
                return Function.super.compose(before);
            case 18:
                return Function.super.compose(before);
            case 19:
                return Function.super.compose(before);
        }
    }
}
