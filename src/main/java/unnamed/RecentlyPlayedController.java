/*
 * Keeps the recently played list for the widget. register subscribes to the event bus and starts a
 * load, and each sign-in event starts another. A load runs store.load() through a traced
 * CompositeFunction and delivers the result to CallbackAdapter id 2. That callback replaces items
 * and calls notifyChanged, which refreshes the listener if one is set. saveState writes the list
 * into a bundle under the recently_played key read by the now-playing renderer.
 */
package unnamed;
import io.reactivex.subjects.PublishSubject;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class RecentlyPlayedController {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/widget/recentlyplayed/MusicWidgetRecentlyPlayedMetadataController");
    public RecentlyPlayedListener listener;
    public final PublishSubject subscriptions = PublishSubject.create();
    private final EventBus eventBus;
    public final WatchNextBuilder accountState;
    public List items;

    public RecentlyPlayedController(EventBus eventBus, WatchNextBuilder watchNextBuilder) {
        this.eventBus = eventBus;
        this.accountState = watchNextBuilder;
        // A CopyOnWriteArrayList lets readers iterate a fixed snapshot while the callback clears
        // and refills the list.
        this.items = new CopyOnWriteArrayList();
    }

    // Reloads the stored recently played items and hands them to the restoration callback.
    private final void refreshAccountState() {
        MetadataKey logTag2 = LogTags.TAG;
        WatchNextBuilder watchNextBuilder = this.accountState;
        // The store is cast to Task2, so the WatchNextBuilder must hold one, or this throws
        // ClassCastException.
        ListenableFuture listenableFuture = ((Task2) watchNextBuilder.store).load();
        CompositeFunction compositeFunction = new CompositeFunction(watchNextBuilder, 8);
        Executor executor = MoreExecutors.directExecutor();
        long startTime = RunnableWrapper.DELAY;
        Clock2 traceSpan = ClockFactory.create(false);
        TracedFunction tracedFunction = new TracedFunction(traceSpan, compositeFunction);
        int state = TransformFutureBase.STATE;
        // The transform and the callback both use the direct executor, so they run on whichever
        // thread completes the load.
        ListenableFuture transformFuture = Futures.transform(listenableFuture, tracedFunction, executor);
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 2);
        Executor executor2 = MoreExecutors.directExecutor();
        transformFuture.addListener(new CallbackListener(transformFuture, callbackAdapter), executor2);
    }

    public final void saveState(Bundle bundle) {
        MetadataKey logTag2 = LogTags.TAG;
        this.items.size();
        // The key must match the one NowPlayingWidgetRenderer reads, or the widget sees no recent
        // items.
        CommonHelpers.writeProtoList(bundle, "recently_played", this.items);
    }

    public final void register() {
        MetadataKey logTag2 = LogTags.TAG;
        // Subscribes to the event bus first, then starts the initial load.
        this.eventBus.register(this);
        this.refreshAccountState();
    }

    public final void notifyChanged() {
        RecentlyPlayedListener recentlyPlayedListener = this.listener;
        // Without a listener, change notifications are dropped and nothing is refreshed.
        if (recentlyPlayedListener != null) {
            MetadataKey logTag2 = LogTags.TAG;
            ((MusicWidgetController) recentlyPlayedListener).refresh();
        }
    }

    @EventSubscriber
    public void handleSignInEvent(ResultHolder4 event) {
        MetadataKey logTag2 = LogTags.TAG;
        this.refreshAccountState();
    }
}
