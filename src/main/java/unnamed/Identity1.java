/*
 * GroupMessageFactory's type id, computed once at class load from GroupExtendeeTable.table.a and
 * TableRegistry.table.
 */
package unnamed;

final class Identity1 {
	public static final long identity = GroupExtendeeTable.table.a("#gsfjgl3", TableRegistry.table);
}
