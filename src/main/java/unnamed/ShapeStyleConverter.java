/*
 * Fills a TextFormat builder from a TextEffect, one apply override per field group, and builds
 * TextStyle builders from LabelData for cue decorations. Lengths are scaled against the owning
 * ShapeSegmentConverter's surface: most through CommandParsing.scaleToSize with the surface size,
 * some by multiplying with the surface scale. Several are scaled only when positive and otherwise
 * fall back to zero. Enum-like inputs pass through the held BaseConverter instances, whose value
 * fields are stored as ints. The weight, slant and decoration type converters serve both the apply
 * methods and buildSegment.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Optional;

import java.util.List;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ShapeStyleConverter extends AbstractElementConverter {
    /**
     * Back-reference to the segment whose surface supplies size and scale for every scaled length
     * here and in SegmentPointConverter.
     */
    final ShapeSegmentConverter owner;

    private final BaseConverter weightConverter = new FontStyleWeightConverter();
    private final BaseConverter widthConverter = new FontStyleWidthConverter();
    private final BaseConverter slantConverter = new FontStyleSlantConverter();
    private final BaseConverter paintStyleConverter = new PaintStyleConverter();
    private final BaseConverter paraAlignConverter = new ParaTextAlignConverter();
    private final BaseConverter strokeJoinConverter = new PaintStrokeJoinConverter();
    private final BaseConverter decorationTypeConverter = new TextDecorationTypeConverter();
    private final BaseConverter decorationStyleConverter = new TextDecorationStyleConverter();
    private final BaseConverter decorationModeConverter = new TextDecorationModeConverter();
    private final BaseConverter cornerTypeConverter = new BackgroundCornerTypeConverter();
    private final BaseConverter contentModeConverter = new TextContentModeConverter();
    /**
     * Receives this converter so it can reach the surface through owner when buildSegment converts
     * a gradient.
     */
    private final BaseConverter pointConverter = new SegmentPointConverter(this);

    public ShapeStyleConverter(ShapeSegmentConverter owner) {
        this.owner = owner;
    }

    // Positive values are scaled to the surface size; others fall back to a scaled zero.
    private float scaleValue(TextEffect effect) {
        // For example a skew of 12 becomes scaleToSize(12, size). A skew of 0, -3 or NaN fails the
        // signum test and gives 0 times the surface scale, which is zero for any finite scale.
        float y = effect.skew;
        return (float) (Math.signum(y) == 1.0F ? CommandParsing.scaleToSize(y, owner.surface.getSize()) : 0.0F * owner.surface.getScale());
    }

    @Override
    public final void applyAnchor(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        // Angle, skew and spacing share one rule: a positive value is scaled to the surface size,
        // and anything else becomes zero.
        float angle = effect.angle;
        float physicalAngle = Math.signum(angle) == 1.0F ? CommandParsing.scaleToSize(angle, owner.surface.getSize()) : 0.0F * owner.surface.getScale();
        float skew = scaleValue(effect);
        float spacing = effect.spacing;
        float physicalSpacing = Math.signum(spacing) == 1.0F ? CommandParsing.scaleToSize(spacing, owner.surface.getSize()) : 0.0F * owner.surface.getScale();

        // The shadow gets the spread unchanged, blurRadius from the angle, offsetX from the skew,
        // offsetY from the spacing, and opacity from the corner type mapped from the effect's
        // width.
        GeneratedMessageLite.Builder shadowBuilder = Shadow.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(shadowBuilder);
        Shadow shadowInst = (Shadow) BuilderAccess.instance(shadowBuilder);
        int shadowSpread = effect.shadowSpread;
        shadowInst.b |= 8;
        shadowInst.spread = shadowSpread;
        BuilderAccess.copyOnWrite(shadowBuilder);
        Shadow shadowInst2 = (Shadow) BuilderAccess.instance(shadowBuilder);
        shadowInst2.b |= 4;
        shadowInst2.blurRadius = physicalAngle;
        BuilderAccess.copyOnWrite(shadowBuilder);
        Shadow shadowInst3 = (Shadow) BuilderAccess.instance(shadowBuilder);
        shadowInst3.b |= 1;
        shadowInst3.offsetX = skew;
        BuilderAccess.copyOnWrite(shadowBuilder);
        Shadow shadowInst4 = (Shadow) BuilderAccess.instance(shadowBuilder);
        shadowInst4.b |= 2;
        shadowInst4.offsetY = physicalSpacing;

        // Only the converter result's value field is stored; a null result would throw
        // NullPointerException on that read.
        BackgroundCornerType backgroundCornerType = (BackgroundCornerType) cornerTypeConverter.apply(effect.width);
        BuilderAccess.copyOnWrite(shadowBuilder);
        Shadow shadowInst5 = (Shadow) BuilderAccess.instance(shadowBuilder);
        shadowInst5.opacity = backgroundCornerType.value;
        shadowInst5.b |= 64;

        // The shadow is built only after all five writes, so a build placed earlier would drop the
        // later ones. The finished shadow is then stored on the format.
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat format1 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        Shadow shadow = (Shadow) shadowBuilder.build();
        Objects.requireNonNull(shadow);
        format1.shadow = shadow;
        format1.b |= 0x8000;
    }

    @Override
    public final void applyBounds(TextEffect widthEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // The effect's fill color int is stored as the format's alignment, without conversion.
        int width = widthEffect.fillColor;
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst2 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst2.b |= 8;
        textFormatInst2.alignment = width;
    }

    @Override
    public final void applyMetadata(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        // The metadata URI is mapped through the content mode converter, and its value is stored
        // as the format's flags.
        TextContentMode contentMode = (TextContentMode) contentModeConverter.apply(effect.metadataUri);
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst2 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst2.flags = contentMode.value;
        textFormatInst2.b |= 0x80000;
    }

    @Override
    public final void applyColor(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        boolean visible = effect.visible;
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst.b |= 16;
        textFormatInst.visible = visible;
    }

    @Override
    public final void applyType(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        // Unlike the anchor lengths, the size is scaled with no sign check, so zero or negative
        // sizes pass through scaleToSize as they are. The result is stored as spacing.
        float fontSize = CommandParsing.scaleToSize(effect.size, owner.surface.getSize());
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst.b |= 2;
        textFormatInst.spacing = fontSize;
    }

    @Override
    public final void applyFrames(TextEffect fontFamilyEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // The font family is mapped to a slant, whose value lands in the italic field.
        FontSlant fontSlant = (FontSlant) slantConverter.apply(fontFamilyEffect.fontFamily);
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst3 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst3.italic = fontSlant.value;
        textFormatInst3.b |= 0x100;
    }

    @Override
    public final void applyFlags(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        // Horizontal alignment goes through the weight converter, and that value is stored as
        // maxLines.
        FontWeight fontWeight = (FontWeight) weightConverter.apply(effect.horizontalAlignment);
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst7 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst7.maxLines = fontWeight.value;
        textFormatInst7.b |= 64;
    }

    @Override
    public final void applyLayers(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        // Vertical alignment goes through the width converter, and its value is stored as weight.
        FontWidth fontWidth = (FontWidth) widthConverter.apply(effect.verticalAlignment);
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst4 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst4.weight = fontWidth.value;
        textFormatInst4.b |= 0x80;
    }

    @Override
    public final void applyOpacity(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        float rotation = effect.rotation;
        SizedSurface surface = owner.surface;
        // Rotation is scaled with no sign check, while the skew part uses scaleValue's
        // positive-only rule.
        float physicalRotation = CommandParsing.scaleToSize(rotation, surface.getSize());
        float scaledValue = scaleValue(effect);
        // The combined offset is removed from each side. With width 1080 and offset 40 the result
        // is 1080 - 80 = 1000, and an offset of 600 would give -120, clamped to 0.
        float totalOffset = physicalRotation + scaledValue;
        // Surface width minus the offset on both sides, never negative.
        float effectRange = Math.max(surface.getSize().getWidth() - (totalOffset + totalOffset), 0.0F);

        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst5 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst5.b |= 0x20;
        textFormatInst5.lineHeight = effectRange;
    }

    @Override
    public final void applyTransform(TextEffect sizingEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // Sizing maps to a paint style, whose value is stored as underline.
        PaintStyle paintStyle = (PaintStyle) paintStyleConverter.apply(sizingEffect.sizing);
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst6 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst6.underline = paintStyle.value;
        textFormatInst6.b |= 0x200;
    }

    @Override
    public final void applyTiming(TextEffect shadowEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // The effect's shadow maps to a paragraph alignment, whose value is stored as direction.
        ParaTextAlign paraTextAlign = (ParaTextAlign) paraAlignConverter.apply(shadowEffect.shadow);
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst8 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst8.direction = paraTextAlign.value;
        textFormatInst8.b |= 0x1000;
    }

    @Override
    public final void applyCues(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        // Each ClipTiming becomes one Decoration, appended in list order. An empty list writes
        // nothing and leaves existing decorations as they were. Calling this twice on one builder
        // appends every decoration twice.
        List metadataRefs = effect.matrix;
        int size = metadataRefs.size();
        for (int i = 0; i < size; i++) {
            ClipTiming clipTiming = (ClipTiming) metadataRefs.get(i);
            // A fresh builder per timing keeps one decoration's fields from leaking into the next.
            GeneratedMessageLite.Builder decorationBuilder = Decoration.DEFAULT_INSTANCE.newBuilderForType();
            String label = clipTiming.getLabel();
            BuilderAccess.copyOnWrite(decorationBuilder);
            Decoration decorationInst4 = (Decoration) BuilderAccess.instance(decorationBuilder);
            // A null label throws NullPointerException before the decoration is added.
            Objects.requireNonNull(label);
            decorationInst4.bitField |= 1;
            decorationInst4.label = label;
            // The end override, when present, becomes the decoration's startPoint through
            // buildSegment; an empty Optional leaves startPoint unset.
            Optional midpointSupplier = clipTiming.getEndOverride();
            SwitchingConsumer5 midpointSetter = new SwitchingConsumer5(this, decorationBuilder, 15);
            if (true == midpointSupplier.isPresent()) {
                // The setter's primary acts as the converter and its secondary as the decoration
                // builder, so the built TextStyle lands on the same decoration as the label.
                Object actual = midpointSetter.primary;
                LabelData LabelData = (LabelData) midpointSupplier.get();
                GeneratedMessageLite.Builder triFunction = ((ShapeStyleConverter) actual).buildSegment(LabelData);
                Object utilized = midpointSetter.secondary;
                GeneratedMessageLite.Builder builder6 = (GeneratedMessageLite.Builder) utilized;
                BuilderAccess.copyOnWrite(builder6);
                Decoration labelInst1 = (Decoration) BuilderAccess.instance(builder6);
                TextStyle labelProto = (TextStyle) triFunction.build();
                Objects.requireNonNull(labelProto);
                labelInst1.startPoint = labelProto;
                labelInst1.bitField |= 2;
            }
            // The duration, converted to milliseconds, is stored as startTime, and the start time
            // is stored as endTime.
            long startLimitMillis = TimeUtil.toMillis(clipTiming.getDuration());
            BuilderAccess.copyOnWrite(decorationBuilder);
            Decoration activeStyle = (Decoration) BuilderAccess.instance(decorationBuilder);
            activeStyle.bitField |= 4;
            activeStyle.startTime = startLimitMillis;
            long sortedMillis = TimeUtil.toMillis(clipTiming.getStartTime());
            BuilderAccess.copyOnWrite(decorationBuilder);
            Decoration decorationInst2 = (Decoration) BuilderAccess.instance(decorationBuilder);
            decorationInst2.bitField |= 8;
            decorationInst2.endTime = sortedMillis;
            // The start override, when present, fills endPoint the same way the end override
            // filled startPoint.
            Optional endingMidpoint = clipTiming.getStartOverride();
            SwitchingConsumer5 styleSetter = new SwitchingConsumer5(this, decorationBuilder, 16);
            if (true == endingMidpoint.isPresent()) {
                Object labelUpdate = styleSetter.primary;
                LabelData labelDataByKey2 = (LabelData) endingMidpoint.get();
                GeneratedMessageLite.Builder startLimitMap = ((ShapeStyleConverter) labelUpdate).buildSegment(labelDataByKey2);
                Object styleUpdate = styleSetter.secondary;
                GeneratedMessageLite.Builder decorationBuilder2 = (GeneratedMessageLite.Builder) styleUpdate;
                BuilderAccess.copyOnWrite(decorationBuilder2);
                Decoration decorationInst = (Decoration) BuilderAccess.instance(decorationBuilder2);
                TextStyle labelStyle = (TextStyle) startLimitMap.build();
                Objects.requireNonNull(labelStyle);
                decorationInst.endPoint = labelStyle;
                decorationInst.bitField |= 0x10;
            }

            BuilderAccess.copyOnWrite(textFormatBuilder);
            TextFormat textFormatInst1 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
            // The decoration is built only after its label, both optional points and both times
            // are written.
            Decoration decoration = (Decoration) decorationBuilder.build();
            Objects.requireNonNull(decoration);
            ProtobufList decorations = textFormatInst1.decorations;
            // An unmodifiable list is swapped for a mutable copy before the add, since adding to
            // it directly would throw.
            if (!decorations.isModifiable()) {
                textFormatInst1.decorations = MessageAccess.mutableCopy(decorations);
            }
            textFormatInst1.decorations.add(decoration);
        }
    }

    @Override
    public final void applyEffects(TextEffect caseModeEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // The caseMode int is stored as overflow without mapping.
        int caseMode = caseModeEffect.caseMode;
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst1 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst1.b |= 0x400;
        textFormatInst1.overflow = caseMode;
    }

    @Override
    public final void applyBorder(TextEffect strokeEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // A null stroke defaults to ROUND before conversion, so the gravity field is always
        // written.
        LineJoin lineJoin = strokeEffect.stroke;
        if (lineJoin == null) {
            lineJoin = LineJoin.ROUND;
        }
        StrokeJoin gravity = (StrokeJoin) strokeJoinConverter.apply(lineJoin);

        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst10 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst10.gravity = gravity.value;
        textFormatInst10.b |= 0x10000;
    }

    @Override
    public final void applyVisibility(TextEffect relativeScaleEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // Stroke width is stored unscaled as the format's scale.
        float strokeWidth = relativeScaleEffect.strokeWidth;
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst9 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst9.b |= 0x20000;
        textFormatInst9.scale = strokeWidth;
    }

    @Override
    public final void applyMargins(TextEffect effect, GeneratedMessageLite.Builder textFormatBuilder) {
        // A positive scale is sized to the surface; otherwise a different field, baselineShift, is
        // multiplied by the surface scale. For example scale 0, baselineShift 2 and surface scale
        // 3 store 6 as opacity.
        float relativeScale = effect.scale;
        float finalValue;
        if (Math.signum(relativeScale) == 1.0F) {
            finalValue = CommandParsing.scaleToSize(relativeScale, owner.surface.getSize());
        } else {
            finalValue = effect.baselineShift * owner.surface.getScale();
        }
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst13 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        textFormatInst13.b |= 0x800;
        textFormatInst13.opacity = finalValue;
    }

    @Override
    public final void applyName(TextEffect relativeOffsetEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // The effect's text is stored as fontFamily; a null text throws NullPointerException.
        String fontFamily = relativeOffsetEffect.text;
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        Objects.requireNonNull(fontFamily);
        textFormatInst.b |= 1;
        textFormatInst.fontFamily = fontFamily;
    }

    @Override
    public final void applyOrientation(TextEffect relativeSpreadEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // Four settings are gathered into one TextDecorationSpec: outline maps to a type stored as
        // right, gradient to a style stored as bottom, and transform to a mode stored as left.
        // scale2 goes unscaled into cornerRadius, and the finished spec is stored as padding.
        GeneratedMessageLite.Builder layoutBuilder = TextDecorationSpec.DEFAULT_INSTANCE.newBuilderForType();

        TextDecorationType type = (TextDecorationType) decorationTypeConverter.apply(relativeSpreadEffect.outline);
        BuilderAccess.copyOnWrite(layoutBuilder);
        TextDecorationSpec decorationSpecInst1 = (TextDecorationSpec) BuilderAccess.instance(layoutBuilder);
        decorationSpecInst1.right = type.value;
        decorationSpecInst1.bitField |= 1;

        TextDecorationStyle style = (TextDecorationStyle) decorationStyleConverter.apply(relativeSpreadEffect.gradient);
        BuilderAccess.copyOnWrite(layoutBuilder);
        TextDecorationSpec decorationSpecInst2 = (TextDecorationSpec) BuilderAccess.instance(layoutBuilder);
        decorationSpecInst2.bottom = style.value;
        decorationSpecInst2.bitField |= 2;

        TextDecorationMode mode = (TextDecorationMode) decorationModeConverter.apply(relativeSpreadEffect.transform);
        BuilderAccess.copyOnWrite(layoutBuilder);
        TextDecorationSpec layoutInst1 = (TextDecorationSpec) BuilderAccess.instance(layoutBuilder);
        layoutInst1.left = mode.value;
        layoutInst1.bitField |= 4;

        float scale2 = relativeSpreadEffect.scale2;
        BuilderAccess.copyOnWrite(layoutBuilder);
        TextDecorationSpec layoutInst3 = (TextDecorationSpec) BuilderAccess.instance(layoutBuilder);
        layoutInst3.bitField |= 8;
        layoutInst3.cornerRadius = scale2;

        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst11 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        TextDecorationSpec layout = (TextDecorationSpec) layoutBuilder.build();
        Objects.requireNonNull(layout);
        textFormatInst11.padding = layout;
        textFormatInst11.b |= 0x2000;
    }

    @Override
    public final void applyScale(TextEffect anchorEffect, GeneratedMessageLite.Builder borderBuilder) {
        // The default anchor multiplies the relative anchor by the surface scale, so (0.5, 0.25)
        // at scale 2 gives (1.0, 0.5).
        float anchorX = anchorEffect.anchor.x * owner.surface.getScale();
        float anchorY = anchorEffect.anchor.y * owner.surface.getScale();
        PointF offset = anchorEffect.offset;
        // A non-zero offset overrides the relative anchor.
        if (Math.signum(offset.x) != 0.0F || Math.signum(offset.y) != 0.0F) {
            anchorX = CommandParsing.scaleToSize(offset.x, owner.surface.getSize());
            anchorY = CommandParsing.scaleToSize(offset.y, owner.surface.getSize());
        }

        double spaceValue = anchorEffect.space;
        // The space value times the viewport scale gives the thickness.
        float scaledThickness = (float) (spaceValue * owner.surface.getScale());

        // The builder parameter is treated as a TextFormat builder. The Border built here, with
        // strokeColor as borderStyle, the anchor point as color and the scaled thickness, is
        // stored as its border.
        GeneratedMessageLite.Builder colorBuilder = Border.DEFAULT_INSTANCE.newBuilderForType();
        int strokeColor = anchorEffect.strokeColor;
        BuilderAccess.copyOnWrite(colorBuilder);
        Border colorInst = (Border) BuilderAccess.instance(colorBuilder);
        colorInst.bitField |= 1;
        colorInst.borderStyle = strokeColor;
        GeneratedMessageLite.Builder pointBuilder = PointProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(pointBuilder);
        PointProto pointInst = (PointProto) BuilderAccess.instance(pointBuilder);
        pointInst.b |= 1;
        pointInst.x = anchorX;
        BuilderAccess.copyOnWrite(pointBuilder);
        PointProto pointInst2 = (PointProto) BuilderAccess.instance(pointBuilder);
        pointInst2.b |= 2;
        pointInst2.y = anchorY;
        BuilderAccess.copyOnWrite(colorBuilder);
        Border colorInst2 = (Border) BuilderAccess.instance(colorBuilder);
        PointProto anchorPoint = (PointProto) pointBuilder.build();
        Objects.requireNonNull(anchorPoint);
        colorInst2.color = anchorPoint;
        colorInst2.bitField |= 2;
        BuilderAccess.copyOnWrite(colorBuilder);
        Border colorInst3 = (Border) BuilderAccess.instance(colorBuilder);
        colorInst3.bitField |= 4;
        colorInst3.thickness = scaledThickness;

        BuilderAccess.copyOnWrite(borderBuilder);
        TextFormat textFormatInst14 = (TextFormat) BuilderAccess.instance(borderBuilder);
        Border colorProto = (Border) colorBuilder.build();
        Objects.requireNonNull(colorProto);
        textFormatInst14.border = colorProto;
        textFormatInst14.b |= 0x4000;
    }

    @Override
    public final void applyText(TextEffect textEffect, GeneratedMessageLite.Builder textFormatBuilder) {
        // The language must be non-null, otherwise NullPointerException is thrown.
        String text = textEffect.language;
        BuilderAccess.copyOnWrite(textFormatBuilder);
        TextFormat textFormatInst12 = (TextFormat) BuilderAccess.instance(textFormatBuilder);
        Objects.requireNonNull(text);
        textFormatInst12.b |= 4;
        textFormatInst12.language = text;
    }

    /**
     * Returns an unbuilt TextStyle builder so applyCues can build it where it stores the result.
     * Width, weight, slant and decoration type are always written. Text, letter spacing, shadow,
     * outline and gradient are written only when their inputs pass the checks below.
     */
    public final GeneratedMessageLite.Builder buildSegment(LabelData labelData) {
        GeneratedMessageLite.Builder labelBuilder = TextStyle.DEFAULT_INSTANCE.newBuilderForType();
        int color = labelData.getWidth();
        BuilderAccess.copyOnWrite(labelBuilder);
        TextStyle textStyleInst = (TextStyle) BuilderAccess.instance(labelBuilder);
        textStyleInst.b |= 1;
        textStyleInst.width = color;
        // An empty text leaves the text field unset rather than storing an empty string.
        if (!labelData.getText().isEmpty()) {
            String text = labelData.getText();
            BuilderAccess.copyOnWrite(labelBuilder);
            TextStyle textStyleInst1 = (TextStyle) BuilderAccess.instance(labelBuilder);
            Objects.requireNonNull(text);
            textStyleInst1.b |= 2;
            textStyleInst1.text = text;
        }

        // Letter spacing is scaled only when positive. Zero or negative leaves the field unset,
        // unlike the fall-back-to-zero rule in applyAnchor.
        if (labelData.getLetterSpacing() > 0.0F) {
            float letterSpacing = CommandParsing.scaleToSize(labelData.getLetterSpacing(), owner.surface.getSize());
            BuilderAccess.copyOnWrite(labelBuilder);
            TextStyle textStyleInst2 = (TextStyle) BuilderAccess.instance(labelBuilder);
            textStyleInst2.b |= 4;
            textStyleInst2.letterSpacing = letterSpacing;
        }

        // LabelData's weight and slant go through the same converter instances the apply methods
        // use, so both paths map equal inputs to equal values.
        FontWeight fontWeight = (FontWeight) weightConverter.apply(labelData.getFontWeight());
        BuilderAccess.copyOnWrite(labelBuilder);
        TextStyle textStyleInst3 = (TextStyle) BuilderAccess.instance(labelBuilder);
        textStyleInst3.fontWeight = fontWeight.value;
        textStyleInst3.b |= 8;

        FontSlant fontSlant = (FontSlant) slantConverter.apply(labelData.getFontSlant());
        BuilderAccess.copyOnWrite(labelBuilder);
        TextStyle textStyleInst4 = (TextStyle) BuilderAccess.instance(labelBuilder);
        // The slant value is stored in fontSize and, next, the decoration type in lineHeight.
        textStyleInst4.fontSize = fontSlant.value;
        textStyleInst4.b |= 16;

        TextDecorationType textDecorationType = (TextDecorationType) decorationTypeConverter.apply(labelData.getDecorationType());
        BuilderAccess.copyOnWrite(labelBuilder);
        TextStyle textStyleInst5 = (TextStyle) BuilderAccess.instance(labelBuilder);
        textStyleInst5.lineHeight = textDecorationType.value;
        textStyleInst5.b |= 32;

        // A shadow color of exactly 0 means no shadow, so that color can never be stored.
        // Otherwise the color goes into spread and the scaled blur into blurRadius.
        if (labelData.getShadowColor() != 0) {
            GeneratedMessageLite.Builder shadowBuilder = Shadow.DEFAULT_INSTANCE.newBuilderForType();

            int spread = labelData.getShadowColor();
            BuilderAccess.copyOnWrite(shadowBuilder);
            Shadow shadowInst = (Shadow) BuilderAccess.instance(shadowBuilder);
            shadowInst.b |= 8;
            shadowInst.spread = spread;

            float blurRadius = CommandParsing.scaleToSize(labelData.getShadowBlur(), owner.surface.getSize());
            BuilderAccess.copyOnWrite(shadowBuilder);
            Shadow shadowInst2 = (Shadow) BuilderAccess.instance(shadowBuilder);
            shadowInst2.b |= 4;
            shadowInst2.blurRadius = blurRadius;
            BuilderAccess.copyOnWrite(labelBuilder);
            TextStyle textStyleInst6 = (TextStyle) BuilderAccess.instance(labelBuilder);
            Shadow shadow = (Shadow) shadowBuilder.build();
            Objects.requireNonNull(shadow);
            textStyleInst6.shadow = shadow;
            textStyleInst6.b |= 0x40;
        }

        // Both a non-zero outline color and a positive width are needed. The color is stored as
        // opacity and the scaled width as scale.
        if (labelData.getOutlineColor() != 0 && labelData.getOutlineWidth() > 0.0F) {
            int outlineColor = labelData.getOutlineColor();
            BuilderAccess.copyOnWrite(labelBuilder);
            TextStyle textStyleInst7 = (TextStyle) BuilderAccess.instance(labelBuilder);
            textStyleInst7.b |= 0x80;
            textStyleInst7.opacity = outlineColor;

            float outlineWidth = CommandParsing.scaleToSize(labelData.getOutlineWidth(), owner.surface.getSize());
            BuilderAccess.copyOnWrite(labelBuilder);
            TextStyle textStyleInst8 = (TextStyle) BuilderAccess.instance(labelBuilder);
            textStyleInst8.b |= 256;
            textStyleInst8.scale = outlineWidth;
        }

        // Only a gradient with a non-zero color value is converted, through SegmentPointConverter,
        // into a Border stored as decoration.
        if (labelData.getGradient().getColorValue() != 0) {
            Border gradientBorder = (Border) pointConverter.apply(labelData.getGradient());
            BuilderAccess.copyOnWrite(labelBuilder);
            TextStyle textStyleInst9 = (TextStyle) BuilderAccess.instance(labelBuilder);
            Objects.requireNonNull(gradientBorder);
            textStyleInst9.decoration = gradientBorder;
            textStyleInst9.b |= 512;
        }

        return labelBuilder;
    }
}
