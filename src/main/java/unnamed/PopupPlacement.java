package unnamed;

/**
 * Where an anchored popup sits next to its anchor. The BOTTOM_ values place it below the anchor and
 * the TOP_ values above it; RIGHT and LEFT place it beside the anchor, and NO_ANCHOR uses the whole
 * safe area. Callers switch on ordinal(), so the order is fixed: each BOTTOM_ value mirrors the
 * TOP_ value three places later, and RIGHT mirrors LEFT.
 */
public enum PopupPlacement {
    BOTTOM_RIGHT,
    BOTTOM_CENTER,
    BOTTOM_LEFT,
    TOP_RIGHT,
    TOP_CENTER,
    TOP_LEFT,
    RIGHT,
    LEFT,
    NO_ANCHOR
}
