/*
 * Field-less refresh event; its int constructor passes 0 to the superclass.
 */
package unnamed;

public final class RefreshEvent extends NamedRecord3 {
    public RefreshEvent() {}

    public RefreshEvent(int i) {
        super(0);
    }
}
