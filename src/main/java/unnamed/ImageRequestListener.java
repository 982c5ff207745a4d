/*
 * Marker interface merging ElementsCallback2 and RequestTracker into one type.
 */
package unnamed;

public interface ImageRequestListener extends ElementsCallback2, RequestTracker {
}
