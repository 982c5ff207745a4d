/*
 * Two static arrays of R.attr ids; the position of each id within its array is the index that
 * attribute is found at.
 */
package unnamed;

/**
 * Attribute id arrays.
 */
public final class AttributeIds {
    public static final int[] playerAttrs = {R.attr.autoTransitionDurationMs, R.attr.autoTransitionDelayMs, R.attr.transitionAnimationDurationMs, R.attr.popupAnimationDurationMs, R.attr.wideControlsLayout, R.attr.playerSceneSee, R.attr.playerMotionProgress};
    public static final int[] toolbarAttrs = {R.attr.mdxFlingButtonStyle};
}
