/*
 * Holds one UpbMiniTable from UpbMiniTable.b, then passes e four tables in fixed positions.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        miniTable = UpbMiniTable.b("$P))3333");
        final UpbMiniTable[] subTables = new UpbMiniTable[4];
        // Chained assignment fills slots 0 and 1 with LabelMessageTable; the next line does slots
        // 2 and 3.
        subTables[0] = (subTables[1] = LabelMessageTable.TABLE);
        subTables[2] = (subTables[3] = CounterSetMessageTable.TABLE);
        ContainerMiniTable.miniTable.e(subTables);
    }
}
