/*
 * Shared DimensionsElement built through its int constructor, returned for null messages.
 */
package unnamed;

final class EmptyDimensions {
    public static final DimensionsElement EMPTY = new DimensionsElement(0);
}
