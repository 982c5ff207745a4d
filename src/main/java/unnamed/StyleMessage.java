/*
 * Reads a message with two optional children at native offsets. Each child is cached in a volatile
 * field after its getter first builds it. Presence comes from mask 1 (styleRef) or mask 2 (color)
 * of the byte at address+8, and a has method also reports true once its child is cached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class StyleMessage extends UpbMessageWrapper implements StyleAccessor {
  volatile EmptyMessage43 color;
  volatile UpbMessageWrapper styleRef;

  /**
   * Builds a fresh message over StyleMiniTable2.TABLE; StyleMessageHolder keeps one.
   */
  public StyleMessage() {
    super(StyleMiniTable2.TABLE);
  }

  public StyleMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
public void prepare() {
  }

  @Override
public boolean hasStyleRef() {
    if (this.styleRef != null || (Memory.peekByte(this.address + 8L) & 1) != 0) {
      return true;
    }
    return false;
  }

  @Override
public boolean hasColor() {
    if (this.color != null || (Memory.peekByte(this.address + 8L) & 2) != 0) {
      return true;
    }
    return false;
  }

  @Override
public EmptyMessage43 getColor() {
    // While the bit is clear this returns null and caches nothing, so a later call checks memory
    // again.
    if (this.color == null) {
      if ((Memory.peekByte(this.address + 8L) & 2) == 0) {
        return null;
      }
      // Color uses offset 16, or 24 with USE_LONG_ADDRESSES.
      EmptyMessage43 emptyMessage43 = new EmptyMessage43(getMessage((!USE_LONG_ADDRESSES ? 0 : 8) + 16, PMessageTableHolder.table));
      this.color = emptyMessage43;
      return emptyMessage43;
    }
    return this.color;
  }

  @Override
public UpbMessageWrapper getStyleRef() {
    if (this.styleRef == null) {
      if ((Memory.peekByte(this.address + 8L) & 1) == 0) {
        return null;
      }
      // StyleRef uses offset 12, or 16 with USE_LONG_ADDRESSES, and is wrapped through
      // ReferenceMiniTable.TABLE.
      UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 4) + 12, ReferenceMiniTable.TABLE));
      this.styleRef = upbMessageWrapper;
      return upbMessageWrapper;
    }
    return this.styleRef;
  }
}
