/*
 * Turns a styled span inside a format 3 paragraph into a StyledRun and adds it to the CueBuilder's
 * pendingCues. CueEventHandler.startElement later moves that list onto the event it creates.
 */
package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Adds a styled run of text to the cue being built.
 */
public final class StyledRunHandler extends HttpUtils2 {
  final PlayerFlags flags;

  public StyledRunHandler(final PlayerFlags pFlags) {
    super( /* handler= */ null);
    this.flags = pFlags;
  }

  @Override
  public final void startElement(
      Deque pHandlers, Attributes pAttrs, String pBody) {
    StyledRun run;
    CueBuilder b = (CueBuilder) pHandlers.peekFirst();
    if (b == null) {
      return;
    }

    String styleId = pAttrs.getValue("p");
    CueStyle s;
    // The style named by p wins, with a non-numeric p parsing to 0; otherwise the builder's
    // current defaultStyle is used.
    if (styleId != null) {
      int id = TextUtils2.parseIntOrDefault(styleId, 0);
      s = b.getStyle(id);
    } else {
      s = b.defaultStyle;
    }
    run = new StyledRun();
    run.style = s;
    run.offset = CaptionAttributes.getIntAttribute(pAttrs, 0, "t");
    CaptionAttributes.getIntAttribute(pAttrs, 0, "ac");

    // As with paragraphs, subscription keeps the raw body, and otherwise the text is wrapped in
    // style tags with <br/> for newlines.
    if (flags.isSubscriptionEnabled()) {
      run.text = pBody;
    } else {
      run.text = s.openTag() + pBody.replaceAll("\n",
          "<br/>") + s.closeTag();
    }

    b.pendingCues.add(run);
  }
}
