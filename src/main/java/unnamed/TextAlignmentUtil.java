package unnamed;
import com.google.common.collect.ImmutableBiMap;

import android.graphics.Color;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class TextAlignmentUtil {

  /**
   * Holds three alignment entries; getAlignmentValue reads from it.
   */
  public static final ImmutableBiMap alignmentWeights;

  static {
    alignmentWeights = ImmutableBiMap.of(5, AlignmentInput.ALIGN_LEFT, 6, AlignmentInput.ALIGN_RIGHT,
                                 4, AlignmentInput.ALIGN_CENTER);
  }

  /**
   * Returns the value mapped to the provided alignment, or 4 when none is.
   *
   * @param alignment the desired alignment
   */
  public static int getAlignmentValue(AlignmentInput alignment) {
    // Any alignment without an entry gives 4.
    return (Integer) alignmentWeights.inverse().getOrDefault(alignment, 4);
  }

  /**
   * Converts an RgbaColor to a color int.
   *
   * @param color the color
   * @return the color int
   */
  public static int toArgbColor(RgbaColor color) {
    // Channels live in left, top, right and bottom as red, green, blue and alpha. The casts
    // truncate, so 127.9 becomes 127; values should stay within 0 to 255.
    int red = (int) color.left;
    int green = (int) color.top;
    int blue = (int) color.right;
    int alpha = (int) color.bottom;

    return Color.argb(alpha, red, green, blue);
  }

  /**
   * Converts a color int to an RgbaColor.
   *
   * @param color the color int
   * @return the RgbaColor
   */
  public static RgbaColor fromArgbColor(int color) {
    // For example, 0x80FF0000 yields red 255, green 0, blue 0 and alpha 128.
    GeneratedMessageLite.Builder builder = RgbaColor.DEFAULT_INSTANCE.newBuilderForType();

    double red = Color.red(color);

    // copyOnWrite comes before each write so the builder never mutates an instance it shares.
    BuilderAccess.copyOnWrite(builder);
    RgbaColor color2 = (RgbaColor) BuilderAccess.instance(builder);
    // Each channel sets its own presence bit, 1, 2, 4 and 8 for red, green, blue and alpha, so all
    // four read as set.
    color2.flags |= 1;
    color2.left = red;

    double green = Color.green(color);

    BuilderAccess.copyOnWrite(builder);
    RgbaColor color2_ = (RgbaColor) BuilderAccess.instance(builder);
    color2_.flags |= 2;
    color2_.top = green;

    double blue = Color.blue(color);

    BuilderAccess.copyOnWrite(builder);
    RgbaColor color2__ = (RgbaColor) BuilderAccess.instance(builder);
    color2__.flags |= 4;
    color2__.right = blue;

    double alpha = Color.alpha(color);

    BuilderAccess.copyOnWrite(builder);

    RgbaColor color2___ = (RgbaColor) BuilderAccess.instance(builder);

    int i = color2___.flags | 8;
    color2___.flags = i;
    color2___.bottom = alpha;

    return ((RgbaColor) builder.build());
  }

  /**
   * Returns the enum value for the FontFamily2 with the provided name.
   *
   * @param familyName the name of the desired enum value
   */
  public static FontFamily2 parseFontFamily(String familyName) {
    FontFamily2[] values = FontFamily2.values();
    int len = values.length;

    int index = 0;

    while (index < len) {
      FontFamily2 fontFamily = values[index];

      // Matching is exact and case-sensitive on the constant name. A null or unknown name gives
      // FONT_FAMILY_UNSPECIFIED.
      if (fontFamily.name().equals(familyName)) {
        return fontFamily;
      }
      index = (index + 1);
    }

    return FontFamily2.FONT_FAMILY_UNSPECIFIED;
  }
}
