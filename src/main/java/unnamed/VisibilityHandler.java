/*
 * Reacts to each video event for an ItemLoader by either clearing its per-video subscriptions or
 * building a new set. An event whose video is missing or has a title outside the loader's entity
 * list emits EmptyResult to the loader's stateFlow. Otherwise the video goes to the loader's sink,
 * and each of the video's property streams is combined with its source stream and subscribed, with
 * the loader-bound actions as consumers, into one new CompositeDisposable. The finished bag is
 * emitted to stateFlow only after every subscription has been added, so the loader always receives
 * a complete set.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class VisibilityHandler implements Function1 {
    /**
     * Loader whose entity list, sink, source id and stateFlow this handler reads and writes.
     */
    public final ItemLoader owner;

    public VisibilityHandler(ItemLoader itemLoader) {
        this.owner = itemLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        final ItemLoader itemLoader = this.owner;
        final PlaybackItem playbackItem = ((VideoEvent) obj).video;
        // A missing video and an untracked title are handled alike.
        if (playbackItem == null || !itemLoader.entities.contains(playbackItem.getTitle())) {
            itemLoader.stateFlow.emit(EmptyResult.INSTANCE);
            return Unit.INSTANCE;
        }
        // The video reaches the sink before any of its streams are subscribed.
        itemLoader.sink.send(playbackItem);
        // Every property stream below is combined with this one source stream.
        final Flowable stream = playbackItem.getSource().getStream();
        final CompositeDisposable subscriptionBag = new CompositeDisposable();
        final EventSubscription eventSubscription = new EventSubscription(new ActionHandlerFunction(itemLoader, playbackItem, 5, null), 14);
        final CaseDispatcher caseDispatcher = new CaseDispatcher(18);
        // Layout and metadata subscriptions pass separate error consumers built from their own
        // case dispatchers.
        subscriptionBag.add(playbackItem.getLayout().combineWith(stream).subscribe(eventSubscription, new ConsumerAdapter(caseDispatcher, 4)));
        final ConsumerAdapter consumerAdapter = new ConsumerAdapter(new ActionHandlerFunction(itemLoader, playbackItem, 6, null), 15);
        final CaseDispatcher caseDispatcher2 = new CaseDispatcher(19);
        subscriptionBag.add(playbackItem.getMetadata().combineWith(stream).subscribe(consumerAdapter, new ConsumerAdapter(caseDispatcher2, 16)));
        // Format values pass a filter and a map, each built from loader-bound actions, before
        // reaching the consumer, so only values the filter accepts are mapped and handled.
        subscriptionBag.add(playbackItem.getFormat().combineWith(stream).filter(new ItemMatcher(new OwnerAction(itemLoader, 20), 19)).map(new IndexedAction(new OwnerAction(itemLoader, 3), 5)).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 13), 12), new ConsumerAdapter(new CaseDispatcher(20), 18)));
        // Subtitle values are replaced by a new entry carrying the host's title, by case 1 of
        // ActionDispatcher3, and that entry is then sent to the host's event channel by case 0.
        subscriptionBag.add(playbackItem.getSubtitle().combineWith(stream).map(new IndexedAction(new ActionDispatcher3(itemLoader, 1), 6)).subscribe(new EventSubscription(new ActionDispatcher3(itemLoader, 0), 13), new EventSubscription(new CaseDispatcher(17), 15)));
        // Only the video whose title equals the loader's first source id subscribes to the source
        // itself, through two separate consumers.
        if (Intrinsics.areEqual(playbackItem.getTitle(), itemLoader.sourceId)) {
            subscriptionBag.add(playbackItem.getSource().subscribeBoth(new EventSubscription(new OwnerAction(itemLoader, 1), 16), new EventSubscription(new OwnerAction(itemLoader, 0), 17)));
        }
        subscriptionBag.add(playbackItem.getVisibility().combineWith(stream).subscribe(new EventSubscription(new OwnerAction(itemLoader, 2), 18)));
        subscriptionBag.add(playbackItem.getMuteState().combineWith(stream).subscribe(new EventSubscription(new OwnerAction(itemLoader, 4), 19)));
        subscriptionBag.add(playbackItem.getCaptionState().combineWith(stream).subscribe(new EventSubscription(new OwnerAction(itemLoader, 5), 20)));
        // These adapters use case numbers 0 to 13 only to forward each value to the loader-bound
        // action they wrap.
        subscriptionBag.add(playbackItem.getQuality().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 6), 1)));
        subscriptionBag.add(playbackItem.getSpeed().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 7), 0)));
        subscriptionBag.add(playbackItem.getPauseState().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 8), 2)));
        subscriptionBag.add(playbackItem.getBuffering().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 9), 3)));
        subscriptionBag.add(playbackItem.getProgress().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 10), 5)));
        subscriptionBag.add(playbackItem.getVolumeLevel().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 11), 6)));
        subscriptionBag.add(playbackItem.getError().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 12), 7)));
        subscriptionBag.add(playbackItem.getTrack().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 14), 8)));
        subscriptionBag.add(playbackItem.getSeek().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 15), 9)));
        subscriptionBag.add(playbackItem.getLoadState().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 16), 10)));
        subscriptionBag.add(playbackItem.getStatus().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 17), 11)));
        subscriptionBag.add(playbackItem.getNetwork().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 18), 13)));
        subscriptionBag.add(playbackItem.getAd().combineWith(stream).subscribe(new ConsumerAdapter(new OwnerAction(itemLoader, 19), 14)));
        // Emits the finished bag so the loader holds this video's subscriptions in stateFlow.
        itemLoader.stateFlow.emit(subscriptionBag);
        return Unit.INSTANCE;
    }
}
