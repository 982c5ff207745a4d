/*
 * Holds a shared mini table built by c, which ConfigMessageTable passes twice to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ConfigSettingTable {
    public static final UpbMiniTable table = UpbMiniTable.c("!A");
}
