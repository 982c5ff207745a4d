/*
 * Wraps a native message with up to twenty optional submessages and gives each one a getter and a
 * has-check. Presence is one bit in bytes 8 to 11 after address. A getter wraps its submessage on
 * the first call where the bit is set, caches the wrapper in a volatile field and returns null
 * otherwise. For every getter here, counting bit index from bit 0 of byte 8, the short offset is
 * 12 + 4 × index and the long-address offset is twice that minus 8; for example, header at index 0
 * uses 12 and 16.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class ComplexMessage3 extends UpbMessageWrapper implements ComplexView {
  
  // cached submessage getter fields
  volatile RangeMessage7 frame;
  volatile ComplexMessage4 grid;
  
  /**
   * These plain wrappers all read their submessage with LabelMessageTable.TABLE; only frame and
   * grid use other tables and wrapper types.
   */
  volatile UpbMessageWrapper header;
  volatile UpbMessageWrapper footer;
  volatile UpbMessageWrapper border;
  volatile UpbMessageWrapper padding;
  volatile UpbMessageWrapper offset;
  volatile UpbMessageWrapper scale;
  volatile UpbMessageWrapper rotation;
  volatile UpbMessageWrapper alpha;
  volatile UpbMessageWrapper shadow;
  volatile UpbMessageWrapper overlay;
  volatile UpbMessageWrapper legacyBounds;
  volatile UpbMessageWrapper tint;
  volatile UpbMessageWrapper mask;
  volatile UpbMessageWrapper clip;
  volatile UpbMessageWrapper outline;
  volatile UpbMessageWrapper stroke;
  volatile UpbMessageWrapper fill;
  volatile UpbMessageWrapper effect;
  
  /**
   * Builds the wrapper from MessageMiniTables' table, whereas the other constructor wraps an
   * existing UpbMessage.
   */
  public ComplexMessage3() {
    super(MessageMiniTables.miniTable);
  }
  
  @Override
  public final void prepare() {
  }
  
  /**
   * Frame is bit index 21 (byte 10, value 32), so 12 + 84 = 96, or 184 with long addresses. It
   * alone uses ChildMiniTables and RangeMessage7.
   */
  @Override
  public final RangeMessage7 getFrame() {
    boolean getterResult;
    if (frame == null) {
      getterResult = ((Memory.peekByte(this.address + 10) & 32) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          frame = new RangeMessage7(getMessage(96, ChildMiniTables.miniTable));
        } else {
          frame = new RangeMessage7(getMessage(184, ChildMiniTables.miniTable));
        }
      }
    }
    return (RangeMessage7) frame;
  }
  
  /**
   * The cached field is checked first, so once frame has been wrapped this stays true without
   * rereading the bit; every has-check here works the same way.
   */
  @Override
  public final boolean hasFrame() {
    return (frame != null) || ((Memory.peekByte(this.address + 10) & 32) != 0);
  }
  
  /**
   * Grid is bit index 4 (byte 8, value 16), so 12 + 16 = 28, or 48 with long addresses. It is read
   * with WideTable.table and wrapped as ComplexMessage4.
   */
  @Override
  public final ComplexMessage4 getGrid() {
    boolean getterResult;
    if (grid == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 16) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          grid = new ComplexMessage4(getMessage(28, WideTable.table));
        } else {
          grid = new ComplexMessage4(getMessage(48, WideTable.table));
        }
      }
    }
    return (ComplexMessage4) grid;
  }
  
  @Override
  public final boolean hasGrid() {
    return (grid != null) || ((Memory.peekByte(this.address + 8) & 16) != 0);
  }
  
  /**
   * Header is bit index 0, the base case: offset 12, or 16 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getHeader() {
    boolean getterResult;
    if (header == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 1) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          header = new UpbMessageWrapper(getMessage(12, LabelMessageTable.TABLE));
        } else {
          header = new UpbMessageWrapper(getMessage(16, LabelMessageTable.TABLE));
        }
      }
    }
    return header;
  }
  
  @Override
  public final boolean hasHeader() {
    return (header != null) || ((Memory.peekByte(this.address + 8) & 1) != 0);
  }
  
  /**
   * Footer is bit index 13 (byte 9, value 32): 12 + 52 = 64, and 2 × 64 − 8 = 120 with long
   * addresses.
   */
  @Override
  public final UpbMessageWrapper getFooter() {
    boolean getterResult;
    if (footer == null) {
      getterResult = ((Memory.peekByte(this.address + 9) & 32) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          footer = new UpbMessageWrapper(getMessage(64, LabelMessageTable.TABLE));
        } else {
          footer = new UpbMessageWrapper(getMessage(120, LabelMessageTable.TABLE));
        }
      }
    }
    return footer;
  }
  
  @Override
  public final boolean hasFooter() {
    return (footer != null) || ((Memory.peekByte(this.address + 9) & 32) != 0);
  }
  
  /**
   * Bit index 5 (byte 8, value 32): 12 + 20 = 32, or 56 with long addresses. It is marked
   * deprecated but is read like the others.
   */
  @Override
  @Deprecated
  public final UpbMessageWrapper getLegacyBounds() {
    boolean getterResult;
    if (legacyBounds == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 32) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          legacyBounds = new UpbMessageWrapper(getMessage(32, LabelMessageTable.TABLE));
        } else {
          legacyBounds = new UpbMessageWrapper(getMessage(56, LabelMessageTable.TABLE));
        }
      }
    }
    return legacyBounds;
  }
  
  @Override
  @Deprecated
  public final boolean hasLegacyBounds() {
    return (legacyBounds != null) || ((Memory.peekByte(this.address + 8) & 32) != 0);
  }
  
  /**
   * Bit index 3 (byte 8, value 8): offset 24, or 40 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getTint() {
    boolean getterResult;
    if (tint == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 8) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          tint = new UpbMessageWrapper(getMessage(24, LabelMessageTable.TABLE));
        } else {
          tint = new UpbMessageWrapper(getMessage(40, LabelMessageTable.TABLE));
        }
      }
    }
    return tint;
  }
  
  @Override
  public final boolean hasTint() {
    return (tint != null) || ((Memory.peekByte(this.address + 8) & 8) != 0);
  }
  
  /**
   * Bit index 1 (byte 8, value 2): offset 16, or 24 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getBorder() {
    boolean getterResult;
    if (border == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 2) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          border = new UpbMessageWrapper(getMessage(16, LabelMessageTable.TABLE));
        } else {
          border = new UpbMessageWrapper(getMessage(24, LabelMessageTable.TABLE));
        }
      }
    }
    return border;
  }
  
  @Override
  public final boolean hasBorder() {
    return (border != null) || ((Memory.peekByte(this.address + 8) & 2) != 0);
  }
  
  /**
   * Bit index 22 (byte 10, value 64): 12 + 88 = 100, or 192 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getPadding() {
    boolean getterResult;
    if (padding == null) {
      getterResult = ((Memory.peekByte(this.address + 10) & 64) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          padding = new UpbMessageWrapper(getMessage(100, LabelMessageTable.TABLE));
        } else {
          padding = new UpbMessageWrapper(getMessage(192, LabelMessageTable.TABLE));
        }
      }
    }
    return padding;
  }
  
  @Override
  public final boolean hasPadding() {
    return (padding != null) || ((Memory.peekByte(this.address + 10) & 64) != 0);
  }
  
  /**
   * Bit index 16 (byte 10, value 1): 12 + 64 = 76, or 144 with long addresses. Bit indexes 9 to 12
   * and 14, in byte 9, have no getter in this class.
   */
  @Override
  public final UpbMessageWrapper getOffset() {
    boolean getterResult;
    if (offset == null) {
      getterResult = ((Memory.peekByte(this.address + 10) & 1) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          offset = new UpbMessageWrapper(getMessage(76, LabelMessageTable.TABLE));
        } else {
          offset = new UpbMessageWrapper(getMessage(144, LabelMessageTable.TABLE));
        }
      }
    }
    return offset;
  }
  
  @Override
  public final boolean hasOffset() {
    return (offset != null) || ((Memory.peekByte(this.address + 10) & 1) != 0);
  }
  
  /**
   * Bit index 17 (byte 10, value 2): offset 80, or 152 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getScale() {
    boolean getterResult;
    if (scale == null) {
      getterResult = ((Memory.peekByte(this.address + 10) & 2) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          scale = new UpbMessageWrapper(getMessage(80, LabelMessageTable.TABLE));
        } else {
          scale = new UpbMessageWrapper(getMessage(152, LabelMessageTable.TABLE));
        }
      }
    }
    return scale;
  }
  
  @Override
  public final boolean hasScale() {
    return (scale != null) || ((Memory.peekByte(this.address + 10) & 2) != 0);
  }
  
  /**
   * Bit index 19 (byte 10, value 8): offset 88, or 168 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getRotation() {
    boolean getterResult;
    if (rotation == null) {
      getterResult = ((Memory.peekByte(this.address + 10) & 8) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          rotation = new UpbMessageWrapper(getMessage(88, LabelMessageTable.TABLE));
        } else {
          rotation = new UpbMessageWrapper(getMessage(168, LabelMessageTable.TABLE));
        }
      }
    }
    return rotation;
  }
  
  @Override
  public final boolean hasRotation() {
    return (rotation != null) || ((Memory.peekByte(this.address + 10) & 8) != 0);
  }
  
  /**
   * Bit index 18 (byte 10, value 4): offset 84, or 160 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getAlpha() {
    boolean getterResult;
    if (alpha == null) {
      getterResult = ((Memory.peekByte(this.address + 10) & 4) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          alpha = new UpbMessageWrapper(getMessage(84, LabelMessageTable.TABLE));
        } else {
          alpha = new UpbMessageWrapper(getMessage(160, LabelMessageTable.TABLE));
        }
      }
    }
    return alpha;
  }
  
  @Override
  public final boolean hasAlpha() {
    return (alpha != null) || ((Memory.peekByte(this.address + 10) & 4) != 0);
  }
  
  /**
   * Bit index 20 (byte 10, value 16): offset 92, or 176 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getShadow() {
    boolean getterResult;
    if (shadow == null) {
      getterResult = ((Memory.peekByte(this.address + 10) & 16) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          shadow = new UpbMessageWrapper(getMessage(92, LabelMessageTable.TABLE));
        } else {
          shadow = new UpbMessageWrapper(getMessage(176, LabelMessageTable.TABLE));
        }
      }
    }
    return shadow;
  }
  
  @Override
  public final boolean hasShadow() {
    return (shadow != null) || ((Memory.peekByte(this.address + 10) & 16) != 0);
  }
  
  /**
   * Bit index 2 (byte 8, value 4): offset 20, or 32 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getOverlay() {
    boolean getterResult;
    if (overlay == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 4) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          overlay = new UpbMessageWrapper(getMessage(20, LabelMessageTable.TABLE));
        } else {
          overlay = new UpbMessageWrapper(getMessage(32, LabelMessageTable.TABLE));
        }
      }
    }
    return overlay;
  }
  
  @Override
  public final boolean hasOverlay() {
    return (overlay != null) || ((Memory.peekByte(this.address + 8) & 4) != 0);
  }
  
  /**
   * Bit index 6 (byte 8, value 64): offset 36, or 64 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getMask() {
    boolean getterResult;
    if (mask == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 64) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          mask = new UpbMessageWrapper(getMessage(36, LabelMessageTable.TABLE));
        } else {
          mask = new UpbMessageWrapper(getMessage(64, LabelMessageTable.TABLE));
        }
      }
    }
    return mask;
  }
  
  @Override
  public final boolean hasMask() {
    return (mask != null) || ((Memory.peekByte(this.address + 8) & 64) != 0);
  }
  
  /**
   * Bit index 15 (byte 9, value 128): 12 + 60 = 72, or 136 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getClip() {
    boolean getterResult;
    if (clip == null) {
      // peekByte returns a signed byte, so a set top bit sign-extends to a negative int. The & 128
      // still leaves 128, so the test holds.
      getterResult = ((Memory.peekByte(this.address + 9) & 128) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          clip = new UpbMessageWrapper(getMessage(72, LabelMessageTable.TABLE));
        } else {
          clip = new UpbMessageWrapper(getMessage(136, LabelMessageTable.TABLE));
        }
      }
    }
    return clip;
  }
  
  @Override
  public final boolean hasClip() {
    return (clip != null) || ((Memory.peekByte(this.address + 9) & 128) != 0);
  }
  
  /**
   * Bit index 7 (byte 8, value 128): offset 40, or 72 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getOutline() {
    boolean getterResult;
    if (outline == null) {
      getterResult = ((Memory.peekByte(this.address + 8) & 128) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          outline = new UpbMessageWrapper(getMessage(40, LabelMessageTable.TABLE));
        } else {
          outline = new UpbMessageWrapper(getMessage(72, LabelMessageTable.TABLE));
        }
      }
    }
    return outline;
  }
  
  @Override
  public final boolean hasOutline() {
    return (outline != null) || ((Memory.peekByte(this.address + 8) & 128) != 0);
  }
  
  /**
   * Bit index 8, the first bit of byte 9: offset 44, or 80 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getStroke() {
    boolean getterResult;
    if (stroke == null) {
      getterResult = ((Memory.peekByte(this.address + 9) & 1) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          stroke = new UpbMessageWrapper(getMessage(44, LabelMessageTable.TABLE));
        } else {
          stroke = new UpbMessageWrapper(getMessage(80, LabelMessageTable.TABLE));
        }
      }
    }
    return stroke;
  }
  
  @Override
  public final boolean hasStroke() {
    return (stroke != null) || ((Memory.peekByte(this.address + 9) & 1) != 0);
  }
  
  /**
   * Bit index 23 (byte 10, value 128): offset 104, or 200 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getFill() {
    boolean getterResult;
    if (fill == null) {
      getterResult = ((Memory.peekByte(this.address + 10) & 128) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          fill = new UpbMessageWrapper(getMessage(104, LabelMessageTable.TABLE));
        } else {
          fill = new UpbMessageWrapper(getMessage(200, LabelMessageTable.TABLE));
        }
      }
    }
    return fill;
  }
  
  @Override
  public final boolean hasFill() {
    return (fill != null) || ((Memory.peekByte(this.address + 10) & 128) != 0);
  }
  
  /**
   * Bit index 24, the only bit read from byte 11: 12 + 96 = 108, or 208 with long addresses.
   */
  @Override
  public final UpbMessageWrapper getEffect() {
    boolean getterResult;
    if (effect == null) {
      getterResult = ((Memory.peekByte(this.address + 11) & 1) != 0);
      if (getterResult) {
        if (!USE_LONG_ADDRESSES) {
          effect = new UpbMessageWrapper(getMessage(108, LabelMessageTable.TABLE));
        } else {
          effect = new UpbMessageWrapper(getMessage(208, LabelMessageTable.TABLE));
        }
      }
    }
    return effect;
  }
  
  @Override
  public final boolean hasEffect() {
    return (effect != null) || ((Memory.peekByte(this.address + 11) & 1) != 0);
  }
  
  public ComplexMessage3(UpbMessage wrappedMessage) {
    super(wrappedMessage);
  }
}
