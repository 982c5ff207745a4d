package unnamed;

/**
 * Ordinals follow declaration order: UNKNOWN 0, VIDEO 1, PLAYLIST 2.
 */
public enum ItemType {
    UNKNOWN, 
    VIDEO, 
    PLAYLIST
}
