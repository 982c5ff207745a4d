/*
 * Field-less event type; the int constructor ignores its argument and passes 0 to the superclass.
 */
package unnamed;

public final class BackPressEvent extends NamedRecord3 {
    public BackPressEvent() {}

    public BackPressEvent(int i) {
        super(0);
    }
}
