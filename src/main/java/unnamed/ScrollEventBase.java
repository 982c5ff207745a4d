/*
 * Common parent of scroll events, keeping the trigger given at construction as public metadata.
 */
package unnamed;

public abstract class ScrollEventBase {
    public final EventTrigger metadata;

    public ScrollEventBase(EventTrigger EventTrigger) {
        this.metadata = EventTrigger;
    }
}
