/*
 * Precompiled, case-sensitive patterns that find font weight and style words as whole words,
 * matching only lowercase text.
 */
package unnamed;

import java.util.regex.Pattern;

public final class FontWeightPatterns {

  public static final Pattern extraBoldPattern = Pattern.compile("\\bextrabold\\b");
  public static final Pattern ultraBoldPattern = Pattern.compile("\\bultrabold\\b");
  public static final Pattern blackPattern = Pattern.compile("\\bblack\\b");
  public static final Pattern heavyPattern = Pattern.compile("\\bheavy\\b");
  /**
   * Word boundaries stop this from matching inside longer words. "roboto-extrabold" matches
   * extraBoldPattern but not boldPattern, while "semi-bold" does match boldPattern because the
   * hyphen is a boundary.
   */
  public static final Pattern boldPattern = Pattern.compile("\\bbold\\b");
  public static final Pattern semiBoldPattern = Pattern.compile("\\bsemibold\\b");
  public static final Pattern demiBoldPattern = Pattern.compile("\\bdemibold\\b");
  public static final Pattern mediumPattern = Pattern.compile("\\bmedium\\b");
  public static final Pattern extraLightPattern = Pattern.compile("\\bextralight\\b");
  public static final Pattern ultraLightPattern = Pattern.compile("\\bultralight\\b");
  public static final Pattern lightPattern = Pattern.compile("\\blight\\b");
  public static final Pattern thinPattern = Pattern.compile("\\bthin\\b");
  public static final Pattern italicPattern = Pattern.compile("\\bitalic\\b");
  public static final Pattern obliquePattern = Pattern.compile("\\boblique\\b");
}
