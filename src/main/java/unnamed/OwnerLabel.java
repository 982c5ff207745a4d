/*
 * Immutable pair of an offline track actions controller and a string label, both set once.
 */
package unnamed;

public final class OwnerLabel {
    public final OfflineTrackActionsController owner;
    public final String label;

    public OwnerLabel(OfflineTrackActionsController owner, String label) {
        this.owner = owner;
        this.label = label;
    }
}
