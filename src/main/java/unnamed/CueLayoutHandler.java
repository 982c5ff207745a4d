/*
 * Reads a window position element into a CueLayout and stores it in the CueBuilder's layouts map
 * under its id, where CueEventHandler and RegionHandler look layouts up by wp.
 */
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
    // A non-zero wp names a base layout that is copied, so its values become the defaults for
    // omitted attributes; 0 means no base.
    if (baseId != 0) {
      layout = new CueLayout(b.getLayout(baseId));
    } else {
      layout = new CueLayout();
    }
    layout.line = CaptionAttributes.getIntAttribute(pAttrs, 0, "id");
    // Without a base, defaults are ap 7, av 100 and ah 50; with a base, omitted fields keep the
    // base's values. ap goes through convertPosition.
    boolean inherit = baseId != 0;
    // With a base, Integer.MIN_VALUE marks ap as absent, so the copied position is kept instead of
    // being converted again.
    int ap = CaptionAttributes.getIntAttribute(pAttrs, inherit ? Integer.MIN_VALUE : 7, "ap");
    if (ap != Integer.MIN_VALUE) {
      layout.position = CaptionAttributes.convertPosition(ap);
    }
    // Each default below is the copied base value when there is a base, otherwise a fixed value.
    layout.size = CaptionAttributes.getIntAttribute(pAttrs, inherit ? layout.size : 100, "av");
    layout.width = CaptionAttributes.getIntAttribute(pAttrs, inherit ? layout.width : 50, "ah");
    layout.offsetX = CaptionAttributes.getIntAttribute(pAttrs, inherit ? layout.offsetX : 0, "rc");
    layout.offsetY = CaptionAttributes.getIntAttribute(pAttrs, inherit ? layout.offsetY : 0, "cc");
    b.layouts.put(layout.line, layout);
  }
}
