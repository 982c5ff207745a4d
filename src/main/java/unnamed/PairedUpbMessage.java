package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class PairedUpbMessage extends UpbMessageWrapper implements AdlMessage {
  public volatile UpbMessageWrapper first;

  public volatile UpbMessageWrapper second;

  public boolean firstDirty = false;
  public boolean secondDirty = false;

  public PairedUpbMessage() {
    super(AnchorMiniTable.MINI_TABLE);
  }

  // Writes the second field back to the native message when it was changed.
  public void flushSecond() {
    if (secondDirty) {
      this.setBitFlags(8, 2);
      // The second slot sits one pointer width past the first: 24 vs 16 with long addresses, 16 vs
      // 12 otherwise.
      this.setMessage(USE_LONG_ADDRESSES ? 24 : 16, second);
      secondDirty = false;
    }
  }

  // Writes the first field back to the native message when it was changed.
  public void flushFirst() {
    if (firstDirty) {
      this.setBitFlags(8, 1);
      // Clearing the flag after the write makes a repeat flush a no-op until the field changes
      // again.
      this.setMessage(USE_LONG_ADDRESSES ? 16 : 12, first);
      firstDirty = false;
    }
  }

  @Override
  public final void prepare() {
    // The first field is always written before the second.
    flushFirst();
    flushSecond();
  }

  public PairedUpbMessage(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
