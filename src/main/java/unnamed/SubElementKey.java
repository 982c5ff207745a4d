/*
 * Computes KEY once through ElementHostTable's a method with SubElementTable.
 */
package unnamed;

final class SubElementKey {
    public static final long KEY = ElementHostTable.miniTable.a("#ckp}_d3", SubElementTable.miniTable);
}
