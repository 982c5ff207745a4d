/*
 * Builds the rolling-number component from a RollingNumberType message. It first checks the
 * message's presence bits for required fields and throws ElementsException2 naming every absent
 * one. It then copies the count, color, animate flag, host logger and a fresh styler into a
 * RollingNumberSpec through its builder, and picks fonts. Two feature flags decide whether
 * structured font attributes may stand in for a named font. When they are on and the message
 * carries attributes, a YouTubeFontAttributes is built; otherwise a Typeface is loaded by name,
 * with a suffix-based fallback. Optional previous-count and comparable values are copied last, and
 * the builder is returned.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.graphics.Typeface;

import com.google.protobuf.MessageLite;

import java.util.List;
import javax.inject.Provider;
import com.google.common.base.Ascii;

public final class RollingNumberFactory implements ComponentFactory6 {
  private final ElementsContext typefaceLoader;
  private final LayersInteractionLogger host;
  /**
   * Read on every call as an InstanceProvider whose value is cast to FeatureFlags.
   */
  private final Provider flagSource;
  /**
   * get() is called once per createComponent to supply the component's TypographyStyler.
   */
  private final Provider fontProvider;
  
  public RollingNumberFactory(
      ElementsContext typefaceLoader,
      LayersInteractionLogger layersInteractionLogger,
      Provider supplier,
      Provider typographyStylerSupplier) {
    this.typefaceLoader = typefaceLoader;
    this.host = layersInteractionLogger;
    this.flagSource = supplier;
    this.fontProvider = typographyStylerSupplier;
  }

  @Override
  public final BaseTrackController createComponent(
      ComponentContext renderContext,
      CommandListener2 bindingContext,
      MessageLite messageLite,
      String name,
      List childSpecs) {
    FeatureFlags flags = (FeatureFlags) ((InstanceProvider) this.flagSource).value;
    RollingNumberType rollingNumberType = (RollingNumberType) messageLite;
    boolean wrong17 = flags.getBooleanFlagSafe(100, 45622980L, false);
    // Either flag turns on the attribute-based font path; the second flag is only read when the
    // first is false.
    boolean replaceFontTypes = wrong17 || flags.getBooleanFlagSafe(317, 45799416L, false);
    if (replaceFontTypes) {
      // Bits used below: 0x1 updatedCount, 0x4 fontName, 0x8 fontSize, 0x10 fontAttributes, 0x40
      // color.
      boolean hasYouTubeFontAttributes = (rollingNumberType.presenceBits & 0x10) != 0;
      boolean hasFontName = (rollingNumberType.presenceBits & 0x4) != 0;
      boolean hasFontSize = (rollingNumberType.presenceBits & 0x8) != 0;
      boolean hasColor = (rollingNumberType.presenceBits & 0x40) != 0;
      boolean hasUpdatedCount = (rollingNumberType.presenceBits & 0x1) != 0;
      // Count and color are always required, plus either attributes or both name and size. The
      // message lists every absent bit, even ones the other option makes unneeded. For example,
      // bits 0x1|0x4|0x8 fail for lack of color and report "color fontAttributes ".
      if (!hasUpdatedCount || !hasColor || (!hasYouTubeFontAttributes && !(hasFontName && hasFontSize))) {
        String updatedCountMissing = hasUpdatedCount ? "" : "updatedCount ";
        String colorMissing = hasColor ? "" : "color ";
        String fontAttributesMissing = hasYouTubeFontAttributes ? "" : "fontAttributes ";
        String fontNameMissing = hasFontName ? "" : "fontName ";
        String fontSizeMissing = hasFontSize ? "" : "fontSize ";
        String missing = new StringBuilder("RollingNumberType required properties missing! Need updatedCount, color, fontAttributes or fontName + fontSize. Properties missing: ").append(updatedCountMissing).append(colorMissing).append(fontAttributesMissing).append(fontNameMissing).append(fontSizeMissing).toString();
        throw new ElementsException2(missing);
      }
    } else {
      boolean hasFontSize = (rollingNumberType.presenceBits & 0x8) != 0;
      boolean hasColor = (rollingNumberType.presenceBits & 0x40) != 0;
      boolean hasFontName = (rollingNumberType.presenceBits & 0x4) != 0;
      boolean hasUpdatedCount = (rollingNumberType.presenceBits & 0x1) != 0;
      // Without the flags all four of updatedCount, fontName, color and fontSize must be present;
      // attributes are not consulted.
      if (!hasUpdatedCount || !hasFontName || !hasColor || !hasFontSize) {
        String updatedCountMissing = hasUpdatedCount ? "" : "updatedCount ";
        String fontNameMissing = hasFontName ? "" : "fontName ";
        String colorMissing = hasColor ? "" : "color ";
        String fontSizeMissing = hasFontSize ? "" : "fontSize ";
        String missing = new StringBuilder("RollingNumberType required properties missing! Need updatedCount, fontName, color and fontSize. Properties missing: ").append(updatedCountMissing).append(fontNameMissing).append(colorMissing).append(fontSizeMissing).toString();
        throw new ElementsException2(missing);
      }
    }

    // The result becomes autoSize, which onMount copies into the view's allowWrap and onMeasure
    // uses to cap the width.
    boolean disableHardcodedFontSizes = flags.getBooleanFlagSafe(342, 45827625L, true);
    RollingNumberSpec spec = new RollingNumberSpec();
    RollingNumberComponentBuilder factory = new RollingNumberComponentBuilder(renderContext, spec);
    RollingNumberSpec component = factory.component;
    component.text = rollingNumberType.updatedCount;
    // Each set marks a required prop index as supplied right after it is assigned: text 2, color
    // 0, fontLoader 4, animate 3, host 1.
    factory.requiredProperties.set(2);
    component.color = rollingNumberType.color;
    factory.requiredProperties.set(0);
    component.fontLoader = (TypographyStyler) fontProvider.get();
    factory.requiredProperties.set(4);
    component.animate = rollingNumberType.animate;
    factory.requiredProperties.set(3);
    component.host = host;
    factory.requiredProperties.set(1);
    // A null directive is replaced by the default instance, so this factory never leaves textStyle
    // null.
    component.textStyle = rollingNumberType.loggingDirective == null ? LoggingDirective.DEFAULT_INSTANCE : rollingNumberType.loggingDirective;
    component.autoSize = disableHardcodedFontSizes;
    // With the flags on but only name and size present, control still takes the typeface branch
    // below.
    if (replaceFontTypes && (rollingNumberType.presenceBits & 0x10) != 0) {
      TypographyAttributes attributes = rollingNumberType.fontAttributes == null ? TypographyAttributes.DEFAULT_INSTANCE : rollingNumberType.fontAttributes;
      // A non-zero adjustment forces weight 2 further down, whatever the message asks.
      int adjustment = RollingNumberFontProperties.getFontWeightAdjustment(renderContext.getAndroidContext());
      int fontRole;
      int fontRoleNumber1 = EnumNumberHelpers.mapInt9(attributes.fontRole);
      // A mapped value of 0 counts as 1; the switch on value minus 1 turns 3 into 2, 2 into 1 and
      // 5 into 4, and anything else, including 1 and 4, into 3.
      if (fontRoleNumber1 == 0) {
        fontRoleNumber1 = 1;
      }

      switch (fontRoleNumber1 - 1) {
        case 1:
          fontRole = 1;
          break;
        case 2:
          fontRole = 2;
          break;
        case 4:
          fontRole = 4;
          break;
        default:
          fontRole = 3;
          break;
      }

      int fontSize;
      int fontSizeNumber1 = EnumNumberHelpers.mapInt17(attributes.fontSize);
      if (fontSizeNumber1 == 0) {
        fontSizeNumber1 = 1;
      }

      // Same scheme for size: 2 to 1, 3 to 2, 5 to 4, 6 to 5, every other value to 3.
      switch (fontSizeNumber1 - 1) {
        case 1:
          fontSize = 1;
          break;
        case 2:
          fontSize = 2;
          break;
        case 4:
          fontSize = 4;
          break;
        case 5:
          fontSize = 5;
          break;
        default:
          fontSize = 3;
      }

      int fontLineHeightNumber1 = EnumNumberHelpers.mapInt13(attributes.fontLineHeight);
      // Line height is 2 only when the mapped value is exactly 2, otherwise 1.
      int fontLineHeight = fontLineHeightNumber1 != 0 && fontLineHeightNumber1 == 2 ? 2 : 1;
      int fontWeight = 1;
      // Weight is 2 if the context reports an adjustment, or if the mapped weight is 2; otherwise
      // it stays 1.
      if (adjustment == 0) {
        int weightNumber = EnumNumberHelpers.mapInt13(attributes.fontWeight);
        if (weightNumber != 0 && weightNumber == 2) {
          fontWeight = 2;
        }
      } else {
        fontWeight = 2;
      }

      YouTubeFontAttributesBuilder attributesBuilder = YouTubeFontAttributes.newBuilder();
      attributesBuilder.fontRole = fontRole;
      attributesBuilder.fontSize = fontSize;
      attributesBuilder.fontLineHeight = fontLineHeight;
      attributesBuilder.fontWeight = fontWeight;
      component.fontConfig = attributesBuilder.build();
    } else {
      Context context = renderContext.getAndroidContext();
      String typefaceName = rollingNumberType.fontName;
      ElementsContext typefaceLoader = this.typefaceLoader;
      Typeface typeface = typefaceLoader.loadTypeface(context, typefaceName);
      if (typeface == null) {
        // fall back to a style derived from the font name suffix
        String baseName = Ascii.toLowerCase(typefaceName);
        int style = 0;
        // "-bold" strips 5 chars with style 1; "-bold-italic" strips 12 with style 3; "-italic"
        // strips 7 with style 3 under a positive adjustment, else 2; any other name keeps style 1
        // under a positive adjustment, else 0. Example: "Roboto-Bold-Italic" becomes "roboto" with
        // style 3. The numbers equal Android's Typeface NORMAL, BOLD, ITALIC and BOLD_ITALIC
        // constants.
        if (!baseName.endsWith("-bold")) {
          if (baseName.endsWith("-bold-italic")) {
            baseName = baseName.substring(0, baseName.length() - 12);
            style = 3;
          } else if (baseName.endsWith("-italic")) {
            baseName = baseName.substring(0, baseName.length() - 7);
            if (RollingNumberFontProperties.getFontWeightAdjustment(context) > 0) {
              style = 3;
            } else {
              style = 2;
            }
          } else if (RollingNumberFontProperties.getFontWeightAdjustment(context) > 0) {
            style = 1;
          }
        } else {
          baseName = baseName.substring(0, baseName.length() - 5);
          style = 1;
        }

        typeface = Typefaces.create(context, baseName, style);
      }

      component.typeface = typeface;
      // typeface and fontSize are set only on this branch; the attribute branch leaves them at
      // defaults and sets fontConfig instead.
      component.fontSize = rollingNumberType.fontSize;
    }

    // Bits 0x2, 0x200 and 0x400 are optional; when absent, valueTime and countTime stay null and
    // fallbackText keeps its empty default.
    if ((rollingNumberType.presenceBits & 0x2) != 0) {
      component.valueTime = rollingNumberType.updatedCountValue;
    }

    if ((rollingNumberType.presenceBits & 0x200) != 0) {
      component.fallbackText = rollingNumberType.previousCount;
    }

    if ((rollingNumberType.presenceBits & 0x400) != 0) {
      component.countTime = rollingNumberType.previousCountValue;
    }

    // The builder, not the spec, is returned; the spec's props are already filled through
    // factory.component.
    return factory;
  }
}
