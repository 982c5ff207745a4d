/*
 * The five size states a panel can take; selectByState and buildClientState each map every one of
 * them.
 */
package unnamed;

public enum  PanelState5 {
    FULL_BLEED,
    EXPANDED_WITH_MINI_PLAYER,
    EXPANDED,
    HIDDEN,
    WRAP_CONTENT
}
