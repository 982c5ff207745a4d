/*
 * Static UpbMiniTable behind ShapeMessage; class loading passes six tables to its e, including the
 * string, extent and flags tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShapeMiniTables {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("$)!)!!3/a3!!33!!GG");
    static {
        TABLE.e(StringMiniTable.TABLE, ExtentMessageTable.TABLE, FlagsMiniTable.TABLE, ElementsRootFlagTable.TABLE, SizeMiniTable.TABLE, ShapeMiniTable.TABLE);
    }
}
