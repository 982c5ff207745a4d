/*
 * Wraps a message laid out by BoxLayout whose 16-bit case tag at offset 16 selects which field is
 * set. getLabel reads the label only when the tag is 1 and caches it, caching "" for any other
 * tag. hasKind reports true when content is already cached or the tag is 3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class BoxMessage
    extends UpbMessageWrapper
    implements MessageInterface2 {
  static final MemoryWriter typeKey = BoxLayout.layout.d(1);
  public static final MemoryWriter kindKey = BoxLayout.layout.d(2);
  public BoxMessage() {
    super(BoxLayout.layout);
  }

  public final String getLabel() {
    String s = label;

    if (s != null) {
      return s;
    }
    // The 16-bit case tag is read byte by byte in the platform's byte order.
    long base = address;
    int high = Memory.peekByte(base + 16);
    int low = Memory.peekByte(base + 17);
    int isMsb = UnsafeMemory.a ? high : low;
    int isLsb = UnsafeMemory.a ? low : high;
    // Masking the low byte keeps its sign from spreading: with high byte 0x00 and low byte 0xFF,
    // the mask gives 255, where an unmasked byte would be -1 and wipe out the high byte.
    short kind = (short) ((isMsb << 8) | (isLsb & 255));
    s = kind == 1 ? getString(typeKey.alignment) : "";

    label = s;
    return s;
  }

  public final boolean hasKind() {
    boolean result = false;
    // A cached content wrapper counts as present without reading memory.
    if (content != null) {
      return true;
    }

    long base = address;
    int high = Memory.peekByte(base + 16);
    int low = Memory.peekByte(base + 17);
    int isMsb = UnsafeMemory.a ? high : low;
    int isLsb = UnsafeMemory.a ? low : high;
    short kind = (short) ((isMsb << 8) | (isLsb & 255));
    if (kind == 3) {
      result = true;
    }

    return result;
  }

  @Override
  public final void prepare() {}

  public BoxMessage(UpbMessage message) {
    super(message);
  }

  volatile String label;
  public volatile String description;
  public volatile ContentMessage content;
}
