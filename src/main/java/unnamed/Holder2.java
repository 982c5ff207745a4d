/*
 * A final class holding one public, mutable, untyped value field.
 */
package unnamed;

public final class Holder2 {
    public Object value;
}
