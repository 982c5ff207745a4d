/*
 * Wraps a native toolbar message with three optional sub-messages: icon, label and badge. Bits 1,
 * 2 and 4 of the byte at offset 8 mark which ones are present. Each getter builds its wrapper only
 * when its bit is set and caches it in a volatile field, and each has-method reports true once
 * that field is filled.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class ToolbarMessage extends UpbMessageWrapper implements Toolbar2 {

  volatile ProtoMessage2 badge;
  volatile ProtoMessage2 icon;
  volatile ProtoMessage2 label;

  public ToolbarMessage() {
    super(ToolbarTable.table);
  }

  @Override
  public final boolean hasLabel() {
    return label != null || (Memory.peekByte(nativePointer + 8L) & 2) != 0;
  }

  @Override
  public final boolean hasIcon() {
    return icon != null || (Memory.peekByte(nativePointer + 8L) & 1) != 0;
  }

  @Override
  public final boolean hasBadge() {
    return badge != null || (Memory.peekByte(nativePointer + 8L) & 4) != 0;
  }

  @Override
  public final void prepare() {}

  @Override
  public final ProtoMessage2 getLabel() {
    if (label == null && (Memory.peekByte(nativePointer + 8L) & 2) != 0) {
      // The label is at 24 with USE_LONG_ADDRESSES and at 16 without it, while the badge is at 32
      // or 20. The icon is read with LinkTable and the other two with LabelMessageTable.
      label = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 24 : 16, LabelMessageTable.TABLE));
    }
    return label;
  }

  @Override
  public final ProtoMessage2 getBadge() {
    if (badge == null && (Memory.peekByte(nativePointer + 8L) & 4) != 0) {
      badge = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 32 : 20, LabelMessageTable.TABLE));
    }
    return badge;
  }

  @Override
  public final ProtoMessage2 getIcon() {
    if (icon == null && (Memory.peekByte(nativePointer + 8L) & 1) != 0) {
      icon = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 16 : 12, LinkTable.table));
    }
    return icon;
  }

  public ToolbarMessage(UpbMessage message) {
    super(message);
  }
}
