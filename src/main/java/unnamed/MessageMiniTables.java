/*
 * Builds the UpbMiniTable that ComplexMessage3 uses, and passes e a 25-slot array of child tables
 * filled in the static initializer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    miniTable = UpbMiniTable.b(
      "$3333333333333333a3333a33333");
    // Every slot from 0 to 24 is set before e is called. Slot 4 is WideTable, slots 9 to 12 and 14
    // are CounterSetMessageTable, slot 21 is ChildMiniTables, and the other 18 are
    // LabelMessageTable.
    UpbMiniTable[] children = new UpbMiniTable[25];
    children[0] = LabelMessageTable.TABLE;
    children[1] = LabelMessageTable.TABLE;
    children[2] = LabelMessageTable.TABLE;
    children[3] = LabelMessageTable.TABLE;
    children[4] = WideTable.table;
    children[5] = LabelMessageTable.TABLE;
    children[6] = LabelMessageTable.TABLE;
    children[7] = LabelMessageTable.TABLE;
    children[8] = LabelMessageTable.TABLE;
    children[9] = CounterSetMessageTable.TABLE;
    children[10] = CounterSetMessageTable.TABLE;
    children[11] = CounterSetMessageTable.TABLE;
    children[12] = CounterSetMessageTable.TABLE;
    children[13] = LabelMessageTable.TABLE;
    children[14] = CounterSetMessageTable.TABLE;
    children[15] = LabelMessageTable.TABLE;
    children[16] = LabelMessageTable.TABLE;
    children[17] = LabelMessageTable.TABLE;
    children[18] = LabelMessageTable.TABLE;
    children[19] = LabelMessageTable.TABLE;
    children[20] = LabelMessageTable.TABLE;
    children[21] = ChildMiniTables.miniTable;
    children[22] = LabelMessageTable.TABLE;
    children[23] = LabelMessageTable.TABLE;
    children[24] = LabelMessageTable.TABLE;
    miniTable.e(children);
  }
}
