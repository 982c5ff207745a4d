/*
 * Holds a shared mini-table, given three other classes' layouts once when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeMessageTables {
    public static final UpbMiniTable table = UpbMiniTable.b("$1T4////(1T1T1T1TG3");

    static {
        table.e(GroupLayout.layout, EntryLayout.layout, TrailerLayout.layout);
    }
}
