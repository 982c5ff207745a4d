/*
 * Adds a cue to window 0 of the CaptionDocument at the front of the handler deque, using the
 * element's start and dur attributes. Both are in seconds and are converted with
 * CaptionAttributes.toMillis.
 */
package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Adds a text cue to window 0 from its start and duration in seconds.
 */
public final class TextCueHandler extends HttpUtils2 {

  public TextCueHandler() {
    super( /* handler= */ null);
  }

  @Override
  public final void startElement(Deque handlers, Attributes attrs, String body) {
    CaptionDocument handler = (CaptionDocument) handlers.peekFirst();
    if (handler == null) {
      return;
    }

    String startTime = CaptionAttributes.getStringAttribute(attrs, "start");
    // Elements without start are ignored; a missing or unparsable dur keeps 5 seconds, so the end
    // is toMillis(5.0) after the start.
    if (startTime != null) {
      int startms = CaptionAttributes.toMillis(Float.parseFloat(startTime));
      String durTime = attrs.getValue("dur");
      float dur = 5.0f;
      if (durTime != null) {
        try {
          dur = Float.parseFloat(durTime);
        } catch (NumberFormatException e) {
          // Keep the default duration.
        }
      }
      handler.addCue(/* window= */ 0, body.replaceAll("\n", "<br/>"), startms,
          CaptionAttributes.toMillis(dur) + startms);
    }
  }
}
