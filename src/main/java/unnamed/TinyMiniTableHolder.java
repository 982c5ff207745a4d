/*
 * Layout shared by TinyMessageBase, TinyMessageFactory and FieldIdHolder.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TinyMiniTableHolder {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$P1((");
}
