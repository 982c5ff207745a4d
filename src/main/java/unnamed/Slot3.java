/*
 * Mutable payload holder whose kind is always 3.
 */
package unnamed;

public final class Slot3 {
    public Object payload;
    public final int kind;

    public Slot3() {
        kind = 3;
    }
}
