/*
 * Field-less restart event; its int constructor ignores the argument and passes 0.
 */
package unnamed;

public final class RestartEvent extends NamedRecord3 {
    public RestartEvent() {}

    public RestartEvent(int i) {
        super(0);
    }
}
