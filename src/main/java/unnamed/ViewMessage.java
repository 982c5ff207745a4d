/*
 * Wraps a native message built over NavigationTable.table, with five optional sub-messages and one
 * raw int. Icon and label are read with LinkTable; badge, subtitle and tooltip are read with
 * LabelMessageTable. Bits 0x01, 0x02, 0x08, 0x10 and 0x20 of the byte at offset 8 mark which ones
 * are present. Getters create and cache a wrapper only when its bit is set, and return null
 * otherwise.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class ViewMessage extends UpbMessageWrapper implements ElementsBoolNode {
  @Override
  public final void prepare() {}

  volatile ProtoMessage2 icon;
  volatile ProtoMessage2 label;

  volatile ProtoMessage2 badge;


  volatile ProtoMessage2 subtitle;
  volatile ProtoMessage2 tooltip;

  public ViewMessage() {
    super(NavigationTable.table);
  }

  @Override
  public final boolean hasIcon() {
    return icon != null || (Memory.peekByte(nativePointer + 8L) & 1) != 0;
  }

  @Override
  public final boolean hasLabel() {
    return label != null || (Memory.peekByte(nativePointer + 8L) & 2) != 0;
  }

  @Override
  public final boolean hasBadge() {
    return badge != null || (Memory.peekByte(nativePointer + 8L) & 8) != 0;
  }

  @Override
  public final ProtoMessage2 getSubtitle() {
    // With USE_LONG_ADDRESSES the offsets are 16, 24, 32, 40 and 48 for icon, label, badge,
    // subtitle and tooltip; without it they are 12, 16, 24, 28 and 32.
    if (subtitle == null && (Memory.peekByte(nativePointer + 8L) & 0x10) != 0) {
      subtitle = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 40 : 28, LabelMessageTable.TABLE));
    }
    return subtitle;
  }

  @Override
  public final int getSize3() {
    // The int is returned as stored, with no remapping or default, so 0 comes back as 0.
    return Memory.peekInt(nativePointer + (USE_LONG_ADDRESSES ? 12L : 20L), false);
  }

  @Override
  public final boolean hasTooltip() {
    return tooltip != null || (Memory.peekByte(nativePointer + 8L) & 0x20) != 0;
  }

  @Override
  public final boolean hasSubtitle() {
    return subtitle != null || (Memory.peekByte(nativePointer + 8L) & 0x10) != 0;
  }

  @Override
  public final ProtoMessage2 getTooltip() {
    if (tooltip == null && (Memory.peekByte(nativePointer + 8L) & 0x20) != 0) {
      tooltip = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 48 : 32, LabelMessageTable.TABLE));
    }
    return tooltip;
  }

  @Override
  public final ProtoMessage2 getBadge() {
    if (badge == null && (Memory.peekByte(nativePointer + 8L) & 8) != 0) {
      badge = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 32 : 24, LabelMessageTable.TABLE));
    }
    return badge;
  }

  @Override
  public final ProtoMessage2 getLabel() {
    if (label == null && (Memory.peekByte(nativePointer + 8L) & 2) != 0) {
      label = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 24 : 16, LinkTable.table));
    }
    return label;
  }

  @Override
  public final ProtoMessage2 getIcon() {
    if (icon == null && (Memory.peekByte(nativePointer + 8L) & 1) != 0) {
      icon = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 16 : 12, LinkTable.table));
    }
    return icon;
  }

  public ViewMessage(UpbMessage message) {
    super(message);
  }
}
