/*
 * Factory for QuadImpl wrappers: wrap returns the shared DefaultQuadHolder instance for null and a
 * new QuadImpl otherwise. Its type id comes from QuadIdentity and its mini table from QuadTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class QuadFactory extends MessageFactory4 {
	public QuadFactory() {
		super(158796298);
	}

	@Override
	public final long getTypeId() {
		return QuadIdentity.identity;
	}

	@Override
	public final MessageInterface2 wrap(UpbMessage message) {
		return message == null ? DefaultQuadHolder.defaultInstance : new QuadImpl(message);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return QuadTable.table;
	}
}
