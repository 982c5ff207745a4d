/*
 * Creates ELEMENT_TABLE from a fixed string. The same static initializer then passes e a two-entry
 * array holding ChildElementTable's table first and ElementVariantTable's second.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementTable {
    public static final UpbMiniTable ELEMENT_TABLE;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.b("$103))3^!|#|$|(");
        ELEMENT_TABLE = upbMiniTable;
        UpbMiniTable[] upbMiniTableArr = new UpbMiniTable[2];
        upbMiniTableArr[0] = ChildElementTable.miniTable;
        upbMiniTableArr[1] = ElementVariantTable.miniTable;
        upbMiniTable.e(upbMiniTableArr);
    }
}
