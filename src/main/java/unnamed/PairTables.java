package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairTables {
   public static final UpbMiniTable table;

   static {
      UpbMiniTable miniTable = UpbMiniTable.b("$33");
      table = miniTable;
      // Reading PairRootTable.table runs PairRootTable's static initializer first, so it is assigned.
      UpbMiniTable root = PairRootTable.table;
      // Both entries are the same RootTable table.
      UpbMiniTable[] subTables = new UpbMiniTable[]{root, root};
      miniTable.e(subTables);
   }
}
