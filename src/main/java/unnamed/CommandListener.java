/*
 * Callback contract for receiving each CaptionAction a dispatcher hands out.
 */
package unnamed;

public interface CommandListener {
    void onCommand(CaptionAction command);
}
