/*
 * Holds outline background and padding resource ids for a selected thumbnail.
 */
package unnamed;

public final class SelectionStyle {
    protected final int selectedBackgroundRes = R.drawable.thumbnail_selection_outline_card_background;
    protected final int selectedPaddingRes = R.dimen.ytm_thumbnail_background_padding;
}
