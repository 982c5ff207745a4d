package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Built once when the class loads and shared by every user.
 */
public final class ElementsRootTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("$1111H/4");
    
    static {        
        // Runs once, right after TABLE is assigned, with the two tables in this order.
        ElementsRootTable.TABLE.e(
                BadgeMiniTableHolder.TABLE,
                ChipMiniTableHolder.TABLE);
    }
}
