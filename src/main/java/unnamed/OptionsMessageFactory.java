package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionsMessageFactory extends MessageFactory4 {
  public OptionsMessageFactory() {
    super(999);
  }

  @Override
  public long getTypeId() {
    return DescriptorIdHolderOne.descriptorId;
  }

  @Override
  public MessageInterface2 wrap(UpbMessage msg) {
    // A null message yields one shared default; any other message gets a new UpbOptionsMessage on
    // each call.
    if (msg == null) {
      // Makes sure UpbOptionsMessage is initialized before its default instance is returned.
      int unused = UpbOptionsMessage.defaultFlag;
      return EmptyMessageHolderOne.instance;
    }
    return new UpbOptionsMessage(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // The same table that UpbOptionsMessage's no-argument constructor uses.
    return TableHolderTwentyTwo.table;
  }
}
