/*
 * Holds the mini table, built once at class load from a descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeMiniTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$");
}
