/*
 * Wraps a native message with a byte-wide enabled flag and three optional submessages. Presence
 * bits sit in byte 8: 2 for primary, 16 for secondary and 128 for tertiary. Each getter wraps its
 * submessage on the first call where its bit is set, caches it and returns null otherwise. Each
 * has-check is true if the wrapper is already cached or the bit is set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class FlagMessage12 extends UpbMessageWrapper implements TabMessageType {
  
  public static final int DEFAULT_KIND;
  
  static {
    DEFAULT_KIND = 0;
    FlagMiniTables.miniTable.d(1);
    FlagMiniTables.miniTable.d(7);
  }
  
  volatile UpbMessageWrapper secondary;
  volatile UpbMessageWrapper primary;
  volatile UpbMessageWrapper tertiary;
  
  public FlagMessage12() {
    super(FlagMiniTables.miniTable);
  }
  
  @Override
  public final void prepare() {
  }
  
  @Override
  public final boolean isEnabled() {
    // Any nonzero value in byte 9 counts as enabled, not only 1.
    return (Memory.peekByte(this.address + 9) != 0);
  }
  
  @Override
  public final boolean hasSecondary() {
    return (secondary != null) || ((Memory.peekByte(this.address + 8) & 16) != 0);
  }
  
  @Override
  public final boolean hasPrimary() {
    return (primary != null) || ((Memory.peekByte(this.address + 8) & 2) != 0);
  }
  
  @Override
  public final boolean hasTertiary() {
    return (tertiary != null) || ((Memory.peekByte(this.address + 8) & 128) != 0);
  }
  
  /**
   * Offsets here follow no single rule: 24/72, 12/48 and 28/80 for secondary, primary and
   * tertiary, each paired with its own table.
   */
  @Override
  public final UpbMessageWrapper getSecondary() {
    boolean getterResult;
    if (secondary == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 16) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          secondary = new UpbMessageWrapper(getMessage(24, SpacingTable.TABLE));
        } else {
          secondary = new UpbMessageWrapper(getMessage(72, SpacingTable.TABLE));
        }
      }
    }
    return secondary;
  }
  
  @Override
  public final UpbMessageWrapper getPrimary() {
    boolean getterResult;
    if (primary == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 2) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          primary = new UpbMessageWrapper(getMessage(12, FillTable.TABLE));
        } else {
          primary = new UpbMessageWrapper(getMessage(48, FillTable.TABLE));
        }
      }
    }
    return primary;
  }
  
  @Override
  public final UpbMessageWrapper getTertiary() {
    boolean getterResult;
    if (tertiary == null) {
      // Bit 128 is the sign bit of the peeked byte: the int is negative when it is set, but & 128
      // still yields 128.
      getterResult = ((Memory.peekByte(this.address + 8) & 128) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          tertiary = new UpbMessageWrapper(getMessage(28, ValueTable.table));
        } else {
          tertiary = new UpbMessageWrapper(getMessage(80, ValueTable.table));
        }
      }
    }
    return tertiary;
  }

  public FlagMessage12(UpbMessage wrappedMessage) {
    super(wrappedMessage);
  }
}
