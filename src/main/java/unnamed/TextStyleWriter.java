/*
 * Fills the text style fields of a Statistics builder from a ProtoTextElementData. It sets a style
 * name from the line spacing in the shape properties (bit 256), a color converted by
 * ColorConverter (bit 2), and a font family number (bit 16). Each method writes through
 * copyOnWrite on the builder passed in.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class TextStyleWriter extends AbstractStyleMapper {
    static final MappingFunction textCodec = new CaseMappingFunction(6);

    @Override
    public final void fillStyleFields(ProtoTextElementData waveform, GeneratedMessageLite.Builder builder) {
        ShapeProperties shapeProps = waveform.shapeProperties;
        // Missing shape properties read as the default instance. The name is copied only when bit
        // 1 is set; otherwise the field and bit 256 stay untouched.
        if (((shapeProps == null ? ShapeProperties.DEFAULT_INSTANCE : shapeProps).b &
                1) != 0) {
            ShapeProperties shapeProps2 = waveform.shapeProperties;
            LineSpacing spacing = (shapeProps2 == null ? ShapeProperties.DEFAULT_INSTANCE : shapeProps2).spacingValue;
            // A missing spacing message gives the default instance's name.
            LineSpacing spacingDef = spacing == null ? LineSpacing.DEFAULT_INSTANCE : spacing;
            String name = spacingDef.name;

            BuilderAccess.copyOnWrite(builder);
            Statistics statsBuilder = (Statistics) BuilderAccess.instance(builder);
            Statistics defaultStats = Statistics.DEFAULT_INSTANCE;

            name.getClass();
            statsBuilder.bitField0 |= 256;
            statsBuilder.styleName = name;
        }
    }

    @Override
    public final void fillStyleColor(ProtoTextElementData waveform, GeneratedMessageLite.Builder builder) {
        // Example: colorArgb 0xFF00FF00 stores red 0, green 255, blue 0 and alpha 255.
        int argb = waveform.colorArgb;
        Measurements colorObj = ColorConverter.fromArgb(argb);

        BuilderAccess.copyOnWrite(builder);
        Statistics statsBuilder = (Statistics) BuilderAccess.instance(builder);
        Statistics defaultStats = Statistics.DEFAULT_INSTANCE;

        colorObj.getClass();
        statsBuilder.color = colorObj;
        statsBuilder.bitField0 |= 2;
    }

    @Override
    public final void fillStylePosition(ProtoTextElementData waveform, GeneratedMessageLite.Builder builder) {
        // FontFamily2 turns the font name into a FontSelection. A new FontFamilyDefault then maps
        // it to an enum, and the enum's number is stored.
        FontSelection param = FontFamily2.fromFontName(waveform.fontName);

        FontFamilyDefault converter = new FontFamilyDefault();
        FontFamilyEnum fontFamily = converter.toFontFamily(param);
        int fontId = fontFamily.number;

        BuilderAccess.copyOnWrite(builder);
        Statistics statsBuilder = (Statistics) BuilderAccess.instance(builder);
        Statistics defaultStats = Statistics.DEFAULT_INSTANCE;

        statsBuilder.fontFamily = fontId;
        statsBuilder.bitField0 |= 16;
    }

    public TextStyleWriter() {}
}
