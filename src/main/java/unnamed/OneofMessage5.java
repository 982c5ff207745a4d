/*
 * Wraps a native message holding a oneof with three cases that share one slot at offset 16 or 12.
 * The active case number is read from a 16-bit value at offset 8. Each getter wraps the slot with
 * that case's table only when that case is active, and caches the wrapper in a volatile field. An
 * inactive case yields a shared default instance, and commitPending writes nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class OneofMessage5 extends UpbMessageWrapper implements FlushableMessage {
  /**
   * A cached wrapper makes the matching isCaseN return true without reading native memory.
   */
  volatile IntListMessage12 case1;
  volatile IntListMessage10 case3;
  volatile UpbMessageWrapper case2;

  public OneofMessage5() {
    super(OneofTables.miniTable);
  }

  // The active oneof case is a 16-bit value stored at offset 8.
  public final boolean isCase3() {
    if (case3 != null) {
      return true;
    } else {
      byte first = Memory.peekByte(address + 8);
      byte second = Memory.peekByte(address + 8 + 1);
      boolean isBigEndian = UnsafeMemory.a;
      // UnsafeMemory.a chooses which byte is high, and masking the low byte with 255 stops a
      // negative byte from setting the high bits. For example, bytes 03 then 00 with the flag
      // false make second the high byte (0) and first the low byte (3), giving 3.
      int value = (short) ((isBigEndian ? first : second) << 8 | (isBigEndian ? second : first) & 255);
      return value == 3;
    }
  }

  public final boolean isCase1() {
    if (case1 != null) {
      return true;
    } else {
      byte first = Memory.peekByte(address + 8);
      byte second = Memory.peekByte(address + 8 + 1);
      boolean isBigEndian = UnsafeMemory.a;
      int value = (short) ((isBigEndian ? first : second) << 8 | (isBigEndian ? second : first) & 255);
      return value == 1;
    }
  }

  public final boolean isCase2() {
    if (case2 != null) {
      return true;
    } else {
      byte first = Memory.peekByte(address + 8);
      byte second = Memory.peekByte(address + 8 + 1);
      boolean isBigEndian = UnsafeMemory.a;
      int value = (short) ((isBigEndian ? first : second) << 8 | (isBigEndian ? second : first) & 255);
      return value == 2;
    }
  }

  public final IntListMessage10 getCase3Value() {
    if (case3 == null) {
      byte first = Memory.peekByte(address + 8);
      byte second = Memory.peekByte(address + 8 + 1);
      boolean isBigEndian = UnsafeMemory.a;
      int value = (short) ((isBigEndian ? first : second) << 8 | (isBigEndian ? second : first) & 255);
      // The slot is read with SimpleTables.miniTable only when case 3 is active. In any other case
      // nothing is cached and the EmptyCase3Holder instance is returned.
      if (value == 3) {
        UpbMessage childMessage =
            getMessage(true == USE_LONG_ADDRESSES ? 16 : 12, SimpleTables.miniTable);
        case3 = new IntListMessage10(childMessage);
      }
    }
    return case3 == null ? EmptyCase3Holder.DEFAULT_INSTANCE : case3;
  }

  public final IntListMessage12 getCase1Value() {
    if (case1 == null) {
      byte first = Memory.peekByte(address + 8);
      byte second = Memory.peekByte(address + 8 + 1);
      boolean isBigEndian = UnsafeMemory.a;
      int value = (short) ((isBigEndian ? first : second) << 8 | (isBigEndian ? second : first) & 255);
      if (value == 1) {
        UpbMessage childMessage =
            getMessage(true == USE_LONG_ADDRESSES ? 16 : 12, ScalarTables.miniTable);
        case1 = new IntListMessage12(childMessage);
      }
    }
    return case1 == null ? Case1DefaultHolder.DEFAULT_INSTANCE : case1;
  }

  public final UpbMessageWrapper getCase2Value() {
    if (case2 == null) {
      byte first = Memory.peekByte(address + 8);
      byte second = Memory.peekByte(address + 8 + 1);
      boolean isBigEndian = UnsafeMemory.a;
      int value = (short) ((isBigEndian ? first : second) << 8 | (isBigEndian ? second : first) & 255);
      if (value == 2) {
        UpbMessage childMessage =
            getMessage(true == USE_LONG_ADDRESSES ? 16 : 12, Case2Tables.table);
        case2 = new UpbMessageWrapper(childMessage);
      }
    }
    // Case2Defaults.defaultMessage is returned whenever case 2 is not active.
    return case2 == null ? Case2Defaults.defaultMessage : case2;
  }

  @Override
  public final void commitPending() {}

  public OneofMessage5(UpbMessage message) {
    super(message);
  }
}
