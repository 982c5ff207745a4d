package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Constructs a CueLayout from attributes.
 */
public final class CueLayoutHandler extends HttpUtils2 {

  public CueLayoutHandler() {
    super( /* handler= */ null);
  }

  @Override
  public final void startElement(Deque pHandlers, Attributes pAttrs, String pBody) {
    CueBuilder b = (CueBuilder) pHandlers.peekFirst();
    if (b == null) {
      return;
    }
    CueLayout layout;
    int baseId = CaptionAttributes.getIntAttribute(pAttrs, 0, "wp");
    // A nonzero wp copies an earlier layout as the base, and the fields set below replace its
    // values.
    if (baseId != 0) {
      layout = new CueLayout(b.getLayout(baseId));
    } else {
      layout = new CueLayout();
    }
    layout.line = CaptionAttributes.getIntAttribute(pAttrs, 0, "id");
    // Defaults are ap 7, av 100 and ah 50; ap goes through convertPosition.
    layout.position
        = CaptionAttributes.convertPosition(CaptionAttributes.getIntAttribute(pAttrs, 7, "ap"));
    layout.size = CaptionAttributes.getIntAttribute(pAttrs, 100, "av");
    layout.width = CaptionAttributes.getIntAttribute(pAttrs, 50, "ah");
    layout.offsetX = CaptionAttributes.getIntAttribute(pAttrs, 0, "rc");
    layout.offsetY = CaptionAttributes.getIntAttribute(pAttrs, 0, "cc");
    // Keyed by id, so a repeated id replaces the earlier layout.
    b.layouts.put(layout.line, layout);
  }
}
