/*
 * Single yes-or-no check on whether an ad overlay may show.
 */
package unnamed;

public interface AdOverlayCondition {
    boolean canShowOverlay();
}
