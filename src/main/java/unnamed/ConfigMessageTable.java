/*
 * Builds the mini table UpbConfigMessage uses and reads MemoryWriters from with d. It then passes
 * nine tables to e, with ConfigSettingTable given both first and fourth.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigMessageTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$))1!)4)4/3!441)!433b31E^)|*");
        table = upbMiniTable;
        upbMiniTable.e(ConfigSettingTable.table, DetailValueTable.table, ConfigAttachmentTable.table, ConfigSettingTable.table, ConfigReferenceTable.miniTable, ConfigValueTable.table, ConfigGroupTable.table, OneofTables.miniTable, ConfigDetailTable.table);
    }
}
