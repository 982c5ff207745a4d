/*
 * Reads a pen style element into a CueStyle and stores it in the CueBuilder's styles map under its
 * id, where paragraphs, runs and regions look it up with getStyle. Every attribute falls back to a
 * fixed default rather than to the base style's value. The copy of the base therefore only
 * supplies fields this handler does not assign.
 */
package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Constructs a CueStyle from attributes.
 */
public final class CueStyleHandler extends HttpUtils2 {
  final PlayerFlags flags;

  public CueStyleHandler(final PlayerFlags pFlags) {
    super( /* handler= */ null);
    this.flags = pFlags;
  }

  @Override
  public final void startElement(Deque pHandlers, Attributes pAttrs, String pBody) {
    CueBuilder b = (CueBuilder) pHandlers.peekFirst();
    if (b == null) {
      return;
    }
    // The copy starts from the style named by p, or from style 0 when p is absent.
    int baseId = CaptionAttributes.getIntAttribute(pAttrs, 0, "p");
    CueStyle style = new CueStyle(b.getStyle(baseId));
    style.id = CaptionAttributes.getIntAttribute(pAttrs, 0, "id");
    style.italic = CaptionAttributes.getBoolAttribute(pAttrs, "i");
    style.underline = CaptionAttributes.getBoolAttribute(pAttrs, "u");
    style.bold = CaptionAttributes.getBoolAttribute(pAttrs, "b");
    style.offset = CaptionAttributes.getIntAttribute(pAttrs, 1, "of");
    style.sizePercent = CaptionAttributes.getIntAttribute(pAttrs, 100, "sz");
    style.edgeStyle = CaptionAttributes.getIntAttribute(pAttrs, 0, "et");
    // Colors default to white text with black edges and background, and both opacities default to
    // 255.
    style.edgeColor = CaptionAttributes.getColorAttribute(pAttrs, "#000000", "ec");
    style.fontSize = CaptionAttributes.getIntAttribute(pAttrs, 0, "fs");
    style.color = CaptionAttributes.getColorAttribute(pAttrs, "#FFFFFF", "fc");
    style.opacity = CaptionAttributes.getIntAttribute(pAttrs, 255, "fo");
    style.backgroundColor = CaptionAttributes.getColorAttribute(pAttrs, "#000000", "bc");
    style.backgroundOpacity = CaptionAttributes.getIntAttribute(pAttrs, 255, "bo");

    // The has flags record whether fc, fo, bc and bo were given at all, which the filled-in
    // defaults cannot show; without subscription they are not assigned here.
    if (flags.isSubscriptionEnabled()) {
      style.hasColor = CaptionAttributes.getStringAttribute(pAttrs, "fc") != null;
      style.hasOpacity = CaptionAttributes.getStringAttribute(pAttrs, "fo") != null;
      style.hasBackgroundColor = CaptionAttributes.getStringAttribute(pAttrs, "bc") != null;
      style.hasBackgroundOpacity = CaptionAttributes.getStringAttribute(pAttrs, "bo") != null;
    }

    b.styles.put(style.id, style);
  }
}
