/*
 * Reads a window element of a format 3 document into a RegionEntry. The entry bundles the pen
 * style named by p, the layout named by wp and the text style named by ws, all looked up on the
 * CueBuilder, and is stored in entries under its id. CueEventHandler finds it there by a
 * paragraph's w.
 */
package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Constructs a RegionEntry from attributes.
 */
public final class RegionHandler extends HttpUtils2 {

  public RegionHandler() {
    super( /* handler= */ null);
  }

  @Override
  public final void startElement(Deque pHandlers, Attributes pAttrs, String pBody) {
    CueBuilder b = (CueBuilder) pHandlers.peekFirst();
    if (b == null) {
      return;
    }
    RegionEntry entry = new RegionEntry();
    entry.index = CaptionAttributes.getIntAttribute(pAttrs, 0, "id");
    int cueStyle = CaptionAttributes.getIntAttribute(pAttrs, 0, "p");
    entry.style = b.getStyle(cueStyle);
    CaptionAttributes.getLongAttribute(pAttrs, 0L, "t");
    CaptionAttributes.getLongAttribute(pAttrs, Long.MAX_VALUE, "d");
    entry.layout = b.getLayout(CaptionAttributes.getIntAttribute(pAttrs, 0, "wp"));
    entry.textParams = b.getTextParams(CaptionAttributes.getIntAttribute(pAttrs, 0, "ws"));
    CaptionAttributes.getIntAttribute(pAttrs, 0, "rc");
    CaptionAttributes.getIntAttribute(pAttrs, 0, "cc");
    b.entries.put(entry.index, entry);
  }
}
