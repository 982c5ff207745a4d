/*
 * Adds the text of a timed element to the CaptionDocument at the front of the handler deque.
 * Window, start and duration come from w or win, t or start, and d or dur. Without an append
 * attribute the text becomes a new cue in that window; with one, whatever its value, it goes
 * through the window's appender.
 */
package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Adds text to a window, either as a new cue or appended to the window's text.
 */
public final class CueWindowTextHandler extends HttpUtils2 {

  public CueWindowTextHandler() {
    super( /* handler= */ null);
  }

  @Override
  public final void startElement(Deque handlers, Attributes pAttrs, String pBody) {
    CaptionDocument handler = (CaptionDocument) handlers.peekFirst();
    if (handler == null) {
      return;
    }

    int windowId = CaptionAttributes.getIntAttribute(pAttrs, 0, "w", "win");
    String startTime = CaptionAttributes.getStringAttribute(pAttrs, "t", "start");
    // Elements without a start time are ignored. The start must be whole milliseconds: start 1000
    // with duration 2500 gives an end of 3500.
    if (startTime != null) {
      int startms = Integer.parseInt(startTime);
      int duration = CaptionAttributes.getIntAttribute(pAttrs, 0, "d", "dur");
      int endms = startms + duration;
      // convert br
      String outcue = pBody.replaceAll("\n", "<br/>");
      String write = CaptionAttributes.getStringAttribute(pAttrs, "append");
      if (write == null) {
        handler.addCue(windowId, outcue, startms, endms);
      } else {
        handler.getWindow(windowId).appender.append(outcue, startms, endms);
      }
    }
  }
}
