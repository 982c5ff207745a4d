/*
 * Event for a successful move-video-before action, posted only while an experiment flag reads
 * false.
 */
package unnamed;

public class MoveVideoBeforeAction {
    public MoveVideoBeforeAction(String playlistId, String description, String privacy) {}
}
