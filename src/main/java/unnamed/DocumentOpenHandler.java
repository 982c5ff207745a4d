package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Pushes a CaptionDocument for the element and pops it at its end.
 */
public final class DocumentOpenHandler extends HttpUtils2 {
  final PlayerFlags flags;

  public DocumentOpenHandler(final PlayerFlags pFlags) {
    super( /* handler= */ null);
    this.flags = pFlags;
  }

  @Override
  public final void startElement(Deque pHandlers, Attributes attrs, String body) {
    // Pops whatever is on top without checking its type.
    pHandlers.pollFirst();
  }

  @Override
  public final void endElement(Deque pHandlers, Attributes attrs) {
    // Each push gets a fresh CaptionDocument.
    pHandlers.offerFirst(new CaptionDocument(flags));
  }
}
