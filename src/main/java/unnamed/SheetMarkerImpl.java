/*
 * Stateless implementation of SheetMarker whose constructor does nothing.
 */
package unnamed;

public final class SheetMarkerImpl implements SheetMarker {
    public SheetMarkerImpl() {
    }
}
