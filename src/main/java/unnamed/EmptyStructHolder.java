/*
 * Holds one shared StructMessage that StructMessageFactory returns for a null message.
 */
package unnamed;

final class EmptyStructHolder {
    public static final StructMessage empty = new StructMessage();
}
