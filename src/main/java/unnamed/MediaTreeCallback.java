/*
 * Contract for serving a media-browser client's child lists and reacting when a client
 * disconnects.
 */
package unnamed;

public interface MediaTreeCallback {
    Object loadChildren(LoadChildrenResult request);

    void onClientDisconnect(MediaClientName platform);
}
