/*
 * Mini table listed tenth among ItemListBaseTable's sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class NameMiniTableHolder {
    public static final UpbMiniTable miniTable = UpbMiniTable.c("!A!");
}
