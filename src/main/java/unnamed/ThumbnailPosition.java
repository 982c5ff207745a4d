/*
 * Three thumbnail placements: default, to the side, or above.
 */
package unnamed;

public enum ThumbnailPosition {
    DEFAULT,
    THUMBNAIL_TO_THE_SIDE,
    THUMBNAIL_ABOVE
}
