/*
 * Builds, once at class load, ten fixed sets of resource ids for surfaces, text, hint, cursor,
 * chip color and content description, and a TextStyleSet that carries them. Each set comes from
 * its own ThemeIdsBuilder and is collected into styles in a fixed order; config adds margin and
 * icon size ids plus bold and italic settings and takes that list as its style sets.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class ThemeResources {
    /**
     * Holds the ten ThemeIds sets in the order light, dark, tyDark, tyLight, sepiaLight,
     * sepiaDark, blackLight, blackDark, midnight, yt121.
     */
    public static final ImmutableList styles;
    /**
     * Assigned last in the static block because it reads styles; reading styles before its
     * assignment would see null and copyOf would throw.
     */
    public static final TextStyleSet config;

    static {
        // Each set starts from a fresh builder, so nothing set for one set carries into the next;
        // a setter left out keeps the builder's own default.
        ThemeIdsBuilder lightBuilder = new ThemeIdsBuilder();
        lightBuilder.setContentDescriptionId(2132019757);
        lightBuilder.setChipColorId(2131102555);
        // Chip color and primary surface share one id in this set, and primary and secondary text
        // share another.
        lightBuilder.setPrimarySurfaceId(2131102555);
        lightBuilder.setRaisedPrimarySurfaceId(2131102780);
        lightBuilder.setPrimaryTextId(2131102583);
        lightBuilder.setPrimaryTextHintId(2131102608);
        // Cursor and tertiary surface share one id here.
        lightBuilder.setPrimaryTextCursorId(2131102776);
        lightBuilder.setSecondarySurfaceId(2131102777);
        lightBuilder.setSecondaryTextId(2131102583);
        lightBuilder.setTertiarySurfaceId(2131102776);

        ThemeIds light = lightBuilder.build();

        // Every role in this set has its own id except the three noted below, which share one.
        ThemeIdsBuilder darkBuilder = new ThemeIdsBuilder();
        darkBuilder.setContentDescriptionId(2132019744);
        darkBuilder.setChipColorId(2131102540);
        darkBuilder.setPrimarySurfaceId(2131102530);
        darkBuilder.setRaisedPrimarySurfaceId(2131103647);
        // Primary text, cursor and tertiary surface share this id.
        darkBuilder.setPrimaryTextId(2131103646);
        darkBuilder.setPrimaryTextHintId(2131102598);
        darkBuilder.setPrimaryTextCursorId(2131103646);
        darkBuilder.setSecondarySurfaceId(2131103649);
        darkBuilder.setSecondaryTextId(2131102573);
        darkBuilder.setTertiarySurfaceId(2131103646);

        ThemeIds dark = darkBuilder.build();

        ThemeIdsBuilder tyDarkBuilder = new ThemeIdsBuilder();
        tyDarkBuilder.setContentDescriptionId(2132019753);
        tyDarkBuilder.setChipColorId(2131102550);
        tyDarkBuilder.setPrimarySurfaceId(2131102534);
        tyDarkBuilder.setRaisedPrimarySurfaceId(2131102560);
        tyDarkBuilder.setPrimaryTextId(2131102578);
        tyDarkBuilder.setPrimaryTextHintId(2131102603);
        // From this set on, all eight remaining sets reuse one id for cursor, secondary text and
        // tertiary surface.
        tyDarkBuilder.setPrimaryTextCursorId(2131102590);
        tyDarkBuilder.setSecondarySurfaceId(2131102568);
        tyDarkBuilder.setSecondaryTextId(2131102590);
        tyDarkBuilder.setTertiarySurfaceId(2131102590);

        ThemeIds tyDark = tyDarkBuilder.build();

        ThemeIdsBuilder tyLightBuilder = new ThemeIdsBuilder();
        tyLightBuilder.setContentDescriptionId(2132019751);
        tyLightBuilder.setChipColorId(2131102547);
        tyLightBuilder.setPrimarySurfaceId(2131102532);
        tyLightBuilder.setRaisedPrimarySurfaceId(2131102558);
        tyLightBuilder.setPrimaryTextId(2131102576);
        tyLightBuilder.setPrimaryTextHintId(2131102601);
        tyLightBuilder.setPrimaryTextCursorId(2131102588);
        tyLightBuilder.setSecondarySurfaceId(2131102566);
        tyLightBuilder.setSecondaryTextId(2131102588);
        tyLightBuilder.setTertiarySurfaceId(2131102588);

        ThemeIds tyLight = tyLightBuilder.build();

        ThemeIdsBuilder sepiaLightBuilder = new ThemeIdsBuilder();
        sepiaLightBuilder.setContentDescriptionId(2132019758);
        sepiaLightBuilder.setChipColorId(2131102556);
        sepiaLightBuilder.setPrimarySurfaceId(2131102538);
        sepiaLightBuilder.setRaisedPrimarySurfaceId(2131102564);
        sepiaLightBuilder.setPrimaryTextId(2131102584);
        sepiaLightBuilder.setPrimaryTextHintId(2131102609);
        sepiaLightBuilder.setPrimaryTextCursorId(2131102595);
        sepiaLightBuilder.setSecondarySurfaceId(2131102572);
        sepiaLightBuilder.setSecondaryTextId(2131102595);
        sepiaLightBuilder.setTertiarySurfaceId(2131102595);

        ThemeIds sepiaLight = sepiaLightBuilder.build();

        ThemeIdsBuilder sepiaDarkBuilder = new ThemeIdsBuilder();
        sepiaDarkBuilder.setContentDescriptionId(2132019754);
        sepiaDarkBuilder.setChipColorId(2131102551);
        sepiaDarkBuilder.setPrimarySurfaceId(2131102535);
        sepiaDarkBuilder.setRaisedPrimarySurfaceId(2131102561);
        sepiaDarkBuilder.setPrimaryTextId(2131102579);
        sepiaDarkBuilder.setPrimaryTextHintId(2131102604);
        sepiaDarkBuilder.setPrimaryTextCursorId(2131102591);
        sepiaDarkBuilder.setSecondarySurfaceId(2131102569);
        sepiaDarkBuilder.setSecondaryTextId(2131102591);
        sepiaDarkBuilder.setTertiarySurfaceId(2131102591);

        ThemeIds sepiaDark = sepiaDarkBuilder.build();

        ThemeIdsBuilder blackLightBuilder = new ThemeIdsBuilder();
        blackLightBuilder.setContentDescriptionId(2132019755);
        blackLightBuilder.setChipColorId(2131102552);
        blackLightBuilder.setPrimarySurfaceId(2131102536);
        blackLightBuilder.setRaisedPrimarySurfaceId(2131102562);
        blackLightBuilder.setPrimaryTextId(2131102580);
        blackLightBuilder.setPrimaryTextHintId(2131102605);
        blackLightBuilder.setPrimaryTextCursorId(2131102592);
        blackLightBuilder.setSecondarySurfaceId(2131102570);
        blackLightBuilder.setSecondaryTextId(2131102592);
        blackLightBuilder.setTertiarySurfaceId(2131102592);

        ThemeIds blackLight = blackLightBuilder.build();

        ThemeIdsBuilder blackDarkBuilder = new ThemeIdsBuilder();
        blackDarkBuilder.setContentDescriptionId(2132019752);
        blackDarkBuilder.setChipColorId(2131102549);
        blackDarkBuilder.setPrimarySurfaceId(2131102533);
        blackDarkBuilder.setRaisedPrimarySurfaceId(2131102559);
        blackDarkBuilder.setPrimaryTextId(2131102577);
        blackDarkBuilder.setPrimaryTextHintId(2131102602);
        blackDarkBuilder.setPrimaryTextCursorId(2131102589);
        blackDarkBuilder.setSecondarySurfaceId(2131102567);
        blackDarkBuilder.setSecondaryTextId(2131102589);
        blackDarkBuilder.setTertiarySurfaceId(2131102589);

        ThemeIds blackDark = blackDarkBuilder.build();

        ThemeIdsBuilder midnightBuilder = new ThemeIdsBuilder();
        midnightBuilder.setContentDescriptionId(2132019747);
        midnightBuilder.setChipColorId(2131102542);
        midnightBuilder.setPrimarySurfaceId(2131102531);
        midnightBuilder.setRaisedPrimarySurfaceId(2131102557);
        midnightBuilder.setPrimaryTextId(2131102574);
        midnightBuilder.setPrimaryTextHintId(2131102599);
        midnightBuilder.setPrimaryTextCursorId(2131102586);
        midnightBuilder.setSecondarySurfaceId(2131102565);
        midnightBuilder.setSecondaryTextId(2131102586);
        midnightBuilder.setTertiarySurfaceId(2131102586);

        ThemeIds midnight = midnightBuilder.build();

        ThemeIdsBuilder yt121Builder = new ThemeIdsBuilder();
        yt121Builder.setContentDescriptionId(2132019756);
        yt121Builder.setChipColorId(2131102554);
        yt121Builder.setPrimarySurfaceId(2131102537);
        yt121Builder.setRaisedPrimarySurfaceId(2131102563);
        yt121Builder.setPrimaryTextId(2131102581);
        yt121Builder.setPrimaryTextHintId(2131102606);
        yt121Builder.setPrimaryTextCursorId(2131102593);
        yt121Builder.setSecondarySurfaceId(2131102571);
        yt121Builder.setSecondaryTextId(2131102593);
        yt121Builder.setTertiarySurfaceId(2131102593);

        ThemeIds yt121 = yt121Builder.build();

        // The same ten sets in build order; a new set must be built above and listed here or
        // config will not carry it, and ImmutableList.of throws on a null element, so every build
        // above must return a set.
        styles = ImmutableList.of(light, dark, tyDark, tyLight, sepiaLight, sepiaDark, blackLight, blackDark, midnight, yt121);
        TextStyleSetBuilder builder = TextStyleSet.builder();
        builder.setStartMarginId(2131169277);
        builder.setEndMarginId(2131169279);
        // setBoldWeight and setItalicSlant take no arguments, so the weight and slant they set are
        // fixed inside the builder.
        builder.setBoldWeight();
        builder.setItalicSlant();
        builder.setIconSizeId(2131169278);
        // styleSets is written straight to the builder field before build, so config takes the
        // list as it stands here.
        builder.styleSets = ImmutableList.copyOf(styles);

        // Both static fields are set once in this block, and class initialization makes them
        // visible to every thread that uses the class.
        config = builder.build();
    }
}
