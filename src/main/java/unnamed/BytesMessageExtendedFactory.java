/*
 * Wraps upb messages as BytesMessageExtended. A null message yields the one shared default from
 * BytesMessageExtendedHolder, and any other message gets a new wrapper on each call. The type id
 * comes from DescriptorIdHolderTwo and the mini table from TableHolderTwentyEight, the table
 * BytesMessage's no-argument constructor uses.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BytesMessageExtendedFactory extends MessageFactory4 {
  public BytesMessageExtendedFactory() {
    super(169494678);
  }

  @Override
  public long getTypeId() {
    return DescriptorIdHolderTwo.descriptorId;
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    if (msg == null) {
      // Makes sure BytesMessageExtended is initialized before its default instance is returned.
      MessageFactory4 unused = BytesMessageExtended.factory;
      return BytesMessageExtendedHolder.instance;
    }
    return new BytesMessageExtended(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return TableHolderTwentyEight.table;
  }
}
