/*
 * Field-less event type whose int constructor discards its argument and passes 0 upward.
 */
package unnamed;

public final class LoadStartEvent extends NamedRecord3 {
    public LoadStartEvent() {}

    public LoadStartEvent(int i) {
        super(0);
    }
}
