/*
 * Defines nine prompt sticker themes as ThemeIds built from resource ids, then wraps them in a
 * TextStyleSet with margin, icon size, bold and italic settings. PromptStickerEditLayer uses
 * themeOptions when its alt-layout flag is off.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

final class ThemeConfigs {
    /**
     * Each row passes ten ids in createConfig's parameter order: content description, chip color,
     * primary text, text hint, cursor, primary surface, tertiary surface, secondary surface,
     * secondary text, raised primary surface. The first row's chip color id is the same resource
     * ColorMatchFilter compares against when useAltLayout is false.
     */
    public static final ImmutableList themeConfigs = ImmutableList.of(
            createConfig(2132019757, 2131102555, 2131102582, 2131102607, 2131102594, 2131102052, 2131102088, 2131102079, 2131102070, 2131102061),
            createConfig(2132019744, 2131102540, 2131102573, 2131102597, 2131102585, 2131102044, 2131102080, 2131102071, 2131102062, 2131102053),
            createConfig(2132019746, 2131102089, 2131102092, 2131102104, 2131102098, 2131102046, 2131102082, 2131102073, 2131102064, 2131102055),
            createConfig(2132019750, 2131102090, 2131102575, 2131102600, 2131102587, 2131102048, 2131102084, 2131102075, 2131102066, 2131102057),
            createConfig(2132019756, 2131102553, 2131102575, 2131102600, 2131102587, 2131102051, 2131102084, 2131102075, 2131102066, 2131102057),
            createConfig(2132019745, 2131102541, 2131102575, 2131102600, 2131102587, 2131102045, 2131102084, 2131102075, 2131102066, 2131102057),
            createConfig(2132019752, 2131102548, 2131102575, 2131102600, 2131102587, 2131102050, 2131102084, 2131102075, 2131102066, 2131102057),
            createConfig(2132019748, 2131102543, 2131102575, 2131102600, 2131102587, 2131102047, 2131102084, 2131102075, 2131102066, 2131102057),
            createConfig(2132019751, 2131102546, 2131102575, 2131102600, 2131102587, 2131102049, 2131102084, 2131102075, 2131102066, 2131102057));
    public static final TextStyleSet themeOptions;

    static {
        TextStyleSetBuilder builder = TextStyleSet.builder();
        builder.setStartMarginId(2131169277);
        builder.setEndMarginId(2131169279);
        builder.setBoldWeight();
        builder.setItalicSlant();
        builder.setIconSizeId(2131169278);
        // styleSets gets a one-element list whose only element is the whole theme list, so all
        // nine themes form a single set.
        builder.styleSets = ImmutableList.of(themeConfigs);
        themeOptions = builder.build();
    }

    /**
     * The setters run in a different order from the parameters, but each id goes to the setter of
     * the same name. Reordering the setter calls is therefore harmless, while reordering the
     * arguments in a row is not.
     */
    public static ThemeIds createConfig(int contentDescriptionId, int chipColorId, int primaryTextId, int primaryTextHintId, int primaryTextCursorId, int primarySurfaceId, int tertiarySurfaceId, int secondarySurfaceId, int secondaryTextId, int raisedPrimarySurfaceId) {
        ThemeIdsBuilder themeIdsBuilder = new ThemeIdsBuilder();
        themeIdsBuilder.setContentDescriptionId(contentDescriptionId);
        themeIdsBuilder.setChipColorId(chipColorId);
        themeIdsBuilder.setPrimarySurfaceId(primarySurfaceId);
        themeIdsBuilder.setRaisedPrimarySurfaceId(raisedPrimarySurfaceId);
        themeIdsBuilder.setPrimaryTextId(primaryTextId);
        themeIdsBuilder.setPrimaryTextHintId(primaryTextHintId);
        themeIdsBuilder.setPrimaryTextCursorId(primaryTextCursorId);
        themeIdsBuilder.setSecondarySurfaceId(secondarySurfaceId);
        themeIdsBuilder.setSecondaryTextId(secondaryTextId);
        themeIdsBuilder.setTertiarySurfaceId(tertiarySurfaceId);
        return themeIdsBuilder.build();
    }
}
