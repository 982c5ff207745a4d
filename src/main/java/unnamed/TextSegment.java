package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.Locale;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

/** A segment that displays text. */
public final class TextSegment extends GraphicalSegment {

  public static final FontWeight DEFAULT_FONT_WEIGHT = FontWeight.NORMAL;
  public static final FontStretch DEFAULT_FONT_WIDTH = FontStretch.NORMAL;
  public static final FontStyle2 DEFAULT_FONT_SLANT = FontStyle2.UPRIGHT;
  /**
   * Matches the ANTI_ALIAS name in toString(); the known values are 1 to 4.
   */
  public static final int DEFAULT_ANTI_ALIASING = 3;
  public static final PaintStyle2 DEFAULT_PAINT_STYLE = PaintStyle2.FILL;
  public static final LineJoin DEFAULT_STROKE_JOIN = LineJoin.ROUND;
  public static final TextAlignment DEFAULT_TEXT_ALIGNMENT = TextAlignment.CENTER;
  public static final TextDecoration DEFAULT_TEXT_DECORATION = TextDecoration.NO_DECORATION;
  public static final LineStyle DEFAULT_TEXT_DECORATION_STYLE = LineStyle.SOLID;
  public static final DecorationSkipMode DEFAULT_TEXT_DECORATION_MODE = DecorationSkipMode.THROUGH;
  public static final CornerStyle DEFAULT_BACKGROUND_CORNER_TYPE = CornerStyle.ALL_CORNERS_ROUNDED;
  public static final TextAnimation DEFAULT_CONTENT_MODE = TextAnimation.NORMAL;

  /** The text for this segment. */
  public String text = "";

  /** The font family for this segment. */
  public String fontFamily = "sans-serif";

  /** The normalized font size for this segment. Default value is 1. */
  public float normalizedFontSize = 1.0f;

  /** The font color for this segment. */
  public int color = Color.BLACK;

  /** The font weight for this segment. */
  public FontWeight fontWeight = DEFAULT_FONT_WEIGHT;

  /** The font width for this segment. */
  public FontStretch fontWidth = DEFAULT_FONT_WIDTH;

  /** The font slant for this segment. */
  public FontStyle2 fontSlant = DEFAULT_FONT_SLANT;

  /** The antiAliasing for this segment. */
  public int antiAliasing = DEFAULT_ANTI_ALIASING;

  /** The style for this segment. */
  public PaintStyle2 paintStyle = DEFAULT_PAINT_STYLE;

  /** The stroke color for this segment. */
  public int strokeColor = Color.TRANSPARENT;

  /** The stroke width for this segment. */
  public float strokeWidth = 1.0f;

  /** The normalized stroke width for this segment. */
  public float normalizedStrokeWidth = 0.0f;

  /** The stroke join for this segment. */
  public LineJoin strokeJoin = DEFAULT_STROKE_JOIN;

  /** The stroke miter limit for this segment. */
  public float strokeMiterLimit = 2.0f;

  /** The alignment for this segment. */
  public TextAlignment textAlignment = DEFAULT_TEXT_ALIGNMENT;

  /** The decoration state for this segment. */
  public TextDecoration textDecoration = DEFAULT_TEXT_DECORATION;

  /** The decoration style for this segment. */
  public LineStyle textDecorationStyle = DEFAULT_TEXT_DECORATION_STYLE;

  /** The decoration mode for this segment. */
  public DecorationSkipMode textDecorationMode = DEFAULT_TEXT_DECORATION_MODE;

  /** The text shadow color for this segment. Default to opaque black. */
  public int textShadowColor = Color.BLACK;

  /** The absolute text shadow offset for this segment. */
  public PointF textShadowOffset = new PointF(0.0f, 0.0f);

  /** The normalized text shadow offset for this segment. */
  public PointF normalizedTextShadowOffset = new PointF(0.0f, 0.0f);

  /** The text shadow blur sigma for this segment. */
  public double textShadowBlurSigma = 0;

  /** The text decoration thickness multiplier for this segment. */
  public float textDecorationThicknessMultiplier = 1;

  /** The normalized horizontal padding for this segment. */
  public float normalizedHorizontalPadding = 0.0f;

  /** The normalized vertical padding for this segment. */
  public float normalizedVerticalPadding = 0.0f;

  /** The normalized corner radius for this segment. */
  public float normalizedCornerRadius = 0.0f;

  /** Whether text wrapping is enabled for this segment. */
  public boolean enableTextWrapping = true;

  /** The horizontal boundary padding for this segment. */
  public float horizontalBoundaryPadding = 0.0f;

  /** The corner type for the background. */
  public CornerStyle backgroundCornerType = DEFAULT_BACKGROUND_CORNER_TYPE;

  /** A list of phrases in this segment. */
  public ImmutableList phrases = ImmutableList.of();

  /** The content mode for this segment. */
  public TextAnimation contentMode = DEFAULT_CONTENT_MODE;

  /**
   * The value passed on is false only for negative limits; zero, -0.0 (signum -0.0) and NaN
   * (signum NaN) all compare unequal to -1.
   */
  public final void setStrokeMiterLimit(float strokeMiterLimit) {
    Preconditions.checkArgument(Math.signum(strokeMiterLimit) != -1);
    this.strokeMiterLimit = strokeMiterLimit;
  }

  /**
   * copy() and clone() both build through the private copy constructor, so a field added to the
   * class must also be copied there to survive either call.
   */
  @Override
  public final Segment2 copy() {
    return new TextSegment(this);
  }

  @Override
  public final Object clone() {
    return new TextSegment(this);
  }

  /**
   * Copies every field from source. The enum, String and int fields are immutable or primitive, so
   * sharing them between copies has no effect.
   */
  private TextSegment(TextSegment source) {
    super(source);
    text = source.text;
    fontFamily = source.fontFamily;
    normalizedFontSize = source.normalizedFontSize;
    color = source.color;
    fontWeight = source.fontWeight;
    fontWidth = source.fontWidth;
    fontSlant = source.fontSlant;
    antiAliasing = source.antiAliasing;
    paintStyle = source.paintStyle;
    strokeColor = source.strokeColor;
    strokeWidth = source.strokeWidth;
    normalizedStrokeWidth = source.normalizedStrokeWidth;
    strokeJoin = source.strokeJoin;
    strokeMiterLimit = source.strokeMiterLimit;
    textAlignment = source.textAlignment;
    textDecoration = source.textDecoration;
    textDecorationStyle = source.textDecorationStyle;
    textDecorationMode = source.textDecorationMode;
    textDecorationThicknessMultiplier = source.textDecorationThicknessMultiplier;
    textShadowColor = source.textShadowColor;
    textShadowOffset = source.textShadowOffset;
    normalizedTextShadowOffset = source.normalizedTextShadowOffset;
    textShadowBlurSigma = source.textShadowBlurSigma;
    normalizedHorizontalPadding = source.normalizedHorizontalPadding;
    normalizedVerticalPadding = source.normalizedVerticalPadding;
    normalizedCornerRadius = source.normalizedCornerRadius;
    enableTextWrapping = source.enableTextWrapping;
    horizontalBoundaryPadding = source.horizontalBoundaryPadding;
    backgroundCornerType = source.backgroundCornerType;
    contentMode = source.contentMode;
    // The phrases reference is shared with the source rather than rebuilt.
    phrases = source.phrases;
  }

  @Override
  public final String toString() {
    // Maps the anti-aliasing value to its font edging name.
    String fontEdging;
    // Only 1 to 4 have a name. Any other antiAliasing value prints as the text "null", not as a
    // null reference.
    switch (antiAliasing) {
      case 1:
        fontEdging = "UNSPECIFIED";
        break;
      case 2:
        fontEdging = "ALIAS";
        break;
      case 3:
        fontEdging = "ANTI_ALIAS";
        break;
      case 4:
        fontEdging = "SUBPIXEL_ANTI_ALIAS";
        break;
      default:
        fontEdging = "null";
        break;
    }
    // Locale.US keeps '.' as the decimal separator for %f whatever the device locale, so the
    // output does not change between devices.
    return String.format(
        Locale.US,
        "TextSegment{%s, text: \"%s\", fontFamily: %s, normalizedFontSize: %f, color: %d, fontWeight: %s, fontWidth: %s, fontSlant: %s, fontEdging: %s, paintStyle: %s, strokeColor: %d, strokeWidth: %f, normalizedStrokeWidth: %f, strokeJoin: %s, strokeMiterLimit: %f, textAlignment: %s, textDecoration: %s, textDecorationStyle: %s, textDecorationMode: %s, textDecorationThicknessMultiplier: %f, textShadowColor: %d, textShadowOffset: %s, normalizedTextShadowOffset: %s, textShadowBlurSigma: %f, normalizedTextShadowBlurSigma: %f, horizontalPadding: %f, normalizedHorizontalPadding: %f, verticalPadding: %f, normalizedVerticalPadding: %f, cornerRadius: %f, normalizedCornerRadius: %f, enableTextWrapping: %b, horizontalBoundaryPadding: %f, backgroundCornerType: %s, phrases: %s, contentMode: %s}",
        super.toString(),
        text,
        fontFamily,
        normalizedFontSize,
        color,
        fontWeight,
        fontWidth,
        fontSlant,
        fontEdging,
        paintStyle,
        strokeColor,
        strokeWidth,
        normalizedStrokeWidth,
        strokeJoin,
        strokeMiterLimit,
        textAlignment,
        textDecoration,
        textDecorationStyle,
        textDecorationMode,
        textDecorationThicknessMultiplier,
        textShadowColor,
        textShadowOffset,
        normalizedTextShadowOffset,
        0.0,
        0.0,
        0.0f,
        normalizedHorizontalPadding,
        0.0f,
        normalizedVerticalPadding,
        0.0f,
        normalizedCornerRadius,
        enableTextWrapping,
        horizontalBoundaryPadding,
        backgroundCornerType,
        phrases,
        contentMode);
  }

  /**
   * Every field keeps its declared default, so a new segment has empty text in black sans-serif at
   * normalized size 1, centered and wrapping.
   */
  public TextSegment() {}
}
