/*
 * Scroll event that keeps its trigger as metadata and adds an immutable payload and a boolean
 * flag.
 */
package unnamed;

public final class ScrollEventDetailed extends ScrollEventBase {
    public final EventPayload payload;
    public final boolean flagged;

    public ScrollEventDetailed(EventTrigger EventTrigger, EventPayload payload, boolean z) {
        super(EventTrigger);
        this.payload = payload;
        this.flagged = z;
    }
}
