/*
 * Builds a static UpbMiniTable from a string and passes e a three-slot array: LabelMessageTable
 * twice, then MenuTableOne's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b("$334");
    UpbMiniTable[] children = new UpbMiniTable[3];
    children[0] = LabelMessageTable.TABLE;
    children[1] = LabelMessageTable.TABLE;
    children[2] = MenuTableOne.miniTable;
    miniTable.e(children);
  }
}
