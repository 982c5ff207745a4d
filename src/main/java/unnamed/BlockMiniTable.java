package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Backs UpbBlockMessage and the list K items of ContainerMessage11.
 */
public final class BlockMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$))33")).e(ItemMiniTable.miniTable, GroupMiniTable.miniTable);
    }
}
