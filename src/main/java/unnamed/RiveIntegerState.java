/*
 * Mutable Holder6 that carries one nullable Integer; the int constructor ignores its argument.
 */
package unnamed;

final class RiveIntegerState implements Holder6 {
    Integer value;

    public RiveIntegerState() {}

    public RiveIntegerState(int i) {}
}
