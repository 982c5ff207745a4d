/*
 * Collects nine R.attr theme attribute ids into one shared static array, kept in the listed order.
 */
package unnamed;

public final class AttributeIds6 {
    public static final int[] attributeIds = {R.attr.navIconColor, R.attr.toolbarOverlayColor, R.attr.toolbarSubtitleColor, R.attr.videoPickerDividerColor, R.attr.videoPickerHeaderTextColor, R.attr.voicebarSubtitle, R.attr.yttLabel1, R.attr.yttLabel4, R.attr.yttNavbarHeight};
}
