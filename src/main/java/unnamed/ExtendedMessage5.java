/*
 * Wraps a message laid out by RootLayout. Presence of the two box fields comes from header bits:
 * bit 1 of byte 8 for the primary box and bit 32 of byte 9 for the custom box. A cached wrapper
 * also counts as present. getBox builds the custom box wrapper lazily from its pointer and falls
 * back to the shared BoxDefault instance, so it never returns null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class ExtendedMessage5
    extends UpbMessageWrapper
    implements MessageInterface2 {
  public ExtendedMessage5() {
    super(RootLayout.layout);
  }

  public final boolean hasCustomBox() {
    return (box != null) || ((Memory.peekByte(address + 9) & 32) != 0);
  }

  public final boolean hasPrimaryBox() {
    return (primaryBox != null) || ((Memory.peekByte(address + 8) & 1) != 0);
  }

  public final BoxMessage getBox() {
    if (box == null && (Memory.peekByte(address + 9) & 32) != 0) {
      // The box pointer sits at 88 with long addresses and at 56 otherwise.
      int offset = USE_LONG_ADDRESSES ? 88 : 56;
      BoxMessage newBox = new BoxMessage(getMessage(offset, BoxLayout.layout));
      box = newBox;
    }

    BoxMessage cached = box;
    if (cached == null) {
      // Touches BoxMessage so its class is initialized before the default is handed out.
      MemoryWriter kindKey = BoxMessage.kindKey;
      cached = BoxDefault.instance;
    }

    return cached;
  }

  @Override
  public final void prepare() {}

  public ExtendedMessage5(UpbMessage message) {
    super(message);
  }

  public volatile BoxMessage primaryBox;
  volatile BoxMessage box;
  public volatile UpbMessageWrapper headerFrame;
  public volatile UpbMessageWrapper footerFrame;
  public volatile UpbMessageWrapper leftFrame;
  public volatile UpbMessageWrapper rightFrame;
  public volatile UpbMessageWrapper contentFrame;
  public volatile UpbMessageWrapper overlayFrame;
}
