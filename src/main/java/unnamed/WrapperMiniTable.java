package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes SingleChildMessage's child and is also given to SingleChildMiniTable.
 */
public final class WrapperMiniTable
{
    public static final UpbMiniTable miniTable;
    
    static {
        miniTable = UpbMiniTable.b("$P");
    }
}
