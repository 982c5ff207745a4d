/*
 * Wraps a native message with an enum field and an optional PayloadMessage tracked by bit 2 at
 * offset 8. The payload is wrapped lazily and written back by commitPending while dirty is true.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class LazyValueMessage extends UpbMessageWrapper implements FlushableMessage {
  public volatile PayloadMessage lazyValue;
  public boolean dirty = false;

  public LazyValueMessage() {
    super(SectionLayout.layout);
  }

  public final boolean hasLazyValue() {
    if (lazyValue != null) {
      return true;
    }
    return (Memory.peekByte(address + 8) & (1 << 2)) != 0;
  }

  public final int getEnumValue() {
    // The enum and the payload use offsets 20 and 24, swapped by USE_LONG_ADDRESSES: when it is
    // true the enum is at 20 and the payload at 24, and when it is false the enum is at 24 and the
    // payload at 20.
    int value = Memory.peekInt(address + (true == USE_LONG_ADDRESSES ? 20 : 24), false);
    int mapped = EnumNumberHelpers.mapInt1(value);
    // A mapped result of 0 is reported as 1.
    return mapped == 0 ? 1 : mapped;
  }

  public final PayloadMessage getLazyValue() {
    if (lazyValue == null) {
      if ((Memory.peekByte(address + 8) & (1 << 2)) != 0) {
        UpbMessage childMessage =
            getMessage(true != USE_LONG_ADDRESSES ? 20 : 24, PayloadTables.table);
        lazyValue = new PayloadMessage(childMessage);
      }
    }
    PayloadMessage result = lazyValue;
    if (result == null) {
      int unsetValue = PayloadMessage.UNSET;
      // PayloadDefaults.instance is returned when no payload is present, rather than null.
      result = PayloadDefaults.instance;
    }
    return result;
  }

  @Override
  public final void commitPending() {
    prepare();
  }

  public void prepare() {
    if (dirty) {
      setBitFlags(8, 1 << 2);
      setMessage(true != USE_LONG_ADDRESSES ? 20 : 24, lazyValue);
      dirty = false;
    }
  }

  public LazyValueMessage(UpbMessage message) {
    super(message);
  }
}
