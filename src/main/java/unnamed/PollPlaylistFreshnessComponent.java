/*
 * Hands out the PollPlaylistFreshnessService to code that holds this component.
 */
package unnamed;

public interface PollPlaylistFreshnessComponent {
    PollPlaylistFreshnessService getPollService();
}
