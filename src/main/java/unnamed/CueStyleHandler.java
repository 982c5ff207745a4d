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
    int baseId = ErrorCodes.getIntAttribute(pAttrs, 0, "p");
    // Always copies a base style; an absent p reads style 0.
    CueStyle style = new CueStyle(b.getStyle(baseId));
    style.id = ErrorCodes.getIntAttribute(pAttrs, 0, "id");
    style.italic = ErrorCodes.getBoolAttribute(pAttrs, "i");
    style.underline = ErrorCodes.getBoolAttribute(pAttrs, "u");
    style.bold = ErrorCodes.getBoolAttribute(pAttrs, "b");
    // Defaults are offset 1, size 100, edge and background color #000000, font color #FFFFFF, and
    // opacities 255.
    style.offset = ErrorCodes.getIntAttribute(pAttrs, 1, "of");
    style.size = ErrorCodes.getIntAttribute(pAttrs, 100, "sz");
    style.edgeType = ErrorCodes.getIntAttribute(pAttrs, 0, "et");
    style.edgeColor = ErrorCodes.getColorAttribute(pAttrs, "#000000", "ec");
    style.fontSize = ErrorCodes.getIntAttribute(pAttrs, 0, "fs");
    style.fontColor = ErrorCodes.getColorAttribute(pAttrs, "#FFFFFF", "fc");
    style.fontOpacity = ErrorCodes.getIntAttribute(pAttrs, 255, "fo");
    style.backgroundColor = ErrorCodes.getColorAttribute(pAttrs, "#000000", "bc");
    style.backgroundOpacity = ErrorCodes.getIntAttribute(pAttrs, 255, "bo");

    // Only with the subscription flag are the has* fields set. They record which of fc, fo, bc and
    // bo were present, telling explicit values from defaults.
    if (flags.isSubscriptionEnabled()) {
      style.hasFontColor = ErrorCodes.getStringAttribute(pAttrs, "fc") != null;
      style.hasFontOpacity = ErrorCodes.getStringAttribute(pAttrs, "fo") != null;
      style.hasBackgroundColor = ErrorCodes.getStringAttribute(pAttrs, "bc") != null;
      style.hasBackgroundOpacity = ErrorCodes.getStringAttribute(pAttrs, "bo") != null;
    }

    // Keyed by id, so a repeated id replaces the earlier style.
    b.styles.put(style.id, style);
  }
}
