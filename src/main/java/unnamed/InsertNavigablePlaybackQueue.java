/*
 * Navigable queue whose onPrepare does nothing and whose created requests always have type INSERT
 * and carry the given descriptor and parameters.
 */
package unnamed;

public final class InsertNavigablePlaybackQueue extends AbstractNavigablePlaybackQueue {

    public InsertNavigablePlaybackQueue(PlaybackQueue queue, ValueHolder7 context, QueueFeatureConfig config) {
        super(queue, context, config);
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final NavigationRequest createMediaItem(PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters) {
        return new NavigationRequest(NavigationType.INSERT, descriptor, parameters, null);
    }
}
