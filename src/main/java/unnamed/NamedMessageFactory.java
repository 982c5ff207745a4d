/*
 * Wraps upb messages as NamedMessageSub. A null message yields EmptyMessageHolderFour's shared
 * instance, and any other message gets a new wrapper on each call. The type id comes from
 * DescriptorIdHolderThree and the mini table from TableHolderForty, which NamedMessage2's
 * no-argument constructor uses.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NamedMessageFactory extends MessageFactory4 {
  public NamedMessageFactory() {
    super(521510198);
  }

  @Override
  public long getTypeId() {
    return DescriptorIdHolderThree.descriptorId;
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    if (msg == null) {
      // Makes sure NamedMessageSub is initialized before its default instance is returned.
      MessageFactory4 unused = NamedMessageSub.factory;
      return EmptyMessageHolderFour.instance;
    }
    return new NamedMessageSub(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return TableHolderForty.table;
  }
}
