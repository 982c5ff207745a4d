/*
 * Holds the text content and styling of a text node on top of BaseEffect's layout state: the
 * string, font family and size, fill and stroke colors, and enum-typed style settings whose
 * defaults come from TextSegment constants. It also keeps its own anchor, offset, rotation,
 * scale2, skew, opacity and a matrix list. The no-arg constructor sets every field to its default
 * and the private copy constructor copies each of them. copy and clone therefore both return a
 * full copy that keeps the UUID through EffectNode.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.graphics.PointF;

public final class TextEffect extends BaseEffect {
   public String text;
   public String fontFamily;
   public float fontSize;
   /**
    * The default -16777216 is 0xFF000000 read as a signed int; strokeColor starts at the same
    * value.
    */
   public int fillColor;
   public FontWeight horizontalAlignment;
   public FontStretch verticalAlignment;
   public FontStyle2 sizing;
   public int fontWeight;
   public PaintStyle2 fontStyle;
   public int caseMode;
   public float tracking;
   public float baselineShift;
   public LineJoin stroke;
   public float strokeWidth;
   public TextAlignment shadow;
   public TextDecoration outline;
   public LineStyle gradient;
   public DecorationSkipMode transform;
   public int strokeColor;
   /**
    * anchor and offset are mutable PointF objects shared with copies, unlike the inherited bounds,
    * which copies duplicate, so changing x or y here moves both nodes.
    */
   public PointF anchor;
   public PointF offset;
   public double rotation;
   /**
    * Separate from the inherited scale field; getOpacity reads that inherited scale, and copies
    * carry both values.
    */
   public float scale2;
   public float skew;
   /**
    * Starts at 0 and is not what getOpacity returns; that getter reads the inherited scale.
    */
   public float opacity;
   public float spacing;
   public boolean visible;
   public float lineHeight;
   public CornerStyle kerning;
   public TextAnimation box;
   /**
    * Being an ImmutableList, the list can be shared between a copy and its original without either
    * seeing changes from the other.
    */
   public ImmutableList matrix;

   /**
    * Starts with empty text and font size 1, and with both colors at the same packed value.
    */
   public TextEffect() {
      this.text = "";
      this.fontFamily = "sans-serif";
      this.fontSize = 1.0F;
      this.fillColor = -16777216;
      this.horizontalAlignment = TextSegment.DEFAULT_FONT_WEIGHT;
      this.verticalAlignment = TextSegment.DEFAULT_FONT_WIDTH;
      this.sizing = TextSegment.DEFAULT_FONT_SLANT;
      this.fontWeight = TextSegment.DEFAULT_ANTI_ALIASING;
      this.fontStyle = TextSegment.DEFAULT_PAINT_STYLE;
      this.caseMode = 0;
      this.tracking = 1.0F;
      this.baselineShift = 0.0F;
      this.stroke = TextSegment.DEFAULT_STROKE_JOIN;
      this.strokeWidth = 2.0F;
      this.shadow = TextSegment.DEFAULT_TEXT_ALIGNMENT;
      this.outline = TextSegment.DEFAULT_TEXT_DECORATION;
      this.gradient = TextSegment.DEFAULT_TEXT_DECORATION_STYLE;
      this.transform = TextSegment.DEFAULT_TEXT_DECORATION_MODE;
      this.strokeColor = -16777216;
      PointF anchor = new PointF();
      anchor.x = 0.0F;
      anchor.y = 0.0F;
      this.anchor = anchor;
      PointF offset = new PointF();
      offset.x = 0.0F;
      offset.y = 0.0F;
      this.offset = offset;
      this.rotation = (double)0.0F;
      this.scale2 = 1.0F;
      this.skew = 0.0F;
      this.opacity = 0.0F;
      this.spacing = 0.0F;
      this.visible = true;
      this.lineHeight = 0.0F;
      this.kerning = TextSegment.DEFAULT_BACKGROUND_CORNER_TYPE;
      this.box = TextSegment.DEFAULT_CONTENT_MODE;
      // matrix starts as the shared empty ImmutableList, not a fresh list.
      this.matrix = ImmutableList.of();
   }

   @Override
   public final EffectNode copy() {
      return new TextEffect(this);
   }

   @Override
   public final Object clone() {
      return new TextEffect(this);
   }

   /**
    * Resets every field to the defaults and then copies each one from effect; a field added to the
    * class needs both steps, or copies keep its default.
    */
   private TextEffect(TextEffect effect) {
      super(effect);
      this.text = "";
      this.fontFamily = "sans-serif";
      this.fontSize = 1.0F;
      this.fillColor = -16777216;
      this.horizontalAlignment = TextSegment.DEFAULT_FONT_WEIGHT;
      this.verticalAlignment = TextSegment.DEFAULT_FONT_WIDTH;
      this.sizing = TextSegment.DEFAULT_FONT_SLANT;
      this.fontWeight = TextSegment.DEFAULT_ANTI_ALIASING;
      this.fontStyle = TextSegment.DEFAULT_PAINT_STYLE;
      this.caseMode = 0;
      this.tracking = 1.0F;
      this.baselineShift = 0.0F;
      this.stroke = TextSegment.DEFAULT_STROKE_JOIN;
      this.strokeWidth = 2.0F;
      this.shadow = TextSegment.DEFAULT_TEXT_ALIGNMENT;
      this.outline = TextSegment.DEFAULT_TEXT_DECORATION;
      this.gradient = TextSegment.DEFAULT_TEXT_DECORATION_STYLE;
      this.transform = TextSegment.DEFAULT_TEXT_DECORATION_MODE;
      this.strokeColor = -16777216;
      PointF anchor = new PointF();
      anchor.x = 0.0F;
      anchor.y = 0.0F;
      this.anchor = anchor;
      PointF offset = new PointF();
      offset.x = 0.0F;
      offset.y = 0.0F;
      this.offset = offset;
      this.rotation = (double)0.0F;
      this.scale2 = 1.0F;
      this.skew = 0.0F;
      this.opacity = 0.0F;
      this.spacing = 0.0F;
      this.visible = true;
      this.lineHeight = 0.0F;
      this.kerning = TextSegment.DEFAULT_BACKGROUND_CORNER_TYPE;
      this.box = TextSegment.DEFAULT_CONTENT_MODE;
      this.matrix = ImmutableList.of();
      // Strings are immutable, so sharing text and fontFamily needs no separate copy.
      this.text = effect.text;
      this.fontFamily = effect.fontFamily;
      this.fontSize = effect.fontSize;
      this.fillColor = effect.fillColor;
      this.horizontalAlignment = effect.horizontalAlignment;
      this.verticalAlignment = effect.verticalAlignment;
      this.sizing = effect.sizing;
      this.fontWeight = effect.fontWeight;
      this.fontStyle = effect.fontStyle;
      this.caseMode = effect.caseMode;
      this.tracking = effect.tracking;
      this.baselineShift = effect.baselineShift;
      this.stroke = effect.stroke;
      this.strokeWidth = effect.strokeWidth;
      this.shadow = effect.shadow;
      this.outline = effect.outline;
      this.gradient = effect.gradient;
      this.transform = effect.transform;
      this.scale2 = effect.scale2;
      this.strokeColor = effect.strokeColor;
      this.anchor = effect.anchor;
      this.offset = effect.offset;
      this.rotation = effect.rotation;
      this.skew = effect.skew;
      this.opacity = effect.opacity;
      this.spacing = effect.spacing;
      this.visible = effect.visible;
      this.lineHeight = effect.lineHeight;
      this.kerning = effect.kerning;
      this.box = effect.box;
      this.matrix = effect.matrix;
   }
}
