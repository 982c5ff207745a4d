/*
 * Reads a window style element into a CueTextStyle and stores it in the CueBuilder's textParams
 * map under its id, where CueEventHandler and RegionHandler fetch it by ws.
 */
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
    // A non-zero ws copies that base, and every attribute below then uses the base's value as its
    // default, so an element with ws=2 and no mh keeps style 2's textAlign.
    if (baseId != 0) {
      textStyle = new CueTextStyle(b.getTextParams(baseId));
    } else {
      textStyle = new CueTextStyle();
    }
    textStyle.lineIndex = CaptionAttributes.getIntAttribute(pAttrs, 0, "id");
    textStyle.textAlign = CaptionAttributes.getIntAttribute(pAttrs, baseId != 0 ? textStyle.textAlign : 0, "mh");
    // Without a base style, non-zero defaults are ju 2, sd 3, wfo 255 and wbc 0xffffff; every
    // other field defaults to 0.
    textStyle.fontSize = CaptionAttributes.getIntAttribute(pAttrs, baseId != 0 ? textStyle.fontSize : 2, "ju");
    textStyle.fontWeight = CaptionAttributes.getIntAttribute(pAttrs, baseId != 0 ? textStyle.fontWeight : 0, "pd");
    textStyle.edgeType = CaptionAttributes.getIntAttribute(pAttrs, baseId != 0 ? textStyle.edgeType : 3, "sd");
    textStyle.edgeColor = CaptionAttributes.getIntAttribute(pAttrs, baseId != 0 ? textStyle.edgeColor : 0, "wfc");
    textStyle.opacity = CaptionAttributes.getIntAttribute(pAttrs, baseId != 0 ? textStyle.opacity : 255, "wfo");
    textStyle.shadow = CaptionAttributes.getIntAttribute(pAttrs, baseId != 0 ? textStyle.shadow : 0, "wbt");
    textStyle.underlineIndex = CaptionAttributes.getIntAttribute(pAttrs, baseId != 0 ? textStyle.underlineIndex : 0xffffff, "wbc");
    // The key is the id read into lineIndex, which is the number paragraphs and regions pass as
    // ws.
    b.textParams.put(textStyle.lineIndex, textStyle);
  }
}
