/*
 * An ItemCallback whose kind picks which owner is told about a start descriptor. transform always
 * passes the descriptor through the context's transitionCallback, whatever the kind. For kinds 0
 * and 1, apply reports to a PrefetchScheduler with a VideoPrefetchItem payload. For kind 2 and
 * every other value, it notifies a PlaybackController3 with a VideoPlaybackItem payload and the
 * context's prefetch index. owner and payload are cast per kind, so they must match the kind
 * given.
 */
package unnamed;

public final class PrefetchCallback implements ItemCallback {
    /**
     * Kinds 0 and 1 route to the scheduler; kind 2 and any other value route to the controller.
     */
    private final int kind;
    final SequenceLoadContext prefetchContext;
    final Object payload;
    final Object owner;

    public PrefetchCallback(Object owner, SequenceLoadContext prefetchContext, Object payload, int kind) {
        this.kind = kind;
        this.prefetchContext = prefetchContext;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final PlaybackStartDescriptor transform(PlaybackStartDescriptor descriptor) {
        switch (this.kind) {
            case 0:
                return this.prefetchContext.transitionCallback.mutate(descriptor);
            case 1:
                return this.prefetchContext.transitionCallback.mutate(descriptor);
            case 2:
                return this.prefetchContext.transitionCallback.mutate(descriptor);
            default:
                return this.prefetchContext.transitionCallback.mutate(descriptor);
        }
    }

    @Override
    public final void apply(PlaybackStartDescriptor descriptor) {
        switch (this.kind) {
            case 0:
                // The scheduler forwards a ready event only if this descriptor is the very
                // instance the item already holds.
                PrefetchScheduler scheduler = (PrefetchScheduler) this.owner;
                VideoPrefetchItem prefetchItem = (VideoPrefetchItem) this.payload;
                scheduler.onPrefetchResult(prefetchItem, descriptor);
                break;
            case 1:
                PrefetchScheduler scheduler1 = (PrefetchScheduler) this.owner;
                VideoPrefetchItem prefetchItem1 = (VideoPrefetchItem) this.payload;
                scheduler1.onPrefetchResult(prefetchItem1, descriptor);
                break;
            case 2:
                // Kind 2 reports the item's own start descriptor rather than the descriptor
                // argument, unlike the default branch.
                PlaybackController3 controller = (PlaybackController3) this.owner;
                SequenceLoadContext request = this.prefetchContext;
                VideoPlaybackItem item = (VideoPlaybackItem) this.payload;
                PlaybackStartDescriptor descriptor1 = item.getStartDescriptor();
                controller.notifyCompleted(request.prefetchIndex, item, descriptor1);
                break;
            default:
                PlaybackController3 controller1 = (PlaybackController3) this.owner;
                SequenceLoadContext request1 = this.prefetchContext;
                VideoPlaybackItem item1 = (VideoPlaybackItem) this.payload;
                controller1.notifyCompleted(request1.prefetchIndex, item1, descriptor);
                break;
        }

    }
}
