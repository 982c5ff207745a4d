package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Built once when the class loads and shared by every user.
 */
public final class ElementsStyleTable {
    public static final UpbMiniTable TABLE = UpbMiniTable.c("!A$");
}
