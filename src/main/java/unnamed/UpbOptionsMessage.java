package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

/**
 * Message backed by {@link TableHolderTwentyTwo}.
 */
public final class UpbOptionsMessage extends UpbMessageWrapper implements MessageInterface2{
  public UpbOptionsMessage() {
    super(TableHolderTwentyTwo.table);
  }

  public UpbOptionsMessage(UpbMessage msg) {
    super(msg);
  }

  @Override
    public void prepare(){
  }

  /**
   * Read by OptionsMessageFactory only to force this class to initialize.
   */
  public static final int defaultFlag;

  public volatile UpbMessageWrapper defaultInstance;


  /** Indicates whether the options field has been set. */
  public boolean hasOptions() {
    if (optionsField != null) {
      return true;
    }
    // Bit 0x8 of the byte at address+8 marks the options field as set.
    return (Memory.peekByte(address + 0x8L) & 0x8L) != 0;
  }

  /**
   * Returns the options field, or a shared default instance when it is unset.
   */

  public CategoryMessage getOptions() {
    // Built once per instance on first read; USE_LONG_ADDRESSES selects 64 or 28.
    if (optionsField == null && (Memory.peekByte(address + 0x8L) & 0x8L) != 0) {
      optionsField = new CategoryMessage(getMessage(USE_LONG_ADDRESSES ? 64 : 28, TableHolderFiftyThree.table), 1, null);
    }
    // An unset field returns the shared default, never null.
    return (optionsField != null) ? optionsField : CategoryMessageDefaultHolder.instance;
  }


  volatile CategoryMessage optionsField;

  static {
    defaultFlag = 0;
    TableHolderTwentyTwo.table.d(1);
    TableHolderTwentyTwo.table.d(6);
  }


}
