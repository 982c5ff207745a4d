/*
 * Shared UpbMiniTable built once by UpbMiniTable.b; UpbQuadMessage reads its fourth child with it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EmptyTable2 {
	public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
