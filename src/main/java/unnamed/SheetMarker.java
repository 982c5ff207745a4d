package unnamed;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface SheetMarker {
    // Marker interface.
}
