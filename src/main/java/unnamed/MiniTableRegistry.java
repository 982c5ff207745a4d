/*
 * Builds the shared UpbMiniTable that BadgeMessage's no-argument constructor uses, then gives e an
 * array of tables in a fixed order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableRegistry {

  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$3/a!!(433334/3a3/3333^*|+~,|-");

  static {
    // The array has 13 slots but only 9 distinct tables: LabelMessageTable.TABLE fills slots 4, 5,
    // 9 and 10, and MiniTableDescriptorM.MINI_TABLE fills slots 0 and 11. Removing a repeat would
    // shift every later position.
    UpbMiniTable[] minitables = new UpbMiniTable[13];
    minitables[0] = MiniTableDescriptorM.MINI_TABLE;
    minitables[1] = BadgeTableOne.miniTable;
    minitables[2] = MiniTableSubmessageI.MINI_TABLE;
    minitables[3] = MiniTableSubmessageH.MINI_TABLE;
    minitables[4] = LabelMessageTable.TABLE;
    minitables[5] = LabelMessageTable.TABLE;
    minitables[6] = ItemSubTable.table;
    minitables[7] = MiniTableLinkedG.MINI_TABLE;
    minitables[8] = MiniTableStringPair.MINI_TABLE;
    minitables[9] = LabelMessageTable.TABLE;
    minitables[10] = LabelMessageTable.TABLE;
    minitables[11] = MiniTableDescriptorM.MINI_TABLE;
    minitables[12] = SectionTable.table;
    MINI_TABLE.e(minitables);
  }

}
