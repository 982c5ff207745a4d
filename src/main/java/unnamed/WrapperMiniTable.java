package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes SingleChildMessage's child and is also given to SingleFieldMiniTable.
 */
public final class WrapperMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        miniTable = UpbMiniTable.b("$P");
    }
}
