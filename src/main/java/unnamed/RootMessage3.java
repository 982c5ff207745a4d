/*
 * Reads a root message laid out in native memory. Integer and enum fields come from Memory.peekInt
 * at offsets chosen by USE_LONG_ADDRESSES. Booleans come from single bytes or from presence bits
 * in the bytes at address + 8, + 9 and + 10. Submessages are wrapped on first access and cached in
 * volatile fields, and a getter returns null without caching when its bit is clear. Names form a
 * string list that is read once through the slot given by the descriptor taken from
 * MainTable.table. The mode, align and justify getters map stored numbers to values starting at 1,
 * and unknown numbers also come back as 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

import libcore.io.Memory;

public final class RootMessage3 extends UpbMessageWrapper implements TextLayoutInfo {

  public static final int VERSION = 0;
  /**
   * Taken from MainTable.table with d(19) when the class loads. ensureNames passes its alignment
   * to getStringList as the slot to read.
   */
  static final MemoryWriter descriptor = MainTable.table.d(19);
  volatile ManagedSpan names;
  volatile ManagedSpan leftChildren;
  /**
   * Not volatile, unlike the cached wrappers. It is filled by ensureNames on the first call to
   * getNameCount or getName.
   */
  ArrayList nameList;
  volatile UpbMessageWrapper header;
  volatile UpbMessageWrapper options;
  volatile UpbMessageWrapper extras;
  volatile UpbMessageWrapper body;
  volatile UpbMessageWrapper footer;

  public RootMessage3() {
    super(MainTable.table);
  }

  @Override
  public final int getMode() {
    // Reads offset 60 with 32-bit addresses and 36 with long addresses.
    long j = 60;
    if (USE_LONG_ADDRESSES) {
      j = 36;
    }
    int peekInt = Memory.peekInt(address + j, false);
    // Maps stored 0..5 to 1..6, so for example 3 gives 4. Any other number leaves i at 0, and the
    // check below turns that into 1.
    int i = 1;
    if (peekInt != 0) {
      if (peekInt != 1) {
        if (peekInt != 2) {
          if (peekInt != 3) {
            if (peekInt != 4) {
              if (peekInt == 5) {
                i = 6;
              } else {
                i = 0;
              }
            } else {
              i = 5;
            }
          } else {
            i = 4;
          }
        } else {
          i = 3;
        }
      } else {
        i = 2;
      }
    }
    if (i == 0) {
      return 1;
    }
    return i;
  }

  @Override
  public final UpbMessageWrapper getOptions() {
    if (options == null) {
      // Options uses bit 8 of the byte at address + 8, the same bit hasOptions tests. Its slot is
      // 28 or 72.
      if ((Memory.peekByte(address + 8) & 8) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 28 : 72;
        options = new UpbMessageWrapper(getMessage(offset, LabelMessageTable.TABLE));
      } else {
        return null;
      }
    }
    return options;
  }

  @Override
  public final UpbMessageWrapper getExtras() {
    if (extras == null) {
      if ((Memory.peekByte(address + 8) & 0x10) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 32 : 80;
        extras = new UpbMessageWrapper(getMessage(offset, LabelMessageTable.TABLE));
      } else {
        return null;
      }
    }
    return extras;
  }

  @Override
  public final UpbMessageWrapper getHeader() {
    if (header == null) {
      if ((Memory.peekByte(address + 8) & 4) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 24 : 64;
        header = new UpbMessageWrapper(getMessage(offset, LabelMessageTable.TABLE));
      } else {
        return null;
      }
    }
    return header;
  }

  @Override
  public final UpbMessageWrapper getFooter() {
    if (footer == null) {
      // Footer is the only field whose presence bit is in the byte at address + 10 (bit 2). Its
      // slot is 72 or 104.
      if ((Memory.peekByte(address + 10) & 2) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 72 : 104;
        footer = new UpbMessageWrapper(getMessage(offset, LabelMessageTable.TABLE));
      } else {
        return null;
      }
    }
    return footer;
  }

  @Override
  public final UpbMessageWrapper getBody() {
    if (body == null) {
      // Body's presence bit is bit 2 of the byte at address + 9.
      if ((Memory.peekByte(address + 9) & 2) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 48 : 88;
        body = new UpbMessageWrapper(getMessage(offset, LabelMessageTable.TABLE));
      } else {
        return null;
      }
    }
    return body;
  }

  final void ensureNames() {
    if (nameList == null) {
      // Reads the list once; later calls reuse it, so getNameCount and getName see the same list.
      nameList = getStringList(descriptor.alignment);
    }
  }

  @Override
  public final int getWidth() {
    // true != USE_LONG_ADDRESSES picks 56 for 32-bit addresses and 32 for long ones.
    long j = true != USE_LONG_ADDRESSES ? 56L : 32L;
    return Memory.peekInt(address + j, false);
  }

  @Override
  public final int getHeight() {
    long j = true != USE_LONG_ADDRESSES ? 64L : 40L;
    return Memory.peekInt(address + j, false);
  }

  @Override
  public final int getDepth() {
    // Depth is read at 40 with 32-bit addresses and at 20 with long ones.
    long j = 40;
    if (USE_LONG_ADDRESSES) {
      j = 20;
    }
    return Memory.peekInt(address + j, false);
  }

  @Override
  public final int getNameCount() {
    ensureNames();
    return nameList.size();
  }

  @Override
  public final ListItemMessageType getLeftChildren() {
    if (leftChildren == null) {
      // Both leftChildren and names are wrapped as ManagedSpan with MiniTableTopLevel.TABLE. They
      // are flagged by bits 2 and 1 of the byte at address + 8.
      if ((Memory.peekByte(address + 8) & 2) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 20 : 56;
        leftChildren = new ManagedSpan(getMessage(offset, MiniTableTopLevel.TABLE));
      } else {
        return null;
      }
    }
    return leftChildren;
  }

  @Override
  public final ListItemMessageType getNames() {
    if (names == null) {
      if ((Memory.peekByte(address + 8) & 1) != 0) {
        int offset = !USE_LONG_ADDRESSES ? 16 : 48;
        names = new ManagedSpan(getMessage(offset, MiniTableTopLevel.TABLE));
      } else {
        return null;
      }
    }
    return names;
  }

  @Override
  public final String getName(int i) {
    // Indexes the same cached list as getNameCount. An index outside 0..count-1 throws from
    // ArrayList.get.
    ensureNames();
    return (String) nameList.get(i);
  }

  /**
   * The first four flags read whole bytes at address + 11 to + 14, and any nonzero byte counts as
   * true. The fifth, sixth and seventh flags test single bits in the presence bytes.
   */
  @Override
  public final boolean isFirstFlag() {
    return Memory.peekByte(address + 14) != 0;
  }

  @Override
  public final boolean isSecondFlag() {
    return Memory.peekByte(address + 12) != 0;
  }

  @Override
  public final boolean isThirdFlag() {
    return Memory.peekByte(address + 11) != 0;
  }

  @Override
  public final boolean isFourthFlag() {
    return Memory.peekByte(address + 13) != 0;
  }

  @Override
  public final boolean isFifthFlag() {
    return (Memory.peekByte(address + 9) & 8) != 0;
  }

  @Override
  public final void prepare() {}

  @Override
  public final boolean isSixthFlag() {
    return (Memory.peekByte(address + 8) & 32) != 0;
  }

  @Override
  public final boolean hasOptions() {
    return options != null || (Memory.peekByte(address + 8) & 8) != 0;
  }

  @Override
  public final boolean hasExtras() {
    return extras != null || (Memory.peekByte(address + 8) & 16) != 0;
  }

  @Override
  public final boolean hasHeader() {
    return header != null || (Memory.peekByte(address + 8) & 4) != 0;
  }

  @Override
  public final boolean hasFooter() {
    return footer != null || (Memory.peekByte(address + 10) & 2) != 0;
  }

  @Override
  public final boolean hasBody() {
    return body != null || (Memory.peekByte(address + 9) & 2) != 0;
  }

  @Override
  public final boolean hasLeftChildren() {
    return leftChildren != null || (Memory.peekByte(address + 8) & 2) != 0;
  }

  @Override
  public final boolean isSeventhFlag() {
    return (Memory.peekByte(address + 9) & 128) != 0;
  }

  /**
   * Reports the names submessage by checking the names cache and bit 1 of address + 8, the same
   * test getNames uses.
   */
  @Override
  public final boolean hasDescriptor() {
    return names != null || (Memory.peekByte(address + 8) & 1) != 0;
  }

  @Override
  public final int getKind() {
    long j = 36;
    if (USE_LONG_ADDRESSES) {
      j = 16;
    }
    // The raw number at 36 or 16 goes through EnumNumberHelpers.mapInt13, and a result of 0 is
    // reported as 1.
    int i = EnumNumberHelpers.mapInt13(Memory.peekInt(address + j, false));
    if (i == 0) {
      return 1;
    }
    return i;
  }

  @Override
  public final int getAlign() {
    long j = 52;
    if (USE_LONG_ADDRESSES) {
      j = 28;
    }
    int peekInt = Memory.peekInt(address + j, false);
    // Maps 0..4 to 1..5, so for example 2 gives 3; anything else gives 1.
    int i = 1;
    if (peekInt != 0) {
      if (peekInt != 1) {
        if (peekInt != 2) {
          if (peekInt != 3) {
            if (peekInt == 4) {
              i = 5;
            } else {
              i = 0;
            }
          } else {
            i = 4;
          }
        } else {
          i = 3;
        }
      } else {
        i = 2;
      }
    }
    if (i == 0) {
      return 1;
    }
    return i;
  }

  @Override
  public final int getJustify() {
    long j = 44;
    if (USE_LONG_ADDRESSES) {
      j = 24;
    }
    int peekInt = Memory.peekInt(address + j, false);
    int i = 1;
    // Maps 0..9 to 1..10, so for example 7 gives 8. Other numbers keep the starting value of 1.
    switch (peekInt) {
      case 0:
        i = 1;
        break;
      case 1:
        i = 2;
        break;
      case 2:
        i = 3;
        break;
      case 3:
        i = 4;
        break;
      case 4:
        i = 5;
        break;
      case 5:
        i = 6;
        break;
      case 6:
        i = 7;
        break;
      case 7:
        i = 8;
        break;
      case 8:
        i = 9;
        break;
      case 9:
        i = 10;
        break;
    }
    if (i == 0) {
      return 1;
    }
    return i;
  }

  public RootMessage3(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
