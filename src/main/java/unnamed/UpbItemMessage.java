/*
 * Wraps one item message over ItemTable's layout and reads its fields from native memory at
 * address. The name, title and url getters each test their own bit of header byte 8 (1, 4 and 8),
 * read the string only when that bit is set, and cache the result, caching "" when the field is
 * absent. Sub-messages follow the same pattern: bit 2 guards the top layout and bit 16 the border
 * style, and each is built lazily and replaced by a shared default when absent. prepare writes any
 * dirty top layout or border style back into the message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

import libcore.io.Memory;

public class UpbItemMessage
    extends UpbMessageWrapper
    implements MessageInterface2 {
  public static final MemoryWriter nameKey = ItemTable.layout.d(1);
  public static final MemoryWriter titleKey = ItemTable.layout.d(7);
  public static final MemoryWriter urlKey = ItemTable.layout.d(8);
  static final MemoryWriter itemsKey = ItemTable.layout.d(9);
  public UpbItemMessage() {
    super(ItemTable.layout);
  }

  /**
   * Writes topLayout back only when topDirty is set; the offset, 72 or 12, is the same slot
   * getTopLayoutOrDefault reads, and bit 2 is the one that method tests.
   */
  public void flushTopLayout() {
    if (topDirty) {
      this.setBitFlags(8, 2);
      int offset = USE_LONG_ADDRESSES ? 72 : 12;

      this.setMessage(offset, topLayout);
      topDirty = false;
    }
  }

  /**
   * Offset 88 or 20 matches the slot getBorderStyleOrDefault reads, and setBitFlags(8, 16) pairs
   * with the bit 16 that hasBorderStyle tests.
   */
  public void flushBorderStyle() {
    if (borderDirty) {
      this.setBitFlags(8, 16);
      int offset = USE_LONG_ADDRESSES ? 88 : 20;
      this.setMessage(offset, borderStyle);
      borderDirty = false;
    }
  }

  public final int getItemCount() {
    ensureItems();
    return items.size();
  }

  /**
   * An index outside 0 to getItemCount()-1 makes ArrayList.get throw IndexOutOfBoundsException.
   */
  public final String getItem(int i) {
    ensureItems();
    return (String) items.get(i);
  }

  public final String getTitle() {
    String s = title;

    if (s != null) {
      return s;
    }
    byte flag = Memory.peekByte(address + 8L);
    s = (flag & 4) != 0 ? getString(titleKey.alignment) : "";

    title = s;
    return s;
  }

  public final String getName() {
    String s = name;

    if (s != null) {
      return s;
    }
    byte flag = Memory.peekByte(address + 8L);
    s = (flag & 1) != 0 ? getString(nameKey.alignment) : "";

    name = s;
    return s;
  }

  public final String getUrl() {
    String s = url;

    if (s != null) {
      return s;
    }
    byte flag = Memory.peekByte(address + 8L);
    s = (flag & 8) != 0 ? getString(urlKey.alignment) : "";

    url = s;
    return s;
  }

  /**
   * Both getItemCount and getItem go through here, so the string list is read from memory once and
   * then reused.
   */
  final void ensureItems() {
    if (items == null) {
      ArrayList result = getStringList(itemsKey.alignment);
      items = result;
    }
  }

  public final boolean hasBorderStyle() {
    return (borderStyle != null) || ((Memory.peekByte(address + 8L) & 16) != 0);
  }

  public final int getAlignment() {
    long offset = USE_LONG_ADDRESSES ? 12L : 24L;
    int result = Memory.peekInt(address + offset, false);
    // Stored values 0 to 3 return 2 to 5; for example, stored 2 gives 4, while 7 or a negative
    // value maps to 0 in the switch and the outer check turns that into 1.
    return switch (result) {
              case 0 -> 2;
              case 1 -> 3;
              case 2 -> 4;
              case 3 -> 5;
              default -> 0;
    } == 0
        ? 1
        : switch (result) {
          case 0 -> 2;
          case 1 -> 3;
          case 2 -> 4;
          case 3 -> 5;
          default -> 0;
        };
  }

  /**
   * Builds and caches a BorderStyle wrapper when bit 16 of byte 8 is set, then returns the cache
   * or the shared BorderStyleDefault instance, never null.
   */
  public final BorderStyle getBorderStyleOrDefault() {
    if (borderStyle == null && (Memory.peekByte(address + 8) & 16) != 0) {
      int offset = USE_LONG_ADDRESSES ? 88 : 20;
      borderStyle = new BorderStyle(getMessage(offset, BorderStyleTable.table));
    }

    BorderStyle cached = borderStyle;
    if (cached == null) {
      // Touches BorderStyle so its class is initialized before the default is handed out.
      MemoryWriter primaryKey = BorderStyle.primaryKey;
      cached = BorderStyleDefault.defaultInstance;
    }

    return cached;
  }

  public final UpbMessageWrapper getTopLayoutOrDefault() {
    if (topLayout == null && (Memory.peekByte(address + 8) & 2) != 0) {
      int offset = USE_LONG_ADDRESSES ? 72 : 12;
      // The typed null local selects the UpbMessageWrapper constructor whose second parameter is a
      // float array.
      float[] fields = null;
      UpbMessageWrapper newLayout = new UpbMessageWrapper(getMessage(offset, TopLayoutTable.layout), fields);
      topLayout = newLayout;
    }

    UpbMessageWrapper layout = topLayout;
    if (layout == null) {
      layout = TopLayoutDefault.empty;
    }

    return layout;
  }

  /**
   * Flushes the top layout before the border style; each step does nothing unless its dirty flag
   * is set.
   */
  @Override
  public final void prepare() {
    flushTopLayout();
    flushBorderStyle();
  }

  public UpbItemMessage(UpbMessage message) {
    super(message);
  }

  public volatile String name;
  public volatile String title;
  public volatile String url;
  /**
   * Unlike the string caches, this field is not volatile; ensureItems fills it.
   */
  public ArrayList items;
  public volatile StyleHolder styleHolder;
  public volatile LayoutHolder layoutHolder;
  public volatile ContentHolder2 contentHolder;
  public volatile UpbMessageWrapper detailHolder;
  public volatile UpbMessageWrapper topLayout;
  public volatile UpbMessageWrapper bottomLayout;
  public volatile BorderStyle borderStyle;
  /**
   * Each is cleared by its matching flush method after that method writes the cached wrapper back.
   */
  public boolean topDirty = false;
  public boolean borderDirty = false;
}
