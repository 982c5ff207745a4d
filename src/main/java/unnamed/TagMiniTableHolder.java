/*
 * Mini table listed sixth among ItemListBaseTable's sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TagMiniTableHolder {
    public static final UpbMiniTable miniTable = UpbMiniTable.c("!$");
}
