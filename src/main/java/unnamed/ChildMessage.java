/*
 * Wraps a native message with one optional sub-message field. The field is wrapped lazily when
 * presence bit 0 at offset 8 is set, and it is written back by commitPending only while dirty is
 * true.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class ChildMessage extends UpbMessageWrapper implements FlushableMessage {
  /**
   * When true, flushValue copies valueField into the native message and then clears this flag.
   */
  public boolean dirty = false;
  public volatile UpbMessageWrapper valueField;

  public ChildMessage() {
    super(SingleFieldTables.miniTable);
  }

  public final boolean hasValue() {
    // A cached wrapper counts as present even before it has been flushed.
    return valueField != null || (Memory.peekByte(address + 8) & (1 << 0)) != 0;
  }

  public final UpbMessageWrapper getValue() {
    if (valueField == null) {
      if ((Memory.peekByte(address + 8) & (1 << 0)) != 0) {
        UpbMessage childMessage =
            getMessage(true == USE_LONG_ADDRESSES ? 16 : 12, ValueTables.table);
        valueField = new UpbMessageWrapper(childMessage, (short[]) null);
      }
    }
    // With no cached wrapper and bit 0 clear, the shared empty value is returned instead of null.
    return valueField == null ? EmptyProtoMessage2Holder.emptyValue : valueField;
  }

  public void flushValue() {
    if (dirty) {
      // The presence bit is set with the pointer so that later hasValue and getValue calls read
      // the field from native memory.
      setBitFlags(8, 1 << 0);
      setMessage(true == USE_LONG_ADDRESSES ? 16 : 12, valueField);
      dirty = false;
    }
  }

  @Override
  public final void commitPending() {
    flushValue();
  }

  public ChildMessage(UpbMessage message) {
    super(message);
  }
}
