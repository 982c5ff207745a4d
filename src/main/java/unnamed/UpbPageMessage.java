/*
 * Wraps a native page message: three optional sections, two small ints (orientation and priority)
 * and four optional label sub-messages. Presence bits sit in the bytes at offsets 8 and 9 of
 * address. Every has-method returns true if its cached wrapper exists or its bit is set. Every
 * getter builds and caches a wrapper only when the bit is set, and returns null otherwise.
 * Orientation and priority are remapped from stored 0..2 to 1..3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class UpbPageMessage extends UpbMessageWrapper implements Page {

  volatile SectionMessage4 sectionA;
  volatile SectionMessage4 sectionB;
  volatile SectionMessage4 sectionC;

  volatile ProtoMessage2 banner;
  volatile ProtoMessage2 footer;
  volatile ProtoMessage2 sidebar;
  volatile ProtoMessage2 overlay;

  public UpbPageMessage() {
    super(PageTable.table);
  }

  @Override
  public final boolean hasSectionA() {
    // Bits of the byte at offset 8: 0x01 is section A, 0x02 section B, 0x04 section C, 0x20
    // footer, 0x40 banner and 0x80 sidebar. The overlay uses 0x01 of the byte at offset 9.
    return sectionA != null || (Memory.peekByte(address + 8L) & 1) != 0;
  }

  @Override
  public final boolean hasSectionB() {
    return sectionB != null || (Memory.peekByte(address + 8L) & 2) != 0;
  }

  @Override
  public final boolean hasSectionC() {
    return sectionC != null || (Memory.peekByte(address + 8L) & 4) != 0;
  }

  @Override
  public final int getOrientation() {
    int raw = Memory.peekInt(address + (USE_LONG_ADDRESSES ? 16L : 28L), false);
    int result;
    switch (raw) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      default:
        result = 0;
        break;
    }
    // Stored 0, 1 and 2 become 1, 2 and 3. Any other value falls to 0 and then to 1, so stored 7
    // reads the same as stored 0, and the result is always in 1..3.
    return result != 0 ? result : 1;
  }

  @Override
  public final int getPriority() {
    // This uses the same mapping as getOrientation, but reads offset 12 or 24 instead of 16 or 28.
    int raw = Memory.peekInt(address + (USE_LONG_ADDRESSES ? 12L : 24L), false);
    int result;
    switch (raw) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      default:
        result = 0;
        break;
    }
    return result != 0 ? result : 1;
  }

  @Override
  public final boolean hasBanner() {
    return banner != null || (Memory.peekByte(address + 8L) & 0x40) != 0;
  }

  @Override
  public final boolean hasFooter() {
    return footer != null || (Memory.peekByte(address + 8L) & 0x20) != 0;
  }

  @Override
  public final boolean hasSidebar() {
    // Memory.peekByte returns a signed byte, yet the mask still works: 0x80 reads as -128, widens
    // to 0xFFFFFF80, and & 0x80 keeps 0x80.
    return sidebar != null || (Memory.peekByte(address + 8L) & 0x80) != 0;
  }

  @Override
  public final boolean hasOverlay() {
    return overlay != null || (Memory.peekByte(address + 9L) & 1) != 0;
  }

  @Override
  public final void prepare() {}

  @Override
  public final SectionList getSectionA() {
    if (sectionA == null && (Memory.peekByte(address + 8L) & 1) != 0) {
      // Two threads can both see null and each create a SectionMessage4; the later volatile write
      // replaces the earlier one, so two callers may receive different wrapper objects.
      sectionA = new SectionMessage4(getMessage(USE_LONG_ADDRESSES ? 24 : 12, SectionTable.table));
    }
    return sectionA;
  }

  @Override
  public final SectionList getSectionB() {
    if (sectionB == null && (Memory.peekByte(address + 8L) & 2) != 0) {
      sectionB = new SectionMessage4(getMessage(USE_LONG_ADDRESSES ? 32 : 16, SectionTable.table));
    }
    return sectionB;
  }

  @Override
  public final SectionList getSectionC() {
    if (sectionC == null && (Memory.peekByte(address + 8L) & 4) != 0) {
      sectionC = new SectionMessage4(getMessage(USE_LONG_ADDRESSES ? 40 : 20, SectionTable.table));
    }
    return sectionC;
  }

  @Override
  public final ProtoMessage2 getBanner() {
    if (banner == null && (Memory.peekByte(address + 8L) & 0x40) != 0) {
      banner = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 56 : 36, LabelMessageTable.TABLE));
    }
    return banner;
  }

  @Override
  public final ProtoMessage2 getFooter() {
    if (footer == null && (Memory.peekByte(address + 8L) & 0x20) != 0) {
      footer = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 48 : 32, LabelMessageTable.TABLE));
    }
    return footer;
  }

  @Override
  public final ProtoMessage2 getSidebar() {
    if (sidebar == null && (Memory.peekByte(address + 8L) & 0x80) != 0) {
      sidebar = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 64 : 40, LabelMessageTable.TABLE));
    }
    return sidebar;
  }

  @Override
  public final ProtoMessage2 getOverlay() {
    if (overlay == null && (Memory.peekByte(address + 9L) & 1) != 0) {
      overlay = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 72 : 44, LabelMessageTable.TABLE));
    }
    return overlay;
  }

  public UpbPageMessage(UpbMessage message) {
    super(message);
  }
}
