package unnamed;

/**
 * One kind of reel page item; SharedHelpers.reelPageItemIndex tells the kinds apart by type.
 */
public final class ReelPageFooter implements ReelPageItem {
}
