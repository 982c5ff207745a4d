/*
 * Wraps a message laid out by BorderStyleTable and reads its fields straight from native memory at
 * address. Each string getter tests its own presence bit in a header byte, reads the string only
 * when that bit is set, and caches the result in a volatile field, so later calls skip memory. An
 * absent field is cached as "". The entry list is built once from message pointers and published
 * through an atomic reference.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class BorderStyle
    extends UpbMessageWrapper
    implements MessageInterface2 {
  /**
   * Keys resolved from BorderStyleTable's table at class load; the getters pass each key's
   * alignment to getString.
   */
  static final MemoryWriter nameKey = BorderStyleTable.table.d(1);
  static final MemoryWriter colorKey = BorderStyleTable.table.d(8);
  static final MemoryWriter labelKey = BorderStyleTable.table.d(9);
  public static final MemoryWriter primaryKey = BorderStyleTable.table.d(10);
  public static final MemoryWriter secondaryKey = BorderStyleTable.table.d(11);
  public BorderStyle() {
    super(BorderStyleTable.table);
  }

  public final int getItemCount() {
    ensureItems();
    return ((ArrayList) itemsRef.get()).size();
  }

  public final String getPrimaryColor() {
    String s = colorName;

    if (s != null) {
      return s;
    }
    byte flag = Memory.peekByte(address + 8L);
    // Memory.peekByte returns a signed byte, so a header byte of 0x81 arrives as -127, yet -127 &
    // 0x80 is still 0x80; that byte marks both the color (0x80) and the style name (1) as present.
    s = (flag & 0x80) != 0 ? getString(colorKey.alignment) : "";

    colorName = s;
    return s;
  }

  public final String getStyleName() {
    String s = primaryName;

    if (s != null) {
      return s;
    }
    byte flag = Memory.peekByte(address + 8L);
    s = (flag & 1) != 0 ? getString(nameKey.alignment) : "";

    primaryName = s;
    return s;
  }

  public final String getSecondaryLabel() {
    String s = labelName;

    if (s != null) {
      return s;
    }
    // The label's presence bit lives in the next header byte, offset 9, not in byte 8 like the
    // other two strings.
    byte flag = Memory.peekByte(address + 9L);
    s = (flag & 1) != 0 ? getString(labelKey.alignment) : "";

    labelName = s;
    return s;
  }

  public final void ensureItems() {
    if (itemsRef.get() != null) {
      return;
    }

    // The list pointer's offset depends on the address width, 104 with long addresses and 24
    // otherwise.
    int offset = USE_LONG_ADDRESSES ? 104 : 24;
    MessageFactory5 factory = new MessageFactory5(4);
    ArrayList result = getMessagePointerList(offset, BorderEntryTable.layout, factory);

    SharedHelpers.compareAndSetNull(itemsRef, result);
  }

  public final int getWidthValue() {
    // peekInt with swap false reads the int in the platform's native byte order.
    int width = Memory.peekInt(address + 16L, false);
    // Stored values 0..15 map to 1..16; anything else falls back to 1.
    int value = switch (width) {
              case 0 -> 1;
              case 1 -> 2;
              case 2 -> 3;
              case 3 -> 4;
              case 4 -> 5;
              case 5 -> 6;
              case 6 -> 7;
              case 7 -> 8;
              case 8 -> 9;
              case 9 -> 10;
              case 10 -> 11;
              case 11 -> 12;
              case 12 -> 13;
              case 13 -> 14;
              case 14 -> 15;
              case 15 -> 16;
              default -> 0;
    };
    // The switch uses 0 as its no-match marker, so a stored 20 yields 0 there and this line turns
    // it into 1.
    return value == 0 ? 1 : value;
  }

  @Override
  public final void prepare() {}

  public BorderStyle(UpbMessage message) {
    super(message);
  }

  /**
   * Caches for the three string getters; null means the field has not been read yet.
   */
  volatile String primaryName;
  volatile String colorName;
  volatile String labelName;
  public volatile String text;
  public volatile String description;
  public volatile WidthMessage widthHolder;

  /**
   * Holds the ArrayList of entry messages built by ensureItems; null until that first runs.
   */
  public final AtomicReference itemsRef = new AtomicReference();
}
