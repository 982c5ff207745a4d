/*
 * Scroll event type that adds nothing to ScrollEventBase and passes null as its metadata.
 */
package unnamed;

public class ScrollEventDefault extends ScrollEventBase {
    public ScrollEventDefault(EventTrigger EventTrigger) {
        super(null);
    }
}
