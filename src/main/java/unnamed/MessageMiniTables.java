package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageMiniTables {
  
  public static final UpbMiniTable miniTable;
  
  static {
    // Children are attached only after the table is built; the 25 slots below are passed in order.
    miniTable = UpbMiniTable.b(
      "$3333333333333333a3333a33333");
    // Slot order is significant: WideTable.table appears only at slot 4 and
    // ChildMiniTables.miniTable only at slot 21. Inserting or removing an entry shifts every later
    // slot.
    UpbMiniTable[] children = new UpbMiniTable[25];
    children[0] = LabelMessageTable.miniTable;
    children[1] = LabelMessageTable.miniTable;
    children[2] = LabelMessageTable.miniTable;
    children[3] = LabelMessageTable.miniTable;
    children[4] = WideTable.table;
    children[5] = LabelMessageTable.miniTable;
    children[6] = LabelMessageTable.miniTable;
    children[7] = LabelMessageTable.miniTable;
    children[8] = LabelMessageTable.miniTable;
    children[9] = CounterSetMessageTable.miniTable;
    children[10] = CounterSetMessageTable.miniTable;
    children[11] = CounterSetMessageTable.miniTable;
    children[12] = CounterSetMessageTable.miniTable;
    children[13] = LabelMessageTable.miniTable;
    children[14] = CounterSetMessageTable.miniTable;
    children[15] = LabelMessageTable.miniTable;
    children[16] = LabelMessageTable.miniTable;
    children[17] = LabelMessageTable.miniTable;
    children[18] = LabelMessageTable.miniTable;
    children[19] = LabelMessageTable.miniTable;
    children[20] = LabelMessageTable.miniTable;
    children[21] = ChildMiniTables.miniTable;
    children[22] = LabelMessageTable.miniTable;
    children[23] = LabelMessageTable.miniTable;
    children[24] = LabelMessageTable.miniTable;
    // Reading each table above first triggers that class's static initializer.
    miniTable.e(children);
  }
}
