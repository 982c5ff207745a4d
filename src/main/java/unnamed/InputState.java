/*
 * Holds an input's text, selection bounds, hint and items; each instance's name joins Ids.idPrefix
 * with a freshly incremented shared counter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InputState {
    int selectionEnd;
    int selectionStart;
    String hint = null;
    final List items = new ArrayList();
    String text;
    String name = new StringBuilder(21).append(Ids.idPrefix).append(Ids.idCounter.incrementAndGet()).toString();
}
