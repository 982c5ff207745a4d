/*
 * Holds one UpbMiniTable built once at class load from a long fixed string, with no tables passed
 * to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LongTableHolder {
    public static final UpbMiniTable miniTable;
    static {
        miniTable = UpbMiniTable.b("$))!!!a!!!!!!!!a!)!!/)(//))///!!/!!!!////!!!!(a/()!!!!/()!!!");
    }
}
