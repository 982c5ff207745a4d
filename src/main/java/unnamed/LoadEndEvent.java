/*
 * Field-less event type; the int constructor ignores its argument and passes 0 to the superclass.
 */
package unnamed;

public final class LoadEndEvent extends NamedRecord3 {
    public LoadEndEvent() {}

    public LoadEndEvent(int i) {
        super(0);
    }
}
