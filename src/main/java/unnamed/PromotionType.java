/*
 * Typed banner kinds; TYPE_ORDER in PromotionBannerController ranks CREATOR_GOAL before FANZONE.
 */
package unnamed;

public enum PromotionType {
    CREATOR_GOAL(),
    FANZONE();

    PromotionType() {
    }
}
