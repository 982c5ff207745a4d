/*
 * Holds one shared UpbMiniTable obtained from a constant string via UpbMiniTable.b, with no
 * further setup.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LargeMiniTableHolder {
    public static final UpbMiniTable miniTable =
            UpbMiniTable.b("$//h!b//a/e/d/d/c///c/c/b/a/a///a////a/a/////b/a/b/////a/a//b/a//////b//a////a////////////////////////////////////////////////////(///////////");
}
