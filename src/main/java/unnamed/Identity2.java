/*
 * OptionMessageFactory's type id, computed once at class load from MessageTable.table.a and
 * OptionTableSet.table.
 */
package unnamed;

final class Identity2 {
	public static final long identity = MessageTable.table.a("#x}{nkg3", OptionTableSet.table);
}
