package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public  class NamedMessage2 extends UpbMessageWrapper implements MessageInterface2{
      public NamedMessage2() {
    super(TableHolderForty.table);
  }

      public NamedMessage2(UpbMessage msg) {
    super(msg);
  }

    @Override
    public void prepare(){}

    /**
     * Null until the first getName call; an unset name caches an empty string.
     */
    volatile String nameCache;

  /**
   * Returns the name field, or an empty string when it is unset.
   */

  public String getName() {

    if (nameCache == null) {
	// Bit 0x4 at address+8 marks the name as set; the result is cached per instance.
	if ((Memory.peekByte(address + 0x8L) & 0x4L) != 0)  nameCache = getString(nameField.alignment);
        else nameCache =  "";
    }

    return nameCache;
  }

  /** Indicates whether the messageField field has been set. */

  public boolean hasMessageField() {
    if (messageField != null) {
      return true;
    }
    // Bit 0x1 at address+8 marks messageField as set while it is not cached.
    return (Memory.peekByte(address + 0x8L) & 0x1L ) != 0;
  }


    public volatile MessageFactory5 messageField;

  /** Indicates whether the optionsField field has been set. */

  public boolean hasOptionsField() {
    if (optionsField != null) {
      return true;
    }
    // Bit 0x2 at address+8 marks optionsField as set while it is not cached.
    return (Memory.peekByte(address + 0x8L) & 0x2L) != 0;
  }


    /**
     * Static, so it is resolved once for all instances when the class initializes.
     */
    static final MemoryWriter nameField = TableHolderForty.table.d(3);
    public volatile CategoryMessage optionsField;

}
