package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Backs TextStyleMessage and list H. ImageTableOne is passed both first and fourth, so keep the
 * positions.
 */
public final class RootMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.b("$))1!)4)4/3!441)!433b31E^)|*")).e(ImageTableOne.miniTable, TextStyleTableOne.miniTable, TagMiniTable.miniTable, ImageTableOne.miniTable, ListItemTableOne.miniTable, ListItemTableThree.miniTable, OptionMiniTable.miniTable, MultiTypeMiniTable.miniTable, StyleMiniTable.miniTable);
    }
}
