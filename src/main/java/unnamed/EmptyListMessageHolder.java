/*
 * Holds one shared ListMessage6 created through its int constructor at class load.
 */
package unnamed;

final class EmptyListMessageHolder {
    public static final ListMessage6 empty = new ListMessage6(0);
}
