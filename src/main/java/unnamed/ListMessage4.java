/*
 * Wraps a native message with six repeated message fields (5, 6, 8, 10, 13 and 14), an optional
 * child, a string and three enums. Each repeated field is copied on first use into a Java list
 * held in an AtomicReference. Each flushListN writes its list back only when the matching dirtyN
 * flag is set. The child is wrapped lazily and tracked by presence bit 6 at offset 8, while the
 * string uses bit 0 of the same byte. Changes to the Java lists reach the native message only when
 * commitPending runs the flushes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ListMessage4 extends UpbMessageWrapper implements FlushableMessage {
  public static final int ZERO_TAG = 0;
  static final MemoryWriter elementField = MessageTables2.miniTable.d(1);
  /**
   * Each listsN stays null until ensureFieldN loads it, and dirtyN marks that flushListN must
   * write the list back.
   */
  public final AtomicReference lists5 = new AtomicReference();
  public boolean dirty5 = false;
  public final AtomicReference lists6 = new AtomicReference();
  public boolean dirty6 = false;
  public final AtomicReference lists8 = new AtomicReference();
  public boolean dirty8 = false;
  public final AtomicReference lists10 = new AtomicReference();
  public boolean dirty10 = false;
  /**
   * Holds the child wrapper once it has been read or assigned, and dirtyChild asks flushChild to
   * store it.
   */
  public volatile AttachedBuffer cachedChild;
  public boolean dirtyChild = false;
  public final AtomicReference lists13 = new AtomicReference();
  public boolean dirty13 = false;
  public final AtomicReference lists14 = new AtomicReference();
  public boolean dirty14 = false;
  /**
   * Caches the result of getName until setName in ListMessage4Builder resets it to null.
   */
  volatile String cachedString;

  public ListMessage4() {
    super(MessageTables2.miniTable);
  }

  public void flushList8() {
    // dirty8 must only be true once lists8 holds a list, because a null list would throw
    // NullPointerException at isEmpty.
    if (dirty8) {
      ArrayList list = (ArrayList) lists8.get();
      if (list.isEmpty()) {
        // An empty list clears the field at its offset instead of writing zero elements.
        clearField(true == USE_LONG_ADDRESSES ? 64 : 32);
      } else {
        setRepeatedMessage(8, (ArrayList) lists8.get());
      }
      dirty8 = false;
    }
  }

  public void flushList5() {
    // Follows the same pattern as flushList8 for field 5, at offset 48 or 24.
    if (dirty5) {
      ArrayList list = (ArrayList) lists5.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 48 : 24);
      } else {
        setRepeatedMessage(5, (ArrayList) lists5.get());
      }
      dirty5 = false;
    }
  }

  public void flushList10() {
    // Follows the same pattern for field 10, at offset 72 or 40.
    if (dirty10) {
      ArrayList list = (ArrayList) lists10.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 72 : 40);
      } else {
        setRepeatedMessage(10, (ArrayList) lists10.get());
      }
      dirty10 = false;
    }
  }

  public void flushChild() {
    if (dirtyChild) {
      // Bit 6 is set along with the pointer at offset 80 or 44, which are the two things hasChild
      // and getChild read.
      setBitFlags(8, 1 << 6);
      setMessage(true == USE_LONG_ADDRESSES ? 80 : 44, cachedChild);
      dirtyChild = false;
    }
  }

  public void flushList14() {
    // Follows the same pattern for field 14, at offset 104 or 56.
    if (dirty14) {
      ArrayList list = (ArrayList) lists14.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 104 : 56);
      } else {
        setRepeatedMessage(14, (ArrayList) lists14.get());
      }
      dirty14 = false;
    }
  }

  public void flushList13() {
    // Follows the same pattern for field 13, at offset 96 or 52.
    if (dirty13) {
      ArrayList list = (ArrayList) lists13.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 96 : 52);
      } else {
        setRepeatedMessage(13, (ArrayList) lists13.get());
      }
      dirty13 = false;
    }
  }

  public void flushList6() {
    // Follows the same pattern for field 6, at offset 56 or 28.
    if (dirty6) {
      ArrayList list = (ArrayList) lists6.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 56 : 28);
      } else {
        setRepeatedMessage(6, (ArrayList) lists6.get());
      }
      dirty6 = false;
    }
  }

  public final int sizeOfField8() {
    // Counting loads the whole list from native memory on the first call.
    ensureField8();
    ArrayList field = (ArrayList) lists8.get();
    return field.size();
  }

  public final int sizeOfField5() {
    ensureField5();
    ArrayList field = (ArrayList) lists5.get();
    return field.size();
  }

  public final int sizeOfField10() {
    ensureField10();
    ArrayList field = (ArrayList) lists10.get();
    return field.size();
  }

  public final int sizeOfField14() {
    ensureField14();
    ArrayList field = (ArrayList) lists14.get();
    return field.size();
  }

  public final int sizeOfField13() {
    ensureField13();
    ArrayList field = (ArrayList) lists13.get();
    return field.size();
  }

  public final int sizeOfField6() {
    ensureField6();
    ArrayList field = (ArrayList) lists6.get();
    return field.size();
  }

  public final String getName() {
    if (cachedString == null) {
      // Bit 0 at offset 8 marks the string as present. When the bit is clear, the empty string is
      // cached, so later calls skip the native read.
      cachedString =
          (Memory.peekByte(address + 8) & (1 << 0)) != 0 ? getString(elementField.alignment) : "";
    }
    return cachedString;
  }

  public final void ensureField8() {
    AtomicReference field = lists8;
    // A load happens only when the reference is unset. The list is built from offset 64 or 32 with
    // SectionLayout.layout and then handed to SharedHelpers.compareAndSetNull.
    if (field.get() == null) {
      SharedHelpers.compareAndSetNull(
          field,
          getMessagePointerList(
              true == USE_LONG_ADDRESSES ? 64 : 32,
              SectionLayout.layout,
              new ArenaInitializer(16)));
    }
  }

  public final void ensureField5() {
    AtomicReference field = lists5;
    // Field 5 loads from offset 48 or 24 with OptionalMessageTables.miniTable.
    if (field.get() == null) {
      SharedHelpers.compareAndSetNull(
          field,
          getMessagePointerList(
              true == USE_LONG_ADDRESSES ? 48 : 24,
              OptionalMessageTables.miniTable,
              new ArenaInitializer(12)));
    }
  }

  public final void ensureField10() {
    AtomicReference field = lists10;
    // Field 10 loads from offset 72 or 40 with SingleFieldTables.miniTable, whose elements
    // getItem10 treats as ChildMessage.
    if (field.get() == null) {
      SharedHelpers.compareAndSetNull(
          field,
          getMessagePointerList(
              true == USE_LONG_ADDRESSES ? 72 : 40,
              SingleFieldTables.miniTable,
              new ArenaInitializer(11)));
    }
  }

  public final void ensureField14() {
    AtomicReference field = lists14;
    // Field 14 loads from offset 104 or 56 with ItemTables14.table.
    if (field.get() == null) {
      SharedHelpers.compareAndSetNull(
          field,
          getMessagePointerList(
              true == USE_LONG_ADDRESSES ? 104 : 56,
              ItemTables14.table,
              new ArenaInitializer(15)));
    }
  }

  public final void ensureField13() {
    AtomicReference field = lists13;
    // Field 13 loads from offset 96 or 52 with ItemTables13.table.
    if (field.get() == null) {
      SharedHelpers.compareAndSetNull(
          field,
          getMessagePointerList(
              true == USE_LONG_ADDRESSES ? 96 : 52,
              ItemTables13.table,
              new ArenaInitializer(14)));
    }
  }

  final void ensureField6() {
    AtomicReference field = lists6;
    if (field.get() == null) {
      // The reversed test still maps USE_LONG_ADDRESSES true to 56 and false to 28, matching
      // flushList6.
      SharedHelpers.compareAndSetNull(
          field,
          getMessagePointerList(
              true != USE_LONG_ADDRESSES ? 28 : 56,
              ItemTables6.table,
              new ArenaInitializer(13)));
    }
  }

  public final boolean hasChild() {
    if (cachedChild != null) {
      return true;
    }
    // A cached child counts as present before it is flushed; otherwise bit 6 at offset 8 decides.
    return (Memory.peekByte(address + 8) & (1 << 6)) != 0;
  }

  public final int getSecondEnum() {
    int registerVal = Memory.peekInt(address + 20L, false);
    int value;
    // Known stored numbers come back shifted up by one, so 0 gives 1 and 6 gives 7. The value 2
    // has no case, so, like any other unknown value, it falls back to 1.
    switch (registerVal) {
      case 0:
        value = 1;
        break;
      case 1:
        value = 2;
        break;
      case 3:
        value = 4;
        break;
      case 4:
        value = 5;
        break;
      case 5:
        value = 6;
        break;
      case 6:
        value = 7;
        break;
      default:
        value = 1;
        break;
    }
    return value;
  }

  public final int getFirstEnum() {
    int registerVal = Memory.peekInt(address + 16L, false);
    int value;
    // Stored values 0 to 5 come back as 1 to 6, so a stored 3 gives 4. Any other value, including
    // 6, gives 1.
    switch (registerVal) {
      case 0:
        value = 1;
        break;
      case 1:
        value = 2;
        break;
      case 2:
        value = 3;
        break;
      case 3:
        value = 4;
        break;
      case 4:
        value = 5;
        break;
      case 5:
        value = 6;
        break;
      default:
        value = 1;
        break;
    }
    return value;
  }

  public final int getThirdEnum() {
    int registerVal =
        Memory.peekInt(address + (true == USE_LONG_ADDRESSES ? 24L : 36L), false);
    int value;
    switch (registerVal) {
      case 0:
        value = 1;
        break;
      case 1:
        value = 2;
        break;
      case 2:
        value = 3;
        break;
      case 3:
        value = 4;
        break;
      case 4:
        value = 5;
        break;
      case 5:
        value = 6;
        break;
      default:
        value = 1;
        break;
    }
    return value;
  }

  public final SectionMessage getItem8(int value) {
    ensureField8();
    ArrayList field = (ArrayList) lists8.get();
    // An index past the end of the loaded list throws IndexOutOfBoundsException.
    return (SectionMessage) field.get(value);
  }

  public final UpbOptionalMessage getItem5(int value) {
    ensureField5();
    ArrayList field = (ArrayList) lists5.get();
    return (UpbOptionalMessage) field.get(value);
  }

  public final ChildMessage getItem10(int value) {
    ensureField10();
    ArrayList field = (ArrayList) lists10.get();
    return (ChildMessage) field.get(value);
  }

  public final ItemMessage14 getItem14(int value) {
    ensureField14();
    ArrayList field = (ArrayList) lists14.get();
    return (ItemMessage14) field.get(value);
  }

  public final ItemMessage13 getItem13(int value) {
    ensureField13();
    ArrayList field = (ArrayList) lists13.get();
    return (ItemMessage13) field.get(value);
  }

  public final ItemMessage6 getItem6(int value) {
    ensureField6();
    ArrayList field = (ArrayList) lists6.get();
    return (ItemMessage6) field.get(value);
  }

  public final AttachedBuffer getChild() {
    if (cachedChild == null) {
      // The native child is read only when bit 6 is set. Otherwise the shared
      // AttachedBufferDefaults.defaultBuffer is returned and nothing is cached.
      if ((Memory.peekByte(address + 8) & (1 << 6)) != 0) {
        UpbMessage childMessage =
            getMessage(true == USE_LONG_ADDRESSES ? 80 : 44, AttachedBufferTables.table);
        cachedChild = new AttachedBuffer(childMessage, (char[]) null, (byte[]) null, (byte[]) null);
      }
    }
    return cachedChild == null ? AttachedBufferDefaults.defaultBuffer : cachedChild;
  }

  @Override
  public final void commitPending() {
    // All lists are flushed before the child, and each flush is skipped when its dirty flag is
    // clear.
    flushList5();
    flushList6();
    flushList8();
    flushList10();
    flushList13();
    flushList14();
    flushChild();
  }

  public ListMessage4(UpbMessage message) {
    super(message);
  }
}
