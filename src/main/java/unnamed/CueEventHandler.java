/*
 * Turns paragraph elements of a format 3 document into CueEvents on the CueBuilder at the front of
 * the handler deque. endElement chooses the paragraph style and leaves it in defaultStyle.
 * startElement builds the event from that style, the layout, the text style, the timing and the
 * text. It then adds the previous cue, moves the runs gathered in pendingCues onto the new event
 * and starts an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Builds a CueEvent from a paragraph element.
 */
public final class CueEventHandler extends HttpUtils2 {
  final PlayerFlags flags;

  public CueEventHandler(final PlayerFlags pFlags) {
    super( /* handler= */ null);
    this.flags = pFlags;
  }

  @Override
  public final void startElement(Deque pHandlers, Attributes pAttrs, String pBody) {
    CueEvent event;
    CueBuilder b = (CueBuilder) pHandlers.peekFirst();
    if (b == null) {
      return;
    }
    int windowStyleId = CaptionAttributes.getIntAttribute(pAttrs, 0, "w");

    CueStyle s = b.defaultStyle;
    RegionEntry mapEntry = b.getStyleEntry(windowStyleId);
    CueLayout layout = null;
    CueTextStyle cueParams = null;
    // A region entry for w supplies both layout and text style; only without one are wp and ws
    // looked up separately, each using 0 when absent.
    if (mapEntry != null) {
      cueParams = mapEntry.textParams;
      layout = mapEntry.layout;
    } else {
      int layoutId = CaptionAttributes.getIntAttribute(pAttrs, 0, "wp");
      layout = b.getLayout(layoutId);

      int textStyleId = CaptionAttributes.getIntAttribute(pAttrs, 0, "ws");
      cueParams = b.getTextParams(textStyleId);
    }

    event = new CueEvent();
    event.style = s;
    event.startTime = CaptionAttributes.getLongAttribute(pAttrs, 0L, "t");
    // d lands in endTime as a duration, with 0 meaning it was not given.
    event.endTime = CaptionAttributes.getLongAttribute(pAttrs, 0L, "d");
    boolean rollUp = CaptionAttributes.getBoolAttribute(pAttrs, "a");
    event.multiline = rollUp;
    event.layout = layout;
    event.textParams = cueParams;
    CaptionAttributes.getIntAttribute(pAttrs, 0, "rc");
    CaptionAttributes.getIntAttribute(pAttrs, 0, "cc");

    // With subscription enabled the raw body is kept; otherwise it is wrapped in the style's open
    // and close tags, with newlines replaced by <br/>.
    if (flags.isSubscriptionEnabled()) {
      event.text = pBody;
    } else {
      event.text = s.openTag() + pBody.replaceAll("\n",
          "<br/>") + s.closeTag();
    }

    CueEvent e = b.cue;
    if (e != null) {
      // A previous cue without d takes its length from the gap to this one: starts 1000 and 3500
      // give 2500.
      if (e.endTime == 0L) {
        e.endTime = event.startTime - e.startTime;
      }
      b.addCue(e);
    }
    b.cue = event;
    event.runs = b.pendingCues;
    b.pendingCues = new ArrayList();

    // Resetting means a paragraph whose endElement set no style falls back to DEFAULT instead of
    // inheriting this one's style.
    b.defaultStyle = CueStyle.DEFAULT;
  }

  @Override
  public final void endElement(Deque pHandlers, Attributes pAttrs) {
    CueStyle s;
    CueBuilder b = (CueBuilder) pHandlers.peekFirst();
    if (b == null) {
      return;
    }

    int cueWindowId = CaptionAttributes.getIntAttribute(pAttrs, 0, "w");
    RegionEntry mapEntry = b.getStyleEntry(cueWindowId);
    // Determine style.
    String styleId = pAttrs.getValue("p");
    // Style precedence is an explicit p, then the region entry's style for w, then style 0; a
    // non-numeric p parses to 0.
    if (styleId != null) {
      int id = TextUtils2.parseIntOrDefault(styleId, 0);
      s = b.getStyle(id);
    } else if (mapEntry != null) {
      s = mapEntry.style;
    } else {
      s = b.getStyle(0);
    }

    b.defaultStyle = s;
  }
}
