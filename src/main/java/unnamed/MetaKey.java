/*
 * Computes KEY once through CommonMessageTable's a method with MetaTable.
 */
package unnamed;

final class MetaKey {
    public static final long KEY = CommonMessageTable.table.a("#nryguh3", MetaTable.miniTable);
}
