/*
 * TripleFactory's type id, computed once from TripleExtendeeTable.table.a and TripleTable.table.
 */
package unnamed;

final class TripleIdentity {
	public static final long identity = TripleExtendeeTable.table.a("#i_x`|d3", TripleTable.table);
}
