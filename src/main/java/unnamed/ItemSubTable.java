package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table that SectionTable links as its second sub-table and MiniTableRegistry as its seventh.
 */
public final class ItemSubTable {
  // placeholder: the code shows neither this table's descriptor nor its sub-tables (the stand-in
  // reads none); "$" encodes a message without fields.
  public static final UpbMiniTable table = UpbMiniTable.b("$");
}
