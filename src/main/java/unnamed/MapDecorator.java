/*
 * Declares a hook that edits the extras map built before a command is routed.
 */
package unnamed;

import java.util.Map;

public interface MapDecorator {
    void decorate(Map extensionList);
}
