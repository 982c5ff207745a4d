/*
 * Base for presenters that have no view of their own and load a snapshot of five entities for one
 * video id. bind asks the subclass for an id; when it is present and non-empty, it combines
 * fetches of the downloads library and of the video's history, channel, album and artist entries
 * on the scheduler. SwitchConsumer8 case 0 then unpacks the five results into onDataLoaded. A
 * missing id and setAdapter both end in showEmpty and leave no active subscription.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Optional;

abstract class BaseSnapshotPresenter implements ItemPresenter {
    protected String videoId;
    private final SubscriptionList subscriptions = new SubscriptionList(0);
    protected final EntityProvider model;
    private final Scheduler scheduler;

    public BaseSnapshotPresenter(EntityProvider model, Scheduler scheduler) {
        this.model = model;
        this.scheduler = scheduler;
    }

    @Override
    public final View getView2() {
        // Has no view of its own, so any call to getView2 throws.
        throw new UnsupportedOperationException("OfflineVideoSnapshotPresenter.getView() should not be called.");
    }

    @Override
    public void setAdapter(ItemAdapter itemAdapter) {
        showEmpty();
        this.videoId = null;
        this.subscriptions.clear();
    }

    @Override
    public void bind(ItemBundle itemBundle, Object object) {
        SubscriptionList subscriptions = this.subscriptions;
        // Clears subscriptions left from a previous bind before any new load starts, including
        // when the new item has no id.
        subscriptions.clear();
        Optional optional = extractId(object);
        if (!optional.isEmpty() && !TextUtils.isEmpty((CharSequence) optional.get())) {
            this.videoId = (String) optional.get();
            EntityProvider model = this.model;
            // The order of fetches in this list fixes the array index each result has in
            // SwitchConsumer8 case 0.
            subscriptions.add(ObservableCombiner.combine(ListFactory.of(
                            model.fetch(Qualifier.getDownloadsLibraryKey()),
                            model.fetch(Qualifier.getHistoryKey(videoId)),
                            model.fetch(Qualifier.getChannelKey(videoId)),
                            model.fetch(Qualifier.getAlbumKey(videoId)),
                            model.fetch(Qualifier.getArtistKey(videoId))), new CombinerFunction(16))
                    .subscribeOn(this.scheduler).subscribe(new SwitchConsumer8(this, 0)));
        } else {
            showEmpty();
        }
    }

    public abstract Optional extractId(Object object);

    public abstract void onDataLoaded(Optional downloads, Optional history, Optional channel, Optional album, Optional artist);

    public abstract void showEmpty();
}
