/*
 * QuadFactory's type id, computed once from QuadExtendeeTable.table.a and QuadTable.table.
 */
package unnamed;

final class QuadIdentity {
	public static final long identity = QuadExtendeeTable.table.a("#ioamvc3", QuadTable.table);
}
