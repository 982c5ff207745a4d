/*
 * Factory for TripleImpl wrappers: wrap returns DefaultValueTriple's shared instance for null and
 * a new TripleImpl otherwise. Its type id comes from TripleIdentity and its mini table from
 * TripleTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TripleFactory extends MessageFactory4 {
	public TripleFactory() {
		super(198239242);
	}

	@Override
	public final long getTypeId() {
		return TripleIdentity.identity;
	}

	@Override
	public final MessageInterface2 wrap(UpbMessage message) {
		return message == null ? DefaultValueTriple.defaultInstance : new TripleImpl(message);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return TripleTable.table;
	}
}
