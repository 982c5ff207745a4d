/*
 * Builds two static TextStyleSet constants from six lists of ThemeIds, each entry made by
 * createStyle from a content description id and four color resource ids. defaultStyles groups
 * styleSetOne, styleSetThree and styleSetFive; alternateStyles groups styleSetTwo, styleSetFour
 * and styleSetSix. Both builders receive identical margin, weight, slant, icon size and max line
 * settings, so the two sets differ only in their lists. Everything runs once in the static
 * initializer, and the lists are built before the builders read them.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class TextStyleConstants {
   private static final ImmutableList styleSetFive;
   private static final ImmutableList styleSetFour;
   private static final ImmutableList styleSetOne;
   private static final ImmutableList styleSetSix;
   private static final ImmutableList styleSetThree;
   private static final ImmutableList styleSetTwo;
   public static final TextStyleSet defaultStyles;
   public static final TextStyleSet alternateStyles;

   static {
      // styleSetOne through styleSetFive hold nine entries each and styleSetSix four. In every
      // entry except the first of styleSetOne, the fourth argument repeats the second and the
      // fifth repeats the third, so secondary surface and text match chip color and primary text.
      styleSetOne = ImmutableList.of(
         createStyle(2132019842, 2131102686, 2131102626, 2131102687, 2131102686),
         createStyle(2132019810, 2131102626, 2131102686, 2131102626, 2131102686),
         createStyle(2132019839, 2131102678, 2131102686, 2131102678, 2131102686),
         createStyle(2132019835, 2131102668, 2131102686, 2131102668, 2131102686),
         createStyle(2132019843, 2131102688, 2131102626, 2131102688, 2131102626),
         createStyle(2132019817, 2131102640, 2131102686, 2131102640, 2131102686),
         createStyle(2132019811, 2131102627, 2131102686, 2131102627, 2131102686),
         createStyle(2132019838, 2131102675, 2131102686, 2131102675, 2131102686),
         createStyle(2132019837, 2131102672, 2131102686, 2131102672, 2131102686)
      );
      // Pairs with styleSetOne: both use the same content description id at each of their nine
      // positions, while their color ids agree at some positions and differ at others.
      styleSetTwo = ImmutableList.of(
         createStyle(2132019842, 2131102686, 2131102626, 2131102686, 2131102626),
         createStyle(2132019810, 2131102626, 2131102686, 2131102626, 2131102686),
         createStyle(2132019839, 2131102680, 2131102679, 2131102680, 2131102679),
         createStyle(2132019835, 2131102670, 2131102669, 2131102670, 2131102669),
         createStyle(2132019843, 2131102690, 2131102689, 2131102690, 2131102689),
         createStyle(2132019817, 2131102642, 2131102641, 2131102642, 2131102641),
         createStyle(2132019811, 2131102627, 2131102628, 2131102627, 2131102628),
         createStyle(2132019838, 2131102677, 2131102676, 2131102677, 2131102676),
         createStyle(2132019837, 2131102674, 2131102673, 2131102674, 2131102673)
      );
      styleSetThree = ImmutableList.of(
         createStyle(2132019832, 2131102660, 2131102686, 2131102660, 2131102686),
         createStyle(2132019829, 2131102655, 2131102686, 2131102655, 2131102686),
         createStyle(2132019836, 2131102671, 2131102686, 2131102671, 2131102686),
         createStyle(2132019828, 2131102654, 2131102626, 2131102654, 2131102626),
         createStyle(2132019809, 2131102624, 2131102686, 2131102624, 2131102686),
         createStyle(2132019813, 2131102631, 2131102686, 2131102631, 2131102686),
         createStyle(2132019816, 2131102639, 2131102686, 2131102639, 2131102686),
         createStyle(2132019841, 2131102683, 2131102686, 2131102683, 2131102686),
         createStyle(2132019833, 2131102663, 2131102686, 2131102663, 2131102686)
      );
      // Shares content description ids with styleSetThree only at the first, fifth, sixth, eighth
      // and ninth positions.
      styleSetFour = ImmutableList.of(
         createStyle(2132019832, 2131102662, 2131102661, 2131102662, 2131102661),
         createStyle(2132019831, 2131102659, 2131102658, 2131102659, 2131102658),
         createStyle(2132019812, 2131102630, 2131102629, 2131102630, 2131102629),
         createStyle(2132019830, 2131102657, 2131102656, 2131102657, 2131102656),
         createStyle(2132019809, 2131102624, 2131102625, 2131102624, 2131102625),
         createStyle(2132019813, 2131102633, 2131102632, 2131102633, 2131102632),
         createStyle(2132019834, 2131102667, 2131102666, 2131102667, 2131102666),
         createStyle(2132019841, 2131102685, 2131102684, 2131102685, 2131102684),
         createStyle(2132019833, 2131102665, 2131102664, 2131102665, 2131102664)
      );
      // Content description and chip color ids both run consecutively; the first five entries use
      // primary text id 2131102686 and the last four 2131102626.
      styleSetFive = ImmutableList.of(
         createStyle(2132019818, 2131102643, 2131102686, 2131102643, 2131102686),
         createStyle(2132019819, 2131102644, 2131102686, 2131102644, 2131102686),
         createStyle(2132019820, 2131102645, 2131102686, 2131102645, 2131102686),
         createStyle(2132019821, 2131102646, 2131102686, 2131102646, 2131102686),
         createStyle(2132019822, 2131102647, 2131102686, 2131102647, 2131102686),
         createStyle(2132019823, 2131102648, 2131102626, 2131102648, 2131102626),
         createStyle(2132019824, 2131102649, 2131102626, 2131102649, 2131102626),
         createStyle(2132019825, 2131102650, 2131102626, 2131102650, 2131102626),
         createStyle(2132019826, 2131102651, 2131102626, 2131102651, 2131102626)
      );
      // Each of the four entries uses a distinct primary text id, unlike the two shared ones in
      // styleSetFive.
      styleSetSix = ImmutableList.of(
         createStyle(2132019814, 2131102635, 2131102634, 2131102635, 2131102634),
         createStyle(2132019840, 2131102682, 2131102681, 2131102682, 2131102681),
         createStyle(2132019827, 2131102653, 2131102652, 2131102653, 2131102652),
         createStyle(2132019815, 2131102638, 2131102637, 2131102638, 2131102637)
      );
      // setBoldWeight and setItalicSlant take no arguments, and one margin id serves for both
      // start and end.
      TextStyleSetBuilder defaultBuilder = TextStyleSet.builder();
      defaultBuilder.setStartMarginId(2131169361);
      defaultBuilder.setEndMarginId(2131169361);
      defaultBuilder.setBoldWeight();
      defaultBuilder.setItalicSlant();
      defaultBuilder.setIconSizeId(2131169360);
      defaultBuilder.setMaxLines(4);
      // styleSets is set directly on the field rather than through a setter, before build() is
      // called.
      defaultBuilder.styleSets = ImmutableList.of(styleSetOne, styleSetThree, styleSetFive);
      defaultStyles = defaultBuilder.build();
      TextStyleSetBuilder alternateBuilder = TextStyleSet.builder();
      alternateBuilder.setStartMarginId(2131169361);
      alternateBuilder.setEndMarginId(2131169361);
      alternateBuilder.setBoldWeight();
      alternateBuilder.setItalicSlant();
      alternateBuilder.setIconSizeId(2131169360);
      alternateBuilder.setMaxLines(4);
      // Settings match the default builder; only these three lists differ.
      alternateBuilder.styleSets = ImmutableList.of(styleSetTwo, styleSetFour, styleSetSix);
      alternateStyles = alternateBuilder.build();
   }

   /**
    * Argument order is content description, chip color, primary text, secondary surface, secondary
    * text; the chip color id fills both chip color and primary surface.
    */
   public static ThemeIds createStyle(int contentDescriptionId, int chipColorId, int primaryTextId, int secondarySurfaceId, int secondaryTextId) {
      ThemeIdsBuilder builder = new ThemeIdsBuilder();
      // Every style gets this same raised primary surface id, which many entries also pass as
      // primaryTextId.
      builder.setRaisedPrimarySurfaceId(2131102686);
      builder.setContentDescriptionId(contentDescriptionId);
      builder.setChipColorId(chipColorId);
      builder.setPrimarySurfaceId(chipColorId);
      builder.setPrimaryTextId(primaryTextId);
      builder.setSecondarySurfaceId(secondarySurfaceId);
      builder.setSecondaryTextId(secondaryTextId);
      return builder.build();
   }
}
