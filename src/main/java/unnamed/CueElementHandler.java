/*
 * Manages the root of the SAX handler deque for caption documents. endElement pushes a CueBuilder
 * onto the front when format is "3" and a CaptionDocument otherwise, and startElement pops the
 * front.
 */
package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Handles the document element; format 3 documents are built with a CueBuilder.
 */
public final class CueElementHandler extends HttpUtils2 {
  final PlayerFlags flags;

  public CueElementHandler(final PlayerFlags pFlags) {
    super( /* handler= */ null);
    this.flags = pFlags;
  }

  @Override
  public final void startElement(Deque handlers, Attributes attrs, String body) {
    // For format 3, the paragraph still held in cue is added before popping, because
    // CueEventHandler only adds a cue when the next paragraph replaces it.
    if ("3".equals(attrs.getValue("format"))) {
      CueBuilder b = (CueBuilder) handlers.peekFirst();
      if (b == null) {
        return;
      }
      if (b.cue != null) {
        b.addCue(b.cue);
      }
    }
    handlers.pollFirst();
  }

  @Override
  public final void endElement(Deque handlers, Attributes attrs) {
    boolean isTme = "3".equals(attrs.getValue("format"));
    handlers.offerFirst(isTme ? new CueBuilder(flags) : new CaptionDocument(flags));
  }
}
