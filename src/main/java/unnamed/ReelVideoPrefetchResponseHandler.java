/*
 * Success consumer for one video item's prefetch. It wraps the PlayerResponse, the item's command
 * and the prefetch-only flag into a PrefetchResponse and dispatches it to the sequencer's request
 * tracker. When the item's command is null, it reports and logs an error instead of dispatching.
 */
package unnamed;

public final class ReelVideoPrefetchResponseHandler implements Callback10
{
    public final ReelVideoPlaybackItemHandler sequencer;
    public final VideoPlaybackItem playbackItem;
    public final boolean isPrefetchOnly;

    public ReelVideoPrefetchResponseHandler(ReelVideoPlaybackItemHandler sequencer, VideoPlaybackItem playbackItem, boolean isPrefetchOnly)
    {
        this.sequencer = sequencer;
        this.playbackItem = playbackItem;
        this.isPrefetchOnly = isPrefetchOnly;
    }

    @Override
    public final void accept(Object obj)
    {
        VideoPlaybackItem videoPlaybackItem = playbackItem;
        PlayerResponse playerResponse = (PlayerResponse)obj;
        // Requires the item to be a DefaultVideoPlaybackItem.
        PlaybackStartDescriptor copiedPlaybackStartDescriptor = ((DefaultVideoPlaybackItem)videoPlaybackItem).playbackStartDescriptor;

        ReelCommandDispatcher requestTracker = sequencer.requestTracker;
        CommandProto descriptor = copiedPlaybackStartDescriptor.descriptorProto;
        // Without a command no PrefetchResponse can be built, so the response is dropped after the
        // error is reported and logged.
        if (descriptor == null)
        {
            requestTracker.errorReporter.report(19, "ReelPlaybackController cannot trigger GetReelItemWatch prefetch due to null command");
            LogUtil2.log(6, "ReelPlaybackController cannot trigger GetReelItemWatch prefetch due to null command", null);
            return;
        }
        else
        {
            boolean isPrefetchOnly = this.isPrefetchOnly;
            PrefetchResponse prefetchResponse = new PrefetchResponse(descriptor, playerResponse, isPrefetchOnly);
            requestTracker.dispatch(prefetchResponse);
            return;
        }
    }
}
