/*
 * Factory for GroupMessage wrappers: wrap returns the shared EmptyGroup default for null and a new
 * GroupMessage around any other message, while the type id comes from Identity1 and the mini table
 * from TableRegistry.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GroupMessageFactory extends MessageFactory4 {
	public GroupMessageFactory() {
		super(444964488);
	}

	@Override
	public final long getTypeId() {
		return Identity1.identity;
	}

	@Override
	public final MessageInterface2 wrap(UpbMessage message) {
		return message == null ? EmptyGroup.defaultInstance : new GroupMessage(message);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return TableRegistry.table;
	}
}
