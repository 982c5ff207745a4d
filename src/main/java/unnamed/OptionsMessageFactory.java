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
    // A null message yields one shared default; any other message gets a new OptionsMessage on
    // each call.
    if (msg == null) {
      // Makes sure OptionsMessage is initialized before its default instance is returned.
      int unused = OptionsMessage.defaultFlag;
      return EmptyMessageHolderOne.instance;
    }
    return new OptionsMessage(msg);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // The same table that OptionsMessage's no-argument constructor uses.
    return TableHolderTwentyTwo.table;
  }
}
