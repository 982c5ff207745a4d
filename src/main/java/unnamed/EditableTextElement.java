/*
 * Mutable model of a text sticker's editable text and style, built blank by createEmpty or from a
 * TextStickerEffect by fromSource, then changed through its setters. fromSource picks one of two
 * payload shapes by stickerSpec.c: for 110 it combines a RichTextElementData with the matched
 * MediaSample, otherwise it reads a TextElementData. Zero results from the enum number helpers
 * become 1 for weight and width, and for the line count in the 110 case. originalText starts
 * empty, is taken from the rich payload in fromSource, and is otherwise filled by setText while
 * still null or empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Size;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class EditableTextElement {
   public final EffectsSource source;
   /**
    * Assigned after construction only by fromSource's 110 path and by setText.
    */
   private String originalText;
   public String text;
   public final int maxLines;
   public final String language;
   public FontFamily2 fontFamily;
   public float fontSize;
   public int fontWeight;
   public int fontWidth;
   public int foregroundColor;
   public int backgroundColor;
   public int alignment;
   public boolean italic;

   static {
      float radius = SizeSpec.DEFAULT_INSTANCE.radius;
   }

   private EditableTextElement(
      EffectsSource source,
      String text,
      int alignment,
      FontFamily2 fontFamily,
      int fontWeight,
      float fontSize,
      int foregroundColor,
      int backgroundColor,
      boolean italic,
      int fontWidth,
      String language,
      int maxLines,
      List items
   ) {
      DefaultSpec defaultSpec = DefaultSpec.DEFAULT_INSTANCE;
      this.originalText = "";
      this.source = source;
      this.text = text;
      this.alignment = alignment;
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontSize = fontSize;
      this.foregroundColor = foregroundColor;
      this.backgroundColor = backgroundColor;
      this.italic = italic;
      this.fontWidth = fontWidth;
      this.language = language;
      this.maxLines = maxLines;
      ImmutableList.copyOf(items);
   }

   /**
    * Blank element with no source: empty text, alignment 4, unspecified font family, weight and
    * width 1, size 0, both colors 0, not italic, language "und" and two lines.
    */
   public static EditableTextElement createEmpty() {
      FontFamily2 family = FontFamily2.FONT_FAMILY_UNSPECIFIED;
      ImmutableList emptyList = ImmutableList.of();
      new MentionSpansAndInteractions(emptyList, emptyList);
      DefaultSpec defaultSpec = DefaultSpec.DEFAULT_INSTANCE;
      return new EditableTextElement(null, "", 4, family, 1, 0.0F, 0, 0, false, 1, "und", 2, emptyList);
   }

   /**
    * effectsSource must be a TextStickerEffect or the cast throws ClassCastException; density and
    * size matter only when the rich payload carries a font size ratio.
    */
   public static EditableTextElement fromSource(EffectsSource effectsSource, int density, Size size) {
      ImmutableList emptyList = ImmutableList.of();
      new MentionSpansAndInteractions(emptyList, emptyList);
      TextStickerEffect effect = (TextStickerEffect)effectsSource;
      InsetsAnimationState stickerSpec = effect.stickerSpec;
      int payloadCase = stickerSpec.c;
      EditableTextElement element;
      if (payloadCase == 110) {
         RichTextElementData data = (RichTextElementData)stickerSpec.d;
         // Text, base font size, weight, width, language, line count and items come from the
         // matched sample, or from MediaSample.defaultInstance when none matched.
         MediaSample sample = (MediaSample)effect.matchedSticker.orElse(MediaSample.defaultInstance);
         ShapeProperties shapeProperties = data.shapeProperties;
         SizeSpec sizeSpec = (shapeProperties == null ? ShapeProperties.DEFAULT_INSTANCE : shapeProperties).size;
         if (((sizeSpec == null ? SizeSpec.DEFAULT_INSTANCE : sizeSpec).b & 16) != 0) {
            ShapeProperties scaleShape = data.shapeProperties;
            SizeSpec scaleSize = (scaleShape == null ? ShapeProperties.DEFAULT_INSTANCE : scaleShape).size;
            int scaleType = (scaleSize == null ? SizeSpec.DEFAULT_INSTANCE : scaleSize).scaleType;
         }

         ShapeProperties shape = data.shapeProperties;
         SizeSpec shapeSize = (shape == null ? ShapeProperties.DEFAULT_INSTANCE : shape).size;
         float radius = (shapeSize == null ? SizeSpec.DEFAULT_INSTANCE : shapeSize).radius;
         BorderSpec border = (shape == null ? ShapeProperties.DEFAULT_INSTANCE : shape).border;
         if (border == null) {
            border = BorderSpec.DEFAULT_INSTANCE;
         }

         int borderFlags = border.b;
         if ((borderFlags & 1) != 0) {
            int horizontal = border.horizontal;
         }

         if ((borderFlags & 2) != 0) {
            int vertical = border.vertical;
         }

         if ((borderFlags & 4) != 0) {
            int depth = border.depth;
         }

         // The sample's size is replaced only when bit 64 of bitField0 is set, the ratio is
         // positive, size is non-null and density is positive; the ratio then goes through
         // scaleToSize with size and toDensityIndependent with density.
         float fontSize = sample.fontSize;
         if ((data.bitField0 & 64) != 0) {
            float sizeRatio = data.fontSizeRatio;
            if (sizeRatio > 0.0F && size != null && density > 0) {
               fontSize = CommandParsing.toDensityIndependent(CommandParsing.scaleToSize(sizeRatio, size), density);
            }
         }

         String text = sample.text;
         AlignmentInput alignmentInput = AlignmentInput.forNumber(data.alignment);
         int alignment = TextAlignmentUtil.getAlignmentValue(alignmentInput == null ? AlignmentInput.ALIGN_HORIZONTAL_UNSPECIFIED : alignmentInput);
         FontFamily2 fontFamily = TextAlignmentUtil.parseFontFamily(data.fontFamily);
         int fontWeight = EnumNumberHelpers.remapIndex22(sample.fontWeight);
         // A weight of 0 from remapIndex22 becomes 1, so fromSource never produces weight 0 here.
         fontWeight = fontWeight == 0 ? 1 : fontWeight;
         int foregroundColor = data.foregroundColor;
         int widthValue = sample.fontWidth;
         int widthStyle = EnumNumberHelpers.mapInt9(widthValue);
         // The mapped width also picks the background: a value of 3 selects
         // alternateBackgroundColor, anything else backgroundColor.
         int backgroundColor = widthStyle != 0 && widthStyle == 3 ? data.alternateBackgroundColor : data.backgroundColor;
         int fontWidth = EnumNumberHelpers.mapInt9(widthValue);
         fontWidth = fontWidth == 0 ? 1 : fontWidth;
         String language = sample.language;
         int maxLines = EnumNumberHelpers.mapInt1(sample.maxLines);
         maxLines = maxLines == 0 ? 1 : maxLines;
         List items = sample.items;
         DefaultSpec defaultSpec = DefaultSpec.DEFAULT_INSTANCE;
         if ((data.bitField0 & 8192) != 0) {
            LengthValue lengthValue = data.lengthValue;
            int lengthAlignment = (lengthValue == null ? LengthValue.DEFAULT_INSTANCE : lengthValue).alignment;
         }

         element = new EditableTextElement(
            effectsSource, text, alignment, fontFamily, fontWeight, fontSize, foregroundColor, backgroundColor, false, fontWidth, language, maxLines, items
         );
         // originalText always takes the payload's own text, and when the sample text is null or
         // empty that text also becomes the display text.
         String originalText = element.originalText = data.text;
         if (TextUtils.isEmpty(element.text)) {
            element.text = originalText;
         }
      } else {
         TextElementData data;
         // Case 101 reads its TextElementData; any other case falls back to
         // TextElementData.DEFAULT_INSTANCE, so an unknown payload still yields an element of
         // default values.
         if (payloadCase == 101) {
            data = (TextElementData)stickerSpec.d;
         } else {
            data = TextElementData.DEFAULT_INSTANCE;
         }

         String text = data.text;
         AlignmentInput alignmentInput = AlignmentInput.forNumber(data.alignment);
         int alignment = TextAlignmentUtil.getAlignmentValue(alignmentInput == null ? AlignmentInput.ALIGN_HORIZONTAL_UNSPECIFIED : alignmentInput);
         FontFamily2 fontFamily = FontFamily2.forNumber(data.fontFamily);
         // An unknown family number maps to UNRECOGNIZED rather than null.
         fontFamily = fontFamily == null ? FontFamily2.UNRECOGNIZED : fontFamily;
         int fontWeight = EnumNumberHelpers.remapIndex22(data.fontWeight);
         float fontSize = data.fontSize;
         Bounds foreground = data.foregroundColor;
         // A null color field is read as Bounds.DEFAULT_INSTANCE before toArgbColor turns it into
         // an int.
         int foregroundColor = TextAlignmentUtil.toArgbColor(foreground == null ? Bounds.DEFAULT_INSTANCE : foreground);
         Bounds background = data.backgroundColor;
         int backgroundColor = TextAlignmentUtil.toArgbColor(background == null ? Bounds.DEFAULT_INSTANCE : background);
         boolean italic = data.italic;
         int fontWidth = EnumNumberHelpers.mapInt9(data.fontWidth);
         fontWidth = fontWidth == 0 ? 1 : fontWidth;
         String language = data.language;
         DefaultSpec defaultSpec = DefaultSpec.DEFAULT_INSTANCE;
         // This path keeps the payload's italic flag, fixes maxLines at 2, passes no items and
         // leaves originalText empty for setText to fill.
         element = new EditableTextElement(
            effectsSource, text, alignment, fontFamily, fontWeight == 0 ? 1 : fontWeight, fontSize, foregroundColor, backgroundColor, italic, fontWidth, language, 2, emptyList
         );
      }

      return element;
   }

   /**
    * Values that map to 0 are ignored, keeping the previous width.
    */
   public final void setFontWidth(int value) {
      int mapped = EnumNumberHelpers.mapInt9(value);
      if (mapped != 0) {
         this.fontWidth = mapped;
      }
   }

   /**
    * Both values are stored unchecked, so unlike fromSource a weight of 0 is accepted.
    */
   public final void setFamilyAndWeight(FontFamily2 family, int weight) {
      this.fontFamily = family;
      this.fontWeight = weight;
   }

   /**
    * originalText is copied only while it is null or empty: from empty, setText("Hi") sets both
    * fields, and a later setText("Bye") changes only text.
    */
   public final void setText(String newText) {
      this.text = newText;
      if (this.originalText == null || this.originalText.isEmpty()) {
         this.originalText = newText;
      }
   }
}
