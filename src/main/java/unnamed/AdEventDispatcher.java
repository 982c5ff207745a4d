/*
 * Fans out media time updates. dispatchEvent passes the time and the event's current cpn first to
 * the position provider, then to each registered listener in turn. The constructor subscribes two
 * mapped, de-duplicated views of the given stream to ObservationDispatcher callbacks bound to this
 * instance.
 */
package unnamed;
import io.reactivex.Flowable;

import java.util.Optional;

import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Provider;

public final class AdEventDispatcher {
    public final MediaTimeListener dispatchTarget;
    /**
     * Copy-on-write list, so listeners added or removed during dispatch do not disturb an
     * iteration already in progress.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    private final AdPositionProvider eventTarget;
    public final Provider playerProvider;
    public final PlaybackEventReporter reporter;
    /**
     * Starts empty.
     */
    public Optional lastAdBreak = Optional.empty();

    public AdEventDispatcher(
            Flowable observable,
            PrimaryMediaTimeListener mediaTimeListener,
            AdPositionProvider positionProvider,
            Provider settingsProvider,
            Provider playerProvider,
            PlaybackEventReporter eventReporter) {
        this.dispatchTarget = mediaTimeListener;
        this.eventTarget = positionProvider;
        CachedEntityStore clientSettings = (CachedEntityStore) settingsProvider.get();
        this.playerProvider = playerProvider;
        reporter = eventReporter;
        // distinctUntilChanged drops consecutive equal items before mapping, so repeated values do
        // not reach the dispatcher.
        observable
                .distinctUntilChanged()
                .Y(new FlowMapper2(4))
                .am(
                        new ObservationDispatcher(this, 9));
        observable
                .distinctUntilChanged()
                .Y(new FlowMapper2(5))
                .am(
                        new ObservationDispatcher(this, 10));
    }

    public final void addListener(MediaTimeListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(MediaTimeListener listener) {
        listeners.remove(listener);
    }

    public final void dispatchEvent(MediaTimeEvent loadEventMessage, long j) {
        String str = loadEventMessage.currentCpn;
        // The position provider is always updated before any listener sees the same time.
        eventTarget.onMediaTimeUpdate(j, str);
        for (MediaTimeListener listener : (CopyOnWriteArrayList<MediaTimeListener>) listeners) {
            listener.onMediaTimeUpdate(j, str);
        }
    }
}
