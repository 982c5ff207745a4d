/*
 * Builds font-variation-settings strings for the opsz, slnt, wdth, wght, GRAD and ROND axes.
 * variationSettings returns one of 40 strings built once at class load when width is 100, slant,
 * grade and roundness are 0, weight is a multiple of 100 from 100 to 1000, and optical size is 0,
 * 12, 14 or 16. Any other input is formatted fresh by buildVariationSettings. opticalSizeSetting
 * formats the optical-size axis on its own.
 */
package unnamed;

public final class FontVariationSettings {
   // Precomputed settings for the default axes, indexed by optical size and weight.
   private static final String[][] settingsCache;

   static {
      // An optical size of 0 yields no opsz entry, because buildVariationSettings writes that axis
      // only when the size is positive and finite.
      float[] opticalSizes = {0.0F, 12.0F, 14.0F, 16.0F};
      float[] weights = {100.0F, 200.0F, 300.0F, 400.0F, 500.0F, 600.0F, 700.0F, 800.0F, 900.0F, 1000.0F};
      String[][] cache = new String[4][10];
      for (int sizeIndex = 0; sizeIndex < 4; sizeIndex++) {
         for (int weightIndex = 0; weightIndex < 10; weightIndex++) {
            cache[sizeIndex][weightIndex] = buildVariationSettings(weights[weightIndex], 100.0F, 0.0F, 0.0F, 0.0F, opticalSizes[sizeIndex]);
         }
      }
      settingsCache = cache;
   }

   /**
    * Returns an empty string for zero, negative or non-finite sizes. The three common sizes use
    * constant strings, and any other size is formatted, so 10.5 gives 'opsz' 10.5.
    */
   public static String opticalSizeSetting(float f) {
      String s;
      if (!(f <= 0.0F) && SharedHelpers.isFiniteFloat(f)) {
         if (f == 14.0F) {
            s = "'opsz' 14";
         } else if (f == 12.0F) {
            s = "'opsz' 12";
         } else if (f == 16.0F) {
            s = "'opsz' 16";
         } else {
            StringBuilder builder = new StringBuilder(16);
            builder.append("'opsz' ");
            appendSettingValue(builder, f);
            s = builder.toString();
         }
      } else {
         s = "";
      }

      return s;
   }

   public static String variationSettings(float weight, float width, float slant, float grade, float roundness, float opticalSize) {
      if (slant == 0.0F && width == 100.0F && grade == 0.0F && roundness == 0.0F) {
         int weightValue = (int)weight;
         int sizeIndex = -1;
         int weightIndex;
         // Weight 400 maps to column 3. Weights such as 450, 50 or 1100 give -1 and fall through
         // to building a new string.
         if (weightValue == weight && weightValue >= 100 && weightValue <= 1000 && weightValue % 100 == 0) {
            weightIndex = weightValue / 100 - 1;
         } else {
            weightIndex = -1;
         }

         if (opticalSize == 0.0F) {
            sizeIndex = 0;
         } else if (opticalSize == 12.0F) {
            sizeIndex = 1;
         } else if (opticalSize == 14.0F) {
            sizeIndex = 2;
         } else if (opticalSize == 16.0F) {
            sizeIndex = 3;
         }

         if (weightIndex >= 0 && sizeIndex >= 0) {
            return settingsCache[sizeIndex][weightIndex];
         }
      }

      // Non-default axes, or sizes outside the table, are formatted on every call and never
      // cached.
      return buildVariationSettings(weight, width, slant, grade, roundness, opticalSize);
   }

   /**
    * The axis order is fixed. Weight 400 with optical size 0 yields 'slnt' 0, 'wdth' 100, 'wght'
    * 400, 'GRAD' 0, 'ROND' 0.
    */
   private static String buildVariationSettings(float weight, float width, float slant, float grade, float roundness, float opticalSize) {
      StringBuilder builder = new StringBuilder(80);
      if (opticalSize > 0.0F && SharedHelpers.isFiniteFloat(opticalSize)) {
         builder.append("'opsz' ");
         appendSettingValue(builder, opticalSize);
         builder.append(", ");
      }

      builder.append("'slnt' ");
      appendSettingValue(builder, slant);
      builder.append(", 'wdth' ");
      appendSettingValue(builder, width);
      builder.append(", 'wght' ");
      appendSettingValue(builder, weight);
      builder.append(", 'GRAD' ");
      appendSettingValue(builder, grade);
      builder.append(", 'ROND' ");
      appendSettingValue(builder, roundness);
      return builder.toString();
   }

   /**
    * Non-finite values are written as 0, and whole values are written without a decimal part, so
    * 400.0 becomes 400. Other values use Java's float form, so 12.5 stays 12.5.
    */
   private static void appendSettingValue(StringBuilder builder, float value) {
      if (!SharedHelpers.isFiniteFloat(value)) {
         builder.append(0);
      } else {
         long whole = (long)value;
         if (value == whole) {
            builder.append(whole);
         } else {
            builder.append(value);
         }
      }

   }
}
