/*
 * Holds a shared mini-table used by QuadUpbMessageBase and its factory; at class load it is given
 * four copies of ChildMessageLayout's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTables {
  public static final UpbMiniTable layout = UpbMiniTable.b("$3333");
  static {
    UpbMiniTable[] subTables = new UpbMiniTable[4];
    subTables[0] = ChildMessageLayout.table;
    subTables[1] = ChildMessageLayout.table;
    subTables[2] = ChildMessageLayout.table;
    subTables[3] = ChildMessageLayout.table;
    layout.e(subTables);
  }
}
