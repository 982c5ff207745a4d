/*
 * Shared UpbMiniTable used by several wrappers, including UpbQuadMessage's first, second and third
 * children.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTable {
	public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
