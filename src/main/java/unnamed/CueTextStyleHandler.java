package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Constructs a CueTextStyle from attributes.
 */
public final class CueTextStyleHandler extends HttpUtils2 {

  public CueTextStyleHandler() {
    super( /* handler= */ null);
  }

  @Override
  public final void startElement(Deque pHandlers, Attributes pAttrs, String pBody) {
    CueBuilder b = (CueBuilder) pHandlers.peekFirst();
    if (b == null) {
      return;
    }
    CueTextStyle textStyle;
    int baseId = CaptionAttributes.getIntAttribute(pAttrs, 0, "ws");
    // A nonzero ws copies an earlier text style, and the fields set below replace its values.
    if (baseId != 0) {
      textStyle = new CueTextStyle(b.getTextParams(baseId));
    } else {
      textStyle = new CueTextStyle();
    }
    textStyle.lineIndex = CaptionAttributes.getIntAttribute(pAttrs, 0, "id");
    textStyle.textAlign = CaptionAttributes.getIntAttribute(pAttrs, 0, "mh");
    // Non-zero defaults are ju 2, sd 3, wfo 255 and wbc 0xffffff; every other field defaults to 0.
    textStyle.fontSize = CaptionAttributes.getIntAttribute(pAttrs, 2, "ju");
    textStyle.fontWeight = CaptionAttributes.getIntAttribute(pAttrs, 0, "pd");
    textStyle.edgeType = CaptionAttributes.getIntAttribute(pAttrs, 3, "sd");
    textStyle.edgeColor = CaptionAttributes.getIntAttribute(pAttrs, 0, "wfc");
    textStyle.opacity = CaptionAttributes.getIntAttribute(pAttrs, 255, "wfo");
    textStyle.shadow = CaptionAttributes.getIntAttribute(pAttrs, 0, "wbt");
    textStyle.underlineIndex = CaptionAttributes.getIntAttribute(pAttrs, 0xffffff, "wbc");
    // Keyed by id, so a repeated id replaces the earlier text style.
    b.textParams.put(textStyle.lineIndex, textStyle);
  }
}
