/*
 * Builds the shared UpbMiniTable read by UpbQuadMessage and passes e thirteen tables in a fixed
 * order. MessageTable.table fills three of the positions.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class QuadTable {
	public static final UpbMiniTable table;

	static {
		UpbMiniTable t = UpbMiniTable.b("$G4!b3////344334334///3");
		table = t;
		// Evaluating these arguments initializes each listed table class before e runs.
		t.e(GroupTable.table, OptionalTable.table, NineFieldTables.miniTable, MessageTable.table, TupleTable.table, FieldTable2.table, MessageTable.table, MessageTable.table, TextFieldTable.table, EmptyTable2.table, ChildTableSet.table, FieldTable3.table, PayloadTable.table);
	}
}
