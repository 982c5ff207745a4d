/*
 * Wraps a single DownloadEnvironment as an ActionHandler with no behavior of its own.
 */
package unnamed;

public final class PlaylistManagerHolder implements ActionHandler {
    public final DownloadEnvironment manager;
    public PlaylistManagerHolder(DownloadEnvironment manager) {
        this.manager = manager;
    }
}
