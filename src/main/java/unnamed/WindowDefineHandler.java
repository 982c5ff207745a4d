/*
 * Reads a window element and, when op is "define" and a start time is given, builds a WindowStyle
 * and schedules it on the front CaptionDocument's window at that start. The window id comes from
 * w, win or id, and the start from t or start as whole milliseconds.
 */
package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/**
 * Applies a window style from a window element whose op attribute is "define".
 */
public final class WindowDefineHandler extends HttpUtils2 {

  public WindowDefineHandler() {
    super( /* handler= */ null);
  }

  @Override
  public final void startElement(Deque deque, Attributes attrs, String body) {
    CaptionDocument handler = (CaptionDocument) deque.peekFirst();
    if (handler == null) {
      return;
    }
    int windowId = CaptionAttributes.getIntAttribute(attrs, 0, "w", "win", "id");
    String startTime = CaptionAttributes.getStringAttribute(attrs, "t", "start");
    if (startTime != null) {
      int startms = Integer.parseInt(startTime);
      String op = attrs.getValue("op");
      if (op != null && op.equals("define")) {
        String ap = CaptionAttributes.getStringAttribute(attrs, "ap");
        // A given ap goes through convertPosition, while a missing ap yields 34 directly without
        // conversion.
        int align = ap != null ? CaptionAttributes.convertPosition(Integer.parseInt(ap)) : 34;
        String ah = CaptionAttributes.getStringAttribute(attrs, "ah");
        // ah and av are clamped to 0..100, so 150 becomes 100 and -5 becomes 0; their defaults are
        // 50 and 95.
        int rx = ah != null ? Math.max(0, Math.min(Integer.parseInt(ah), 100)) : 50;
        String av = CaptionAttributes.getStringAttribute(attrs, "av");
        int ry = av != null ? Math.max(0, Math.min(Integer.parseInt(av), 100)) : 95;
        String vs = CaptionAttributes.getStringAttribute(attrs, "vs");
        // Boolean.parseBoolean is true only for "true" in any case, so a given vs such as "1"
        // hides the window; an absent vs leaves it visible.
        boolean visible = vs != null ? Boolean.parseBoolean(vs) : true;
        String sd = CaptionAttributes.getStringAttribute(attrs, "sd");
        // The presence of sd alone turns scroll-down on, even with a value of "false".
        boolean scrollDown = sd != null;
        WindowStyle style = new WindowStyle(align, rx, ry, visible, scrollDown, null);

        handler.getWindow(windowId).setStyle(startms, style);
      }
    }
  }
}
