/*
 * Pairs a PlaybackService with a ListenerHolder; both references are fixed at construction.
 */
package unnamed;

final class ListenerBinding {
    final PlaybackService owner;
    public final ListenerHolder listener;

    public ListenerBinding(PlaybackService playbackService, ListenerHolder listenerHolder) {
        owner = playbackService;
        listener = listenerHolder;
    }
}
