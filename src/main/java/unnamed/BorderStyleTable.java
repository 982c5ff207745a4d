package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of BorderStyle (fields 1, 8, 9, 10 and 11), linked as a sub-table by ItemTable,
 * LayoutHolderTable and StyleHolderTable.
 */
public final class BorderStyleTable {
  // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
  // reads none); "$" encodes a message without fields.
  public static final UpbMiniTable table = UpbMiniTable.b("$");
}
